/*
 * Android attribute resource IDs for drawable widths and heights per side; the eight values match
 * R$styleable.AgreementView in declaration order, so slot 0 there is drawableBottomHeight.
 */
package com.ralbenex.accountservices.logic;

public final class R$attr {
  public static int drawableBottomHeight = 2130968964;
  public static int drawableBottomWidth = 2130968965;
  public static int drawableLeftHeight = 2130968968;
  public static int drawableLeftWidth = 2130968969;
  public static int drawableRightHeight = 2130968971;
  public static int drawableRightWidth = 2130968972;
  public static int drawableTopHeight = 2130968978;
  public static int drawableTopWidth = 2130968979;

  private R$attr() {}
}
