/*
 * Lists the integer codes for payment methods, 0 to 9, and lets lint check that an Int marked
 * @PayMethod holds one of them.
 */
package com.ralbenex.accountservices.proxy.req

import androidx.annotation.IntDef

/**
 * @ModuleName: PayMethod
 */
@IntDef(
    value = [PayMethod.NONE, PayMethod.ALIPAY, PayMethod.WXPAY, PayMethod.XIAOMIPAY, PayMethod.OPPO, PayMethod.VIVO, PayMethod.MEIZU,
        PayMethod.HUAWEI,
        PayMethod.ALISUB,
        PayMethod.Google,
    ],
)
/**
 * Source retention drops the annotation from compiled classes, so nothing checks the value at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PayMethod {

    companion object {
        const val NONE = 0

        const val ALIPAY = 1

        const val WXPAY = 2

        const val XIAOMIPAY = 3

        const val OPPO = 4

        const val VIVO = 5

        const val MEIZU = 6
        const val HUAWEI = 7

        const val ALISUB = 8
        const val Google = 9
    }

}
