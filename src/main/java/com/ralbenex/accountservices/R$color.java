/*
 * Android color resource IDs as static ints; each value equals the same-named field in the logic
 * package's R$color.
 */
package com.ralbenex.accountservices;

public final class R$color {
  public static int black = 2131099728;
  public static int purple_200 = 2131100693;
  public static int purple_500 = 2131100697;
  public static int purple_700 = 2131100699;
  public static int teal_200 = 2131101078;
  public static int teal_700 = 2131101084;
  public static int white = 2131101094;

  private R$color() {}
}
