// Stand-in for Google's GCM InstanceID (play-services-iid is not served and Google's push
// service is not rebuilt here): it issues this app instance's registration token for a sender id.
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

	private static String id;

	public static InstanceID getInstance(Context context) {
		return new InstanceID();
	}

	public String getToken(String authorizedEntity, String scope) throws IOException {
		if (id == null) {
			id = UUID.randomUUID().toString();
		}
		return id + ":" + scope + ":" + authorizedEntity;
	}

	public void deleteInstanceID() throws IOException {
		id = null;
	}
}
