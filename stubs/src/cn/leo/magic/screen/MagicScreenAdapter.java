// Stand-in for MagicScreenAdapter: no screen-density adaptation is done.
package cn.leo.magic.screen;

public class MagicScreenAdapter {
    public static void initDesignWidthInDp(int designWidthInDp) {
    }
}
