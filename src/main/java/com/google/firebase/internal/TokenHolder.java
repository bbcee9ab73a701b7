/*
 * Holds one token string with value semantics: two holders are equal when their tokens match, two
 * null tokens count as equal, and hashing and printing use only the token.
 */
package com.google.firebase.internal;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class TokenHolder
{
  private String token;
  
  @Override
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof TokenHolder)) {
      return false;
    }
    TokenHolder other = (TokenHolder)obj;
    return Objects.equal(token, other.token);
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes only the token, matching equals, so equal holders give equal hash codes.
    return Arrays.hashCode(new Object[] { token });
  }
  
  @Override
  public final String toString()
  {
    return Objects.toStringHelper(this).add("token", token).toString();
  }
}
