package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

public class RoundsTest {

	private static final List<Field> WORDS = Arrays.asList(CipherState.class.getDeclaredFields());

	private static int[] read(CipherState state) throws Exception {
		int[] values = new int[WORDS.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = WORDS.get(i).getInt(state);
		}
		return values;
	}

	private static CipherState seeded(CipherState state) throws Exception {
		int i = 0;
		for (Field field : WORDS) {
			field.setInt(state, 0x9E3779B9 * ++i);
		}
		return state;
	}

	// Two equal states go through the round: both change, and alike; the buffers are null.
	private static void check(Function<CipherState, BlockTransform> round) throws Exception {
		CipherState first = seeded(new CipherState());
		CipherState second = seeded(new CipherState());
		int[] before = read(first);
		round.apply(first).transform(null, null);
		round.apply(second).transform(null, null);
		assertFalse(Arrays.equals(before, read(first)));
		assertArrayEquals(read(first), read(second));
	}

	@Test
	public void eachRoundMixesItsStateInPlaceDeterministically() throws Exception {
		check(CipherRound::new);
		check(StateTransformer::new);
		check(qz::new);
		check(sz::new);
		check(xk::new);
	}
}
