package universal.tools.notifications;

abstract interface NotificationToggle
{
  public abstract void disable();
  
  public abstract void enable();
}
