/*
 * Source-only Int annotation that limits interaction ad kinds to IMAGE (1) or VIDEO (2).
 */
package com.belroro.ads

import androidx.annotation.IntDef

open class InteractionAdsConfig {
    @IntDef(value = [InteractionAdsType.IMAGE,InteractionAdsType.VIDEO])
    @Retention(AnnotationRetention.SOURCE)
    annotation class InteractionAdsType{
        companion object{

            const val IMAGE = 1
            const val VIDEO = 2
        }
    }
}
