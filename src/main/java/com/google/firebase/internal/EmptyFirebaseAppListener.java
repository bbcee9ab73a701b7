/*
 * Implements FirebaseApp.zzb with a callback that ignores its integer argument.
 */
package com.google.firebase.internal;

import com.google.firebase.FirebaseApp;

public final class EmptyFirebaseAppListener
  implements FirebaseApp.zzb
{
  @Override
  public final void a(int paramInt) {}
}
