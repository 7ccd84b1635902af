/*
 * Holds the int IDs of array resources. Each value is package byte 0x7f, type byte 0x03 and an
 * entry index, so godList, 0x7f030004, is entry 4.
 */
package com.cydevex.app;

public final class R$array {
  public static int center_text = 0x7f030000;

  public static int direction = 0x7f030001;

  public static int direction_degrees = 0x7f030002;

  public static int fit_names = 0x7f030003;

  public static int godList = 0x7f030004;

  public static int god_detail = 0x7f030005;

  public static int image = 0x7f030006;

  public static int notes_text = 0x7f030007;

  public static int res_values = 0x7f030008;

  public static int top_text = 0x7f030009;

  private R$array() {}
}
