/*
 * Checks a SparseArray entry by key through NullCheck.requireNull; both methods return null
 * whatever the array holds.
 */
package com.ralbenex.accountservices.manager;

import android.util.SparseArray;

import com.ralbenex.accountservices.NullCheck;

public abstract class SparseEntryReleaser {

    public static final AccountObserver release(SparseArray sparseArray, int key) {
        releaseIfPresent(sparseArray, key);
        return null;
    }

    public static final AccountObserver releaseIfPresent(SparseArray sparseArray, int key) {
        // indexOfKey is negative for an absent key, so absent keys skip the check.
        if (sparseArray.indexOfKey(key) >= 0) {
            NullCheck.requireNull(sparseArray.get(key));
        }
        return null;
    }
}
