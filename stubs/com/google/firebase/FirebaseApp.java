// Stand-in for Firebase's FirebaseApp, whose served versions hold no FirebaseApp.zzb:
// just the listener interface that this project's code implements.
package com.google.firebase;

public class FirebaseApp {

	public interface zzb {
		void a(int paramInt);
	}
}
