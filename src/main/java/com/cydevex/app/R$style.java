/*
 * Maps six style names to IDs with type byte 0x12. Alerts, at entry 3, sorts first because names
 * starting with an uppercase letter come before lowercase ones.
 */
package com.cydevex.app;

public final class R$style {
  public static int Alerts = 0x7f120003;

  public static int BottomSheetDialog = 0x7f120122;

  public static int Theme = 0x7f120245;

  public static int bottomSheetStyleWrapper = 0x7f120499;

  public static int fullScreen = 0x7f12049b;

  public static int transparentFrameWindowStyle = 0x7f1204b1;

  private R$style() {}
}
