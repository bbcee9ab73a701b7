/*
 * Turns push notifications on or off by starting GcmInstanceIDListenerService with a SENDER_ID
 * extra. enable sends the configured sender id, and disable sends a reserved marker value. The
 * static isPlayServicesAvailable check reports whether Google Play services can be used on the
 * device.
 */
package universal.tools.notifications;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

class GcmNotificationRegistrar
  implements NotificationToggle
{
  private final Context context;
  private final String senderId;
  
  public GcmNotificationRegistrar(Context context, String senderId)
  {
    this.context = context;
    this.senderId = senderId;
  }
  
  public static boolean isPlayServicesAvailable(Context context)
  {
    // Catching Throwable instead of Exception means that even errors raised by the Play services
    // lookup end in false and do not propagate.
    try
    {
      GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
      return availability != null
          && availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
    catch (Throwable e) {}
    return false;
  }
  
  private void sendRegistrationRequest(String senderId)
  {
    Intent intent = new Intent(context, GcmInstanceIDListenerService.class);
    intent.putExtra("SENDER_ID", senderId);
    // startService returns at once, and registration or unregistration runs later inside the
    // service.
    context.startService(intent);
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
