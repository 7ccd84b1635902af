/*
 * Maps drawable resource names to int IDs made of package byte 0x7f, type byte 0x08 and a 16-bit
 * entry index. The IDs rise in the same order as the names sort as strings. The entry indices have
 * gaps, so a value cannot be worked out from its neighbour's. The fields are static but not final,
 * so they are not compile-time constants: they cannot serve as switch case labels, and any code
 * can reassign them.
 */
package com.cydevex.app;

public final class R$drawable {
  /**
   * ala_icon2 is 0x7f080078, which is entry 120 of the drawable type. No field in this class names
   * entries 0 to 119.
   */
  public static int ala_icon2 = 0x7f080078;

  public static int ali_icon = 0x7f080079;

  public static int almanac_icon = 0x7f08007a;

  public static int auto_select = 0x7f08007b;

  /**
   * back_src_big_h is entry 0x7e, so indices 0x7c and 0x7d, after auto_select at 0x7b, have no
   * field here.
   */
  public static int back_src_big_h = 0x7f08007e;

  public static int back_src_big_v = 0x7f08007f;

  /**
   * R$attr.ball_src has the same name, but its value is 0x7f040067 with type byte 0x04. Passing
   * one where the other is expected refers to a different kind of resource.
   */
  public static int ball_src = 0x7f080080;

  public static int ball_src_h = 0x7f080081;

  public static int ball_src_v = 0x7f080082;

  public static int bei_select = 0x7f080083;

  public static int bei_select_2 = 0x7f080084;

  /**
   * button_shape_33 is entry 0xa7, so indices 0x85 to 0xa6, after bei_select_2 at 0x84, are not
   * named in this class.
   */
  public static int button_shape_33 = 0x7f0800a7;

  public static int cf = 0x7f0800a8;

  public static int circle_back_src = 0x7f0800a9;

  public static int circle_shape = 0x7f0800aa;

  public static int comp_back = 0x7f0800be;

  /**
   * comp_back1 (0xbf) comes before comp_back10 (0xc0), and comp_back19_little (0xd1) comes before
   * comp_back2 (0xd2). The names are ordered as strings, not by the numbers at their ends.
   */
  public static int comp_back1 = 0x7f0800bf;

  public static int comp_back10 = 0x7f0800c0;

  public static int comp_back10_little = 0x7f0800c1;

  public static int comp_back11 = 0x7f0800c2;

  public static int comp_back12 = 0x7f0800c3;

  public static int comp_back12_little = 0x7f0800c4;

  public static int comp_back13 = 0x7f0800c5;

  public static int comp_back13_little = 0x7f0800c6;

  public static int comp_back14 = 0x7f0800c7;

  public static int comp_back15 = 0x7f0800c8;

  public static int comp_back15_little = 0x7f0800c9;

  public static int comp_back16 = 0x7f0800ca;

  public static int comp_back16_little = 0x7f0800cb;

  public static int comp_back17 = 0x7f0800cc;

  public static int comp_back17_little = 0x7f0800cd;

  public static int comp_back18 = 0x7f0800ce;

  public static int comp_back18_little = 0x7f0800cf;

  public static int comp_back19 = 0x7f0800d0;

  public static int comp_back19_little = 0x7f0800d1;

  public static int comp_back2 = 0x7f0800d2;

  public static int comp_back3 = 0x7f0800d3;

  public static int comp_back3_little = 0x7f0800d4;

  public static int comp_back4 = 0x7f0800d5;

  public static int comp_back4_little = 0x7f0800d6;

  public static int comp_back5 = 0x7f0800d7;

  public static int comp_back5_little = 0x7f0800d8;

  public static int comp_back6 = 0x7f0800d9;

  public static int comp_back6_little = 0x7f0800da;

  public static int comp_back7 = 0x7f0800db;

  public static int comp_back8 = 0x7f0800dc;

  public static int comp_back8_little = 0x7f0800dd;

  public static int comp_back9 = 0x7f0800de;

  public static int compass_advanced_icon = 0x7f0800df;

  public static int compass_little = 0x7f0800e0;

  public static int ct = 0x7f0800e1;

  public static int default_head = 0x7f0800e2;

  public static int dm = 0x7f0800e8;

  public static int god_center = 0x7f0800e9;

  /**
   * R$id.god_compass is 0x7f090155, while this god_compass is 0x7f0800ea; the two share only a
   * name.
   */
  public static int god_compass = 0x7f0800ea;

  public static int god_text_color_sele = 0x7f0800eb;

  public static int gps_icon = 0x7f0800ee;

  public static int gps_s_icon = 0x7f0800ef;

  public static int gps_select = 0x7f0800f0;

  public static int gps_text_select = 0x7f0800f1;

  public static int gray_edge_6 = 0x7f0800f2;

  public static int gray_edit = 0x7f0800f3;

  public static int gray_shape_33 = 0x7f0800f4;

  public static int home_sele = 0x7f0800f5;

  public static int ic_arr_orange = 0x7f0800f6;

  public static int ic_arror = 0x7f0800f7;

  public static int ic_back = 0x7f0800f9;

  public static int ic_bottom = 0x7f0800fa;

  public static int ic_circle_arr = 0x7f080101;

  public static int ic_close = 0x7f080104;

  public static int ic_compass_bottom = 0x7f080105;

  public static int ic_dis_psd = 0x7f080106;

  public static int ic_door = 0x7f080107;

  public static int ic_grade = 0x7f080108;

  public static int ic_hl_icon = 0x7f080109;

  public static int ic_hw = 0x7f08010a;

  public static int ic_last = 0x7f08010c;

  public static int ic_launcher_background = 0x7f08010d;

  public static int ic_launcher_foreground = 0x7f08010e;

  public static int ic_lock_com = 0x7f08010f;

  public static int ic_luck_back = 0x7f080110;

  /**
   * ic_message is entry 0x114, so indices 0x111 to 0x113, after ic_luck_back at 0x110, have no
   * field here.
   */
  public static int ic_message = 0x7f080114;

  public static int ic_next = 0x7f080119;

  public static int ic_red_arr = 0x7f08011a;

  public static int ic_select_date = 0x7f08011c;

  public static int ic_service = 0x7f08011d;

  public static int ic_set = 0x7f08011e;

  public static int ic_show_psd = 0x7f08011f;

  public static int ic_to_today = 0x7f080120;

  public static int ic_top_icon = 0x7f080121;

  public static int ic_vip_compass_1 = 0x7f080122;

  public static int ic_vip_compass_2 = 0x7f080123;

  public static int ic_vip_compass_3 = 0x7f080124;

  public static int ic_vip_page_bg = 0x7f080125;

  public static int icon_geo = 0x7f080126;

  public static int icon_les = 0x7f080127;

  public static int icon_mana = 0x7f080128;

  public static int icon_marka = 0x7f080129;

  public static int image_steer1 = 0x7f08012a;

  public static int image_steer2 = 0x7f08012b;

  public static int image_steer3 = 0x7f08012c;

  public static int ji_2_icon = 0x7f08012d;

  public static int kt = 0x7f08012f;

  public static int level_h = 0x7f080130;

  public static int level_icon = 0x7f080131;

  public static int level_v = 0x7f080132;

  public static int lock_off = 0x7f080133;

  public static int lock_on = 0x7f080134;

  public static int lock_select = 0x7f080135;

  public static int logo = 0x7f080136;

  public static int main_circle_edit = 0x7f080142;

  public static int main_circle_shape = 0x7f080143;

  /**
   * main_edit_25 (0x144) comes before main_edit_5 and main_edit_6 because the characters are
   * compared one by one and '2' is lower than '5'.
   */
  public static int main_edit_25 = 0x7f080144;

  public static int main_edit_5 = 0x7f080145;

  public static int main_edit_6 = 0x7f080146;

  public static int main_half_shape = 0x7f080147;

  public static int main_half_shape2 = 0x7f080148;

  public static int main_hl_back = 0x7f080149;

  public static int main_select = 0x7f08014a;

  public static int main_shape_12 = 0x7f08014b;

  public static int main_shape_19 = 0x7f08014c;

  public static int main_shape_7 = 0x7f08014d;

  public static int main_stoke_h = 0x7f08014e;

  public static int main_stoke_v = 0x7f08014f;

  public static int map_compass_icon = 0x7f080150;

  public static int map_icon_right = 0x7f080151;

  public static int map_iconc = 0x7f080152;

  public static int map_s_icon = 0x7f080153;

  public static int map_select = 0x7f080154;

  public static int mine_sele = 0x7f08015f;

  public static int mine_vip_back = 0x7f080160;

  /**
   * needle002 sorts between needle and needle1 because '0' comes before '1', which gives it entry
   * 0x188.
   */
  public static int needle = 0x7f080187;

  public static int needle002 = 0x7f080188;

  public static int needle1 = 0x7f080189;

  public static int needle2 = 0x7f08018a;

  public static int needle4 = 0x7f08018b;

  public static int needle5 = 0x7f08018c;

  public static int needle6 = 0x7f08018d;

  public static int needle7 = 0x7f08018e;

  public static int needle8 = 0x7f08018f;

  /**
   * orange_shape is entry 0x19d and needle8 is 0x18f, so indices 0x190 to 0x19c have no field
   * here.
   */
  public static int orange_shape = 0x7f08019d;

  public static int psd_show_select = 0x7f0801a1;

  public static int real_compass_icon = 0x7f0801a6;

  public static int red_dot = 0x7f0801a7;

  public static int seekbar_style = 0x7f0801a8;

  public static int sf = 0x7f0801aa;

  public static int shape_circle = 0x7f0801ab;

  public static int shape_pay = 0x7f0801ac;

  public static int shape_vip_sub_bg = 0x7f0801ad;

  public static int sound_icon = 0x7f0801af;

  public static int sound_select = 0x7f0801b0;

  public static int steer_bj = 0x7f0801b1;

  public static int switch_thumb_off = 0x7f0801b2;

  public static int switch_thumb_on = 0x7f0801b3;

  public static int text_color_sele = 0x7f0801b5;

  public static int title_text_color_sele = 0x7f0801b6;

  public static int tools_icon = 0x7f0801b7;

  public static int tools_sele_icon = 0x7f0801b8;

  public static int user_icon = 0x7f0801bb;

  public static int user_sele_icon = 0x7f0801bc;

  public static int vip_back = 0x7f0801be;

  public static int vip_compass_1 = 0x7f0801bf;

  public static int vip_compass_2 = 0x7f0801c0;

  public static int vip_compass_3 = 0x7f0801c1;

  public static int white_circle_shape = 0x7f0801c2;

  public static int white_circle_shape2 = 0x7f0801c3;

  public static int white_shape15 = 0x7f0801c4;

  public static int white_shape19 = 0x7f0801c5;

  /**
   * white_shape20_half and white_shape7 come before white_shape_12 because '_' sorts after every
   * digit. That places white_shape_12 at entry 0x1c8.
   */
  public static int white_shape20_half = 0x7f0801c6;

  public static int white_shape7 = 0x7f0801c7;

  public static int white_shape_12 = 0x7f0801c8;

  public static int ws = 0x7f0801c9;

  public static int wsj = 0x7f0801ca;

  public static int wx_icon = 0x7f0801cb;

  public static int yi_2_icon = 0x7f0801cc;

  /**
   * yt, at 0x7f0801cd, is the highest drawable ID in this class; no field here holds a drawable
   * value above it.
   */
  public static int yt = 0x7f0801cd;

  /**
   * The private constructor leaves the class as a holder of static fields only; no instance of it
   * is created anywhere.
   */
  private R$drawable() {}
}
