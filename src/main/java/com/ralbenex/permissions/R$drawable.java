/*
 * Holds one drawable resource identifier in a static field, and the private constructor blocks
 * instantiation.
 */
package com.ralbenex.permissions;

public final class R$drawable {
  public static int bgls_dialog_top_bg = 2131230878;

  private R$drawable() {}
}
