/*
 * Defines the allowed string codes for SMS request types; StringDef with SOURCE retention lets
 * lint check that only these constants are passed.
 */
package com.ralbenex.accountservices.manager

import androidx.annotation.StringDef

@StringDef(SMSType.LOGIN, SMSType.BIND_PHONE, SMSType.RESET, SMSType.UPDATE_PSD, SMSType.REGISTER, SMSType.THREE_BIND )
@Retention(AnnotationRetention.SOURCE)
annotation class SMSType {
    companion object {
        const val LOGIN = "1"
        const val BIND_PHONE = "2"
        const val RESET = "3"
        const val UPDATE_PSD = "4"
        const val REGISTER = "5"
        const val THREE_BIND = "6"
    }
}
