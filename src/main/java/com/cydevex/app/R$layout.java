/*
 * Maps layout resource names to int IDs with type byte 0x0c. The IDs follow the string order of
 * the names, and the entry indices skip ranges that no field here names.
 */
package com.cydevex.app;

public final class R$layout {
  public static int about_layout = 0x7f0c001c;

  public static int activity_advertise = 0x7f0c001d;

  public static int activity_main = 0x7f0c001e;

  public static int activity_steer = 0x7f0c001f;

  public static int activity_vip_subscription_page = 0x7f0c0020;

  public static int adapter_compass = 0x7f0c0021;

  public static int advance_compass_item = 0x7f0c0022;

  public static int advanced_layout = 0x7f0c0023;

  public static int agree_view = 0x7f0c0024;

  public static int almanac_layout = 0x7f0c0025;

  public static int almanac_page_view = 0x7f0c0026;

  /**
   * chinese_luck_item jumps to entry 0x46 from almanac_page_view at 0x26, so 31 indices in between
   * have no field here.
   */
  public static int chinese_luck_item = 0x7f0c0046;

  public static int compass_item = 0x7f0c0047;

  public static int compass_page = 0x7f0c0048;

  public static int connect_layout = 0x7f0c0049;

  public static int fit_dialog_view = 0x7f0c005a;

  public static int fit_item = 0x7f0c005b;

  public static int god_item = 0x7f0c005c;

  public static int home_page = 0x7f0c005d;

  public static int hw_vip_layout = 0x7f0c005e;

  /**
   * item_steer is at 0x62 and launch_layout at 0x64, which skips index 0x63. Before that,
   * hw_vip_layout at 0x5e leaves 0x5f to 0x61 unnamed.
   */
  public static int item_steer = 0x7f0c0062;

  public static int launch_layout = 0x7f0c0064;

  public static int level_layout = 0x7f0c0067;

  public static int location_view = 0x7f0c0068;

  public static int loginout_view = 0x7f0c0069;

  public static int luck_compass_layout = 0x7f0c006a;

  public static int luck_item = 0x7f0c006b;

  public static int map_compass_layout = 0x7f0c0071;

  public static int mine_page = 0x7f0c0080;

  public static int modern_chinese_almanac_layout = 0x7f0c0081;

  /**
   * permission_view jumps to 0xa8 from modern_chinese_almanac_layout at 0x81, leaving 38 unnamed
   * indices.
   */
  public static int permission_view = 0x7f0c00a8;

  public static int perview_compass_view = 0x7f0c00a9;

  public static int pickerview_custom_lunar = 0x7f0c00aa;

  public static int real_analyse_layout = 0x7f0c00b5;

  public static int real_compass_layout = 0x7f0c00b6;

  public static int set_layout = 0x7f0c00ba;

  public static int vip_item = 0x7f0c00bd;

  public static int webload_layout = 0x7f0c00be;

  private R$layout() {}
}
