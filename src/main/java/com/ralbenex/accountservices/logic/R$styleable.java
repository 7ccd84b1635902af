/*
 * Pairs the AgreementView attribute ID array with index constants into it, so a value array read
 * for AgreementView and indexed by AgreementView_drawableTopWidth (7) gives the 2130968979
 * attribute.
 */
package com.ralbenex.accountservices.logic;

public final class R$styleable {
  public static int[] AgreementView = { 2130968964, 2130968965, 2130968968, 2130968969, 2130968971, 2130968972, 2130968978, 2130968979 };

  /**
   * No initializer, so it holds the default 0, the first array slot.
   */
  public static int AgreementView_drawableBottomHeight;

  public static int AgreementView_drawableBottomWidth = 1;

  public static int AgreementView_drawableLeftHeight = 2;

  public static int AgreementView_drawableLeftWidth = 3;

  public static int AgreementView_drawableRightHeight = 4;

  public static int AgreementView_drawableRightWidth = 5;

  public static int AgreementView_drawableTopHeight = 6;

  public static int AgreementView_drawableTopWidth = 7;

  private R$styleable() {}
}
