/*
 * Names three mipmap IDs with type byte 0x0e, at the consecutive entries 0x0c to 0x0e.
 */
package com.cydevex.app;

public final class R$mipmap {
  public static int ic_arrow = 0x7f0e000c;

  public static int ic_launcher = 0x7f0e000d;

  public static int ic_launcher_round = 0x7f0e000e;

  private R$mipmap() {}
}
