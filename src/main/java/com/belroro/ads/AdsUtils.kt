/*
 * Groups source-only annotations for ad configuration inside nested classes. ADSType limits
 * Strings to a fixed set of ad provider names, and ADSIdType limits Ints to three kinds of id.
 * Neither class holds state or behaviour; they only give the annotations and their constants a
 * namespace.
 */
package com.belroro.ads

import androidx.annotation.IntDef
import androidx.annotation.StringDef

class AdsUtils {

    /**
     * Empty class used as the namespace for the two annotations below.
     */
    class BaseAds{

        @StringDef(
            value = [
                ADSType.TT_ADS,
                ADSType.OPPO_ADS,
                ADSType.HW_ADS,
                ADSType.VIVO_ADS,
                ADSType.GOOGLE_ADS,
                ADSType.GOOGLE_AD_MANAGER,
                ADSType.VUNGLE_ADS,
                ADSType.XIAOMI_ADS,
                ADSType.AB_ADS,
                ADSType.XY_ADS,
                ADSType.GroMore_ADS,
                ADSType.FS_ADS,
                ADSType.ADHUB_ADS,
                ADSType.TUIA_ADS,
                ADSType.NONE
            ]
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class ADSType{
            companion object{
                const val NONE = ""
                /**
                 * Apart from NONE, each value spells its constant's name exactly, so equality
                 * checks against raw strings must match the case, for example GroMore_ADS.
                 */
                const val TT_ADS = "TT_ADS"
                const val OPPO_ADS = "OPPO_ADS"
                const val HW_ADS = "HW_ADS"
                const val VIVO_ADS = "VIVO_ADS"
                const val VUNGLE_ADS = "VUNGLE_ADS"
                const val XIAOMI_ADS = "XIAOMI_ADS"
                const val GOOGLE_ADS = "GOOGLE_ADS" // google
                const val XY_ADS = "XY_ADS"
                const val AB_ADS = "AB_ADS"
                const val GroMore_ADS = "GroMore_ADS"
                const val FS_ADS = "FS_ADS"
                const val GOOGLE_AD_MANAGER = "GOOGLE_AD_MANAGER"
                const val ADHUB_ADS = "ADHUB_ADS"
                const val TUIA_ADS = "TUIA_ADS"
            }
        }
        @IntDef(value = [ADSIdType.APP_ID,ADSIdType.OS_ID,ADSIdType.REWARDER_ID])
        @Retention(AnnotationRetention.SOURCE)
        annotation class ADSIdType{
            companion object{
                const val APP_ID = 1 // AppId
                const val OS_ID = 2
                const val REWARDER_ID = 3 // 激励ID
            }
        }


    }
}
