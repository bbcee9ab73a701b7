// Stand-in for Play services' internal helper com.google.android.gms.common.internal.ab,
// which no served package holds: null-safe equality and a toString builder.
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class ab {

	public static boolean a(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}

	public static Helper a(Object instance) {
		return new Helper(instance);
	}

	public static final class Helper {
		private final Object instance;
		private final List<String> values = new ArrayList<String>();

		Helper(Object instance) {
			this.instance = instance;
		}

		public Helper a(String name, Object value) {
			values.add(name + "=" + value);
			return this;
		}

		@Override
		public String toString() {
			return instance.getClass().getSimpleName() + "{" + String.join(", ", values) + "}";
		}
	}
}
