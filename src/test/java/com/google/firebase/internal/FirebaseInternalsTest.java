package com.google.firebase.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

import org.junit.Test;

public class FirebaseInternalsTest {

	private static TokenHolder holder(String token) throws Exception {
		TokenHolder holder = new TokenHolder();
		Field field = TokenHolder.class.getDeclaredField("token");
		field.setAccessible(true);
		field.set(holder, token);
		return holder;
	}

	@Test
	public void tokenHoldersCompareByToken() throws Exception {
		assertEquals(holder("abc"), holder("abc"));
		assertEquals(holder("abc").hashCode(), holder("abc").hashCode());
		assertEquals(holder(null), holder(null));
		assertNotEquals(holder("abc"), holder("abd"));
		assertNotEquals(holder(null), holder("abc"));
		assertNotEquals(holder("abc"), "abc");
		assertEquals("TokenHolder{token=abc}", holder("abc").toString());
	}

	@Test
	public void emptyListenerIsAFirebaseAppListener() {
		FirebaseApp.zzb listener = new EmptyFirebaseAppListener();
		listener.a(1);
	}
}
