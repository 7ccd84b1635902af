/*
 * Android mipmap resource IDs: four bgas_ic_template_1_ images and two radio entries, rising by
 * one from 2131623940 to 2131623945.
 */
package com.ralbenex.accountservices.logic;

public final class R$mipmap {
  public static int bgas_ic_template_1_hw = 2131623940;

  public static int bgas_ic_template_1_qq = 2131623941;

  public static int bgas_ic_template_1_wx = 2131623942;

  public static int bgas_ic_template_1_xm = 2131623943;

  public static int bgas_radio_select = 2131623944;

  public static int bgas_radio_unsel = 2131623945;

  private R$mipmap() {}
}
