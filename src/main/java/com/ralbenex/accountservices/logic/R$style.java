/*
 * Android style resource IDs; three share name and value with the root R$style, while
 * AppTheme_Translucent, bgas_checkBoxMainNoMargin and margin_se_10dp exist only here.
 */
package com.ralbenex.accountservices.logic;

public final class R$style {
  public static int AppTheme_Translucent = 2131886093;

  public static int BottomSheetDialog = 2131886370;

  public static int Theme_AccountServices = 2131886662;

  public static int bgas_checkBoxMainNoMargin = 2131887256;

  public static int bottomSheetStyleWrapper = 2131887257;

  public static int margin_se_10dp = 2131887260;

  private R$style() {}
}
