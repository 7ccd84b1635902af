/*
 * Android mipmap resource IDs ic_launcher and ic_launcher_round, held as static ints.
 */
package com.ralbenex.accountservices;

public final class R$mipmap {
  public static int ic_launcher = 2131623949;

  public static int ic_launcher_round = 2131623950;

  private R$mipmap() {}
}
