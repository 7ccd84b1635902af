/*
 * Android layout resource IDs as static ints; bgas_loading, declared in the root package's
 * R$layout as 2131492927, is not repeated here, and that value sits between bgas_item_product and
 * bgas_sub_agreement_webload_layout.
 */
package com.ralbenex.accountservices.logic;

public final class R$layout {
  public static int bgas_ali_one_key_login = 2131492908;

  public static int bgas_dialog_agreement_tip = 2131492909;

  public static int bgas_dialog_choose_paymethod = 2131492910;

  public static int bgas_dialog_hw_login = 2131492911;

  public static int bgas_dialog_privacy = 2131492913;

  public static int bgas_dialog_to_other_app_tip = 2131492914;

  public static int bgas_dialog_unregister_warning = 2131492915;

  public static int bgas_dialog_update_app = 2131492916;

  public static int bgas_dialog_update_install = 2131492917;

  public static int bgas_item_product = 2131492925;

  public static int bgas_sub_agreement_webload_layout = 2131492928;

  public static int bgas_update_dialog = 2131492929;

  private R$layout() {}
}
