/*
 * Contract for launcher-specific badge setters: each lists the launcher class names it serves and
 * applies a count to a component.
 */
package me.leolin.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeProvider
{
  List<String> getLauncherClassNames();
  
  void setBadgeCount(Context context, ComponentName componentName, int badgeCount);
}
