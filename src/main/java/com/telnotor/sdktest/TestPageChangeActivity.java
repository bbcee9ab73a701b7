/*
 * Shows a full-screen landscape test page by locking the screen to sensor landscape, hiding the
 * title bar and then inflating its layout.
 */
package com.telnotor.sdktest;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

public class TestPageChangeActivity
  extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    // This call must come before setContentView, because Android throws if a window feature is
    // requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.layout_test_page_change);
  }
}
