/*
 * Holds one Android layout resource ID, bgas_loading, as a static int.
 */
package com.ralbenex.accountservices;

public final class R$layout {
  public static int bgas_loading = 2131492927;

  private R$layout() {}
}
