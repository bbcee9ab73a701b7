package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

public class RoundsTest {

	private static List<Field> words(qh state) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = state.getClass(); c != Object.class; c = c.getSuperclass()) {
			fields.addAll(Arrays.asList(c.getDeclaredFields()));
		}
		return fields;
	}

	private static int[] read(qh state) throws Exception {
		List<Field> fields = words(state);
		int[] values = new int[fields.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = fields.get(i).getInt(state);
		}
		return values;
	}

	private static qh seeded(qh state) throws Exception {
		int i = 0;
		for (Field field : words(state)) {
			field.setInt(state, 0x9E3779B9 * ++i);
		}
		return state;
	}

	// Two equal states go through the round: both change, and alike; the buffers are null.
	private static void check(Supplier<qh> newState, Function<qh, Runnable> round) throws Exception {
		qh first = seeded(newState.get());
		qh second = seeded(newState.get());
		int[] before = read(first);
		round.apply(first).run();
		round.apply(second).run();
		assertFalse(Arrays.equals(before, read(first)));
		assertArrayEquals(read(first), read(second));
	}

	@Test
	public void eachRoundMixesItsStateInPlaceDeterministically() throws Exception {
		check(CipherState::new, s -> () -> new CipherRound((CipherState) s).transform(null, null));
		check(CipherState::new, s -> () -> new StateTransformer((CipherState) s).transform(null, null));
		check(qh::new, s -> () -> new qz(s).a(null, null));
		check(qh::new, s -> () -> new sz(s).a(null, null));
		check(qh::new, s -> () -> new xk(s).a(null, null));
	}
}
