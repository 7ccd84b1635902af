/*
 * Throws ClassCastException for any non-null argument; null returns normally.
 */
package com.ralbenex.accountservices;

public abstract class NullCheck {
  public static void requireNull(Object obj) {
    if (obj!=null) throw new ClassCastException();
  }
}
