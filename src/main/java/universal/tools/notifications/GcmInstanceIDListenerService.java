package universal.tools.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class GcmInstanceIDListenerService
  extends IntentService
{
  static final String PREFS = "universal_tools_notifications";
  static final String TOKEN = "registration_token";

  public GcmInstanceIDListenerService()
  {
    super("GcmInstanceIDListenerService");
  }

  @Override
  protected void onHandleIntent(Intent intent)
  {
    String senderId = intent.getStringExtra("SENDER_ID");
    SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
    InstanceID instanceID = InstanceID.getInstance(this);
    try
    {
      if ("__UNREGISTER".equals(senderId))
      {
        instanceID.deleteInstanceID();
        prefs.edit().remove(TOKEN).commit();
      }
      else
      {
        prefs.edit().putString(TOKEN, instanceID.getToken(senderId, "GCM")).commit();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
