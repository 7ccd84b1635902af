/*
 * Stores two int bitmasks and reports single bits: the has* methods test flags, the hasExtra*
 * methods test extraFlags, and only flags has accessors.
 */
package com.ralbenex.accountservices;

/**
 * 状态
 *
 *
 */
public final class StateFlags {
    public int flags;
    /**
     * Starts at 1, so every hasExtra* query is false until this public field is reassigned.
     */
    public int extraFlags=1;

    public final int getFlags() {
        return flags;
    }

    public final boolean hasBit2() {
        return (flags & 2) != 0;
    }

    public final boolean hasBit512() {
        return (flags & 512) != 0;
    }

    public final boolean hasBit128() {
        return (flags & 128) != 0;
    }

    public final boolean hasBit16() {
        return (flags & 16) != 0;
    }

    public final boolean hasBit32() {
        return (flags & 32) != 0;
    }

    public final boolean hasBit4() {
        return (flags & 4) != 0;
    }

    public final boolean hasBit8() {
        return (flags & 8) != 0;
    }

    public final boolean hasExtraBit32() {
        return (this.extraFlags & 32) != 0;
    }

    public final boolean hasExtraBit64() {
        return (this.extraFlags & 64) != 0;
    }

    public final boolean hasExtraBit16() {
        return (this.extraFlags & 16) != 0;
    }

    public final boolean hasExtraBit4() {
        return (this.extraFlags & 4) != 0;
    }

    /**
     * Overwrites every bit at once; setFlags(18) makes only hasBit2 and hasBit16 true.
     */
    public final void setFlags(int flags) {
        this.flags = flags;
    }

}
