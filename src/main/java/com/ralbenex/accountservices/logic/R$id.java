/*
 * Android view ID constants, usable with findViewById, kept as non-final statics so callers read
 * the current value at run time instead of an inlined copy.
 */
package com.ralbenex.accountservices.logic;

public final class R$id {
  /**
   * Entries ascend both by value and by name: the bgas_ block comes first, then btn_, cl_tool,
   * ib_left and the rest, so a new ID keeps the order if placed by name.
   */
  public static int bgas_btn_other_login = 2131296369;

  public static int bgas_dialog_btn_pay = 2131296377;

  public static int bgas_dialog_close = 2131296378;

  public static int bgas_dialog_cv_paymethod = 2131296379;

  public static int bgas_dialog_price = 2131296380;

  public static int bgas_dialog_tip = 2131296381;

  public static int bgas_dialog_title = 2131296382;

  public static int bgas_item_cv = 2131296385;

  public static int bgas_item_tv_label = 2131296386;

  public static int bgas_item_tv_subTitle = 2131296387;

  public static int bgas_item_tv_subject = 2131296388;

  public static int bgas_item_tv_title = 2131296389;

  public static int bgas_iv_back = 2131296390;

  public static int bgas_iv_logo = 2131296391;

  public static int bgas_linearlayout = 2131296397;

  public static int bgas_ll_ali = 2131296399;

  public static int bgas_ll_other = 2131296406;

  public static int bgas_ll_wx = 2131296415;

  /**
   * The root package's R$id.bgas_loading_spin is not repeated here; its value, 2131296416, lies
   * between bgas_ll_wx and this entry.
   */
  public static int bgas_lpi_progress = 2131296417;

  public static int bgas_rb_ali = 2131296423;

  public static int bgas_rb_wx = 2131296424;

  public static int bgas_textview = 2131296426;

  public static int bgas_tv_agreement_tip_content = 2131296428;

  public static int bgas_tv_app_content = 2131296429;

  public static int bgas_tv_app_update_date = 2131296430;

  public static int bgas_tv_cancel = 2131296432;

  public static int bgas_tv_confirm = 2131296433;

  public static int bgas_tv_not_update = 2131296447;

  public static int bgas_tv_other_title = 2131296449;

  public static int bgas_tv_progress = 2131296453;

  public static int bgas_tv_progress_title = 2131296454;

  public static int bgas_tv_unregister_content = 2131296461;

  public static int bgas_tv_update_now = 2131296462;

  public static int bgas_view = 2131296469;

  public static int btn_agree_privacy_policy = 2131296476;

  public static int btn_disagree_privacy_policy = 2131296477;

  public static int btn_go_login = 2131296478;

  public static int btn_not_need = 2131296479;

  public static int cl_tool = 2131296503;

  public static int ib_left = 2131296618;

  public static int item_shimmer_root = 2131296639;

  public static int textView6 = 2131296974;

  public static int tv_content = 2131297026;

  public static int tv_tip = 2131297074;

  public static int tv_title = 2131297075;

  public static int web_main = 2131297120;

  /**
   * Private so the class holds only static IDs and is never instantiated.
   */
  private R$id() {}
}
