/*
 * Android drawable resource IDs for ic_launcher_background and ic_launcher_foreground, as static
 * ints.
 */
package com.ralbenex.accountservices;

public final class R$drawable {
  public static int ic_launcher_background = 2131230989;

  public static int ic_launcher_foreground = 2131230990;

  private R$drawable() {}
}
