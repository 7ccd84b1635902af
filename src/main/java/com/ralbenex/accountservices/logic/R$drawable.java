/*
 * Android drawable resource IDs as public non-final static ints; the private constructor leaves
 * the class usable only through its static fields.
 */
package com.ralbenex.accountservices.logic;

public final class R$drawable {
  public static int bgas_app_icon_ali = 2131230853;

  public static int bgas_app_icon_wx = 2131230854;

  public static int bgas_btn_round_bg = 2131230855;

  public static int bgas_check_button = 2131230856;

  public static int bgas_choose_pay_bg = 2131230858;

  public static int bgas_choose_pay_title_bg = 2131230859;

  public static int bgas_ic_close = 2131230861;

  public static int bgas_login_btn_other = 2131230864;

  public static int bgas_product_item_label = 2131230866;

  /**
   * R$mipmap in this package also has a bgas_radio_select, holding 2131623944 instead, so the
   * class a caller names decides which resource is used.
   */
  public static int bgas_radio_select = 2131230867;

  public static int bgas_radio_unsel = 2131230868;

  public static int bgas_round_indicator_bg = 2131230869;

  public static int bgas_template_1_round_white = 2131230873;

  public static int bgas_update_dialog_bg = 2131230875;

  private R$drawable() {}
}
