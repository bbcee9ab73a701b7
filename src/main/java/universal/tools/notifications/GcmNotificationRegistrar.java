package universal.tools.notifications;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

class GcmNotificationRegistrar
  implements NotificationToggle
{
  private final Context context;
  private final String senderId;
  
  public GcmNotificationRegistrar(Context paramContext, String paramString)
  {
    context = paramContext;
    senderId = paramString;
  }
  
  public static boolean isPlayServicesAvailable(Context paramContext)
  {
    boolean bool2 = false;
    try
    {
      GoogleApiAvailability localGoogleApiAvailability = GoogleApiAvailability.getInstance();
      boolean bool1 = bool2;
      if (localGoogleApiAvailability != null)
      {
        int i = localGoogleApiAvailability.isGooglePlayServicesAvailable(paramContext);
        if (i == 0) {
          bool1 = true;
        }
      }
      return bool1;
    }
    catch (Throwable paramThrowable) {}
    return false;
  }
  
  private void sendRegistrationRequest(String paramString)
  {
    Intent localIntent = new Intent(context, GcmInstanceIDListenerService.class);
    localIntent.putExtra("SENDER_ID", paramString);
    context.startService(localIntent);
  }
  
  @Override
  public void disable()
  {
    // The service treats this sender id as a request to unregister
    sendRegistrationRequest("__UNREGISTER");
  }
  
  @Override
  public void enable()
  {
    sendRegistrationRequest(senderId);
  }
}
