/*
 * Wraps the system vibrator so callers can ask for short, medium or long pulses by style number.
 * setContext must be given a non-null context first, because until then isSupported reports false
 * and vibrate does nothing.
 */
package com.renvitia.game.vibration;

import android.content.Context;
import android.os.Vibrator;

public class Vibration
{
  private static final int StyleHeavy = 3;
  private static final int StyleLight = 1;
  private static final int StyleMedium = 2;
  private Context context;
  private Vibrator vibrator;
  
  public boolean isSupported()
  {
    if (vibrator != null) {
      return vibrator.hasVibrator();
    }
    return false;
  }
  
  public void setContext(Context context)
  {
    this.context = context;
    // A null context leaves any vibrator fetched earlier in place.
    if (context != null) {
      vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    }
  }
  
  public void vibrate(int style)
  {
    if (!isSupported()) {
      return;
    }
    switch (style)
    {
    case StyleLight:
      vibrator.vibrate(25L);
      break;
    case StyleMedium:
      vibrator.vibrate(100L);
      break;
    // StyleHeavy (3) and any other unlisted style, such as 0 or a negative number, get the
    // one-second pulse.
    default:
      vibrator.vibrate(1000L);
      break;
    }
  }
}
