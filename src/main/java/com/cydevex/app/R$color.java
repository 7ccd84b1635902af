/*
 * Maps color resource names to int IDs with type byte 0x06. The IDs rise in the order the names
 * sort as strings by character code, so the names starting with '_' come before the lowercase
 * ones.
 */
package com.cydevex.app;

public final class R$color {
  public static int _333333 = 0x7f060000;

  public static int _42333333 = 0x7f060001;

  public static int _5F5F5F = 0x7f060002;

  public static int _666666 = 0x7f060003;

  public static int _7A7B7B = 0x7f060004;

  public static int _80999999 = 0x7f060005;

  public static int _999999 = 0x7f060006;

  public static int _9B6738 = 0x7f060007;

  public static int _CBCBCB = 0x7f060008;

  public static int _E4C387 = 0x7f060009;

  public static int _E7E7E7 = 0x7f06000a;

  public static int _E9292D = 0x7f06000b;

  public static int _F1E0D0 = 0x7f06000c;

  public static int _F1F1F1 = 0x7f06000d;

  public static int _F6F6F6 = 0x7f06000e;

  public static int _FF206EFF = 0x7f06000f;

  public static int _FF278338 = 0x7f060010;

  public static int _FFBD3F23 = 0x7f060011;

  public static int _FFE3E3E3 = 0x7f060012;

  public static int _fffffdf6 = 0x7f060013;

  public static int black = 0x7f060050;

  /**
   * ffF3F3F3 is entry 0xe4, while black just before it is 0x50, and no field here names the
   * indices in between. It sorts after black because 'b' comes before 'f'.
   */
  public static int ffF3F3F3 = 0x7f0600e4;

  public static int main = 0x7f0602f8;

  public static int white = 0x7f0605a6;

  public static int white2 = 0x7f0605a7;

  private R$color() {}
}
