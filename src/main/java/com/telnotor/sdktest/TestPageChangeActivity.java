package com.telnotor.sdktest;

import android.app.Activity;
import android.os.Bundle;

public class TestPageChangeActivity
  extends Activity
{
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setRequestedOrientation(6);
    requestWindowFeature(1);
    setContentView(R.layout.layout_test_page_change);
  }
}
