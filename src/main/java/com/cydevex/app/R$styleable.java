/*
 * LevelView lists the seven R$attr IDs in ascending order, and each LevelView_ field is an index
 * into it. For example, LevelView[LevelView_ball_src] is LevelView[4], which is 0x7f040067.
 */
package com.cydevex.app;

public final class R$styleable {
  public static int[] LevelView;

  /**
   * LevelView_back_h has no initializer, so it holds the default 0, which is the index of
   * 0x7f040047.
   */
  public static int LevelView_back_h;

  public static int LevelView_back_src = 1;

  public static int LevelView_back_w = 2;

  public static int LevelView_ball_h = 3;

  public static int LevelView_ball_src = 4;

  public static int LevelView_ball_w = 5;

  public static int LevelView_is_circle = 6;

  static {
    LevelView = new int[] {
      0x7f040047, 0x7f040048, 0x7f040049, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040240
    };
  }

  private R$styleable() {}
}
