// Stand-in for MagicScreenAdapter: stores the design width only; no screen-density adaptation is done.
package cn.leo.magic.screen;

public class MagicScreenAdapter {
    private static int sDesignWidthInDp;

    public static void initDesignWidthInDp(int designWidthInDp) {
        sDesignWidthInDp = designWidthInDp;
    }
}
