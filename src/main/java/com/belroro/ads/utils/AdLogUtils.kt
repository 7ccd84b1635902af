/*
 * Declares a source-only IntDef annotation whose companion constants mirror the six
 * android.util.Log priority levels, so lint can restrict Int arguments to those values.
 */
package com.belroro.ads.utils

import android.util.Log
import androidx.annotation.IntDef

class AdLogUtils {
    @IntDef(TYPE.V, TYPE.I, TYPE.D, TYPE.W, TYPE.E, TYPE.A)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TYPE {
        companion object {
            const val E = Log.ERROR
            const val V = Log.VERBOSE
            const val W = Log.WARN
            const val D = Log.DEBUG
            const val I = Log.INFO
            const val A = Log.ASSERT
        }
    }
}
