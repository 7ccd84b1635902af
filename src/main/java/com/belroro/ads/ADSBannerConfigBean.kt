/*
 * Integer codes for banner sizes from three ad sources, held in the companion of a source-only
 * annotation. The codes do not overlap across sources (TT_ 0 to 7, HW_ 8 to 18, GOOGLE_ 19 to 25),
 * so a single Int tells both the source and the size.
 */
package com.belroro.ads

import androidx.annotation.IntDef

/**
 * Open class with no state of its own; it only serves as the namespace for BannerSize.
 */
open class ADSBannerConfigBean {

    @IntDef(
        value = [
            BannerSize.HW_BANNER_SIZE_DYNAMIC,
            BannerSize.HW_BANNER_SIZE_360_57,
            BannerSize.HW_BANNER_SIZE_360_144,
            BannerSize.HW_BANNER_SIZE_320_100,
            BannerSize.HW_BANNER_SIZE_320_50,
            BannerSize.HW_BANNER_SIZE_468_60,
            BannerSize.HW_BANNER_SIZE_INVALID,
            BannerSize.HW_BANNER_SIZE_728_90,
            BannerSize.HW_BANNER_SIZE_160_600,
            BannerSize.HW_BANNER_SIZE_300_250,
            BannerSize.HW_BANNER_SIZE_SMART
        ]
    )
    /**
     * SOURCE retention keeps the annotation out of the bytecode, so the check happens only at
     * build time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BannerSize {
        companion object {
            /**
             * 头条广告类型
             */
            const val TT_600_90 = 0
            const val TT_600_150 = 1
            const val TT_600_260 = 2
            const val TT_600_300 = 3
            const val TT_600_400 = 4
            const val TT_640_100 = 5
            const val TT_690_388 = 6
            const val TT_600_500 = 7
            /**
             * 华为 广告类型
             */
            const val HW_BANNER_SIZE_DYNAMIC = 11
            /**
             * HW_ codes are not numbered in size order; for example DYNAMIC is 11 while 360_57 is
             * 8.
             */
            const val HW_BANNER_SIZE_360_57 = 8
            const val HW_BANNER_SIZE_360_144 = 9
            const val HW_BANNER_SIZE_320_100 = 14
            const val HW_BANNER_SIZE_320_50 = 10
            const val HW_BANNER_SIZE_468_60 = 12
            const val HW_BANNER_SIZE_INVALID = 13
            const val HW_BANNER_SIZE_728_90 = 15
            const val HW_BANNER_SIZE_160_600 = 18
            const val HW_BANNER_SIZE_300_250 = 16
            const val HW_BANNER_SIZE_SMART = 17
            /**
             * google 广告类型
             */
            const val GOOGLE_BANNER = 19
            const val GOOGLE_FULL_BANNER = 20
            const val GOOGLE_LARGE_BANNER = 21
            const val GOOGLE_LEADERBOARD = 22
            const val GOOGLE_MEDIUM_RECTANGLE = 23
            const val GOOGLE_WIDE_SKYSCRAPER = 24
            const val GOOGLE_SMART_BANNER = 25
        }
    }
}
