/*
 * Holds attribute IDs, which all have type byte 0x04. The same seven values appear again, in the
 * same ascending order, as the LevelView array in R$styleable, so the two lists must be changed
 * together.
 */
package com.cydevex.app;

public final class R$attr {
  public static int back_h = 0x7f040047;

  public static int back_src = 0x7f040048;

  public static int back_w = 0x7f040049;

  public static int ball_h = 0x7f040066;

  public static int ball_src = 0x7f040067;

  public static int ball_w = 0x7f040068;

  public static int is_circle = 0x7f040240;

  private R$attr() {}
}
