/*
 * Holds one Android view ID, bgas_loading_spin, as a static int.
 */
package com.ralbenex.accountservices;

public final class R$id {
  public static int bgas_loading_spin = 2131296416;

  private R$id() {}
}
