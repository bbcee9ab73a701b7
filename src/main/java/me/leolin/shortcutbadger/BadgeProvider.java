package me.leolin.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public abstract interface BadgeProvider
{
  public abstract List<String> getLauncherClassNames();
  
  public abstract void setBadgeCount(Context paramContext, ComponentName paramComponentName, int paramInt);
}
