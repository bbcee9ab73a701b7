/*
 * On/off contract for notification registration, implemented here by GcmNotificationRegistrar.
 */
package universal.tools.notifications;

interface NotificationToggle
{
  void disable();
  
  void enable();
}
