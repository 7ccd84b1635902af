/*
 * Names two raw-resource IDs with type byte 0x10, at entries 0 and 1.
 */
package com.cydevex.app;

public final class R$raw {
  public static int _01 = 0x7f100000;

  public static int _02 = 0x7f100001;

  private R$raw() {}
}
