/*
 * Android style resource IDs; all three values equal the same-named fields in the logic package's
 * R$style.
 */
package com.ralbenex.accountservices;

public final class R$style {
  public static int BottomSheetDialog = 2131886370;

  public static int Theme_AccountServices = 2131886662;

  public static int bottomSheetStyleWrapper = 2131887257;

  private R$style() {}
}
