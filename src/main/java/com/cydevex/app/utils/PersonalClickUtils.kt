/*
 * Logs personal function clicks into a lazily created "Personal_Click" BuriedPoint, using the same
 * channel and Detail pattern as BuryThePointClickUtils. trackFunctionClick remembers its label so
 * that a later trackFunctionOperation sends it as well: trackFunctionClick("A") and then
 * trackFunctionOperation("B") gives Detail "google", channel, "A", "B".
 */
package com.cydevex.app.utils

import com.ralbenex.accountservices.JniLib
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.cydevex.app.app.App
import tracking.PurchaseBuriedPointFactory

object PersonalClickUtils {


    private var lastFunctionClick:String=""
    @JvmStatic
    fun trackFunctionClick(functionClickValue: String) {
        lastFunctionClick=functionClickValue

        buriedPoint.putValues("Function_Click", functionClickValue).clear()
        updateMemState()
        sendDetail(functionClickValue)
    }


    @JvmStatic
    fun trackFunctionOperation(msg: String) {
        buriedPoint.putValues("Function_Operation", msg).clear()
        updateMemState()
        sendDetail(lastFunctionClick, msg)
    }


    /**
     * Starts as "FM" and is reset only by the updateMemState lambdas, to "NMM" or "SMM".
     */
    private var channel = "FM"

    fun sendDetail(vararg value: String) {
        buriedPoint.putValues("Detail", "google", channel, *value).clear()
    }

    private val buriedPointLazy: BuriedPoint by lazy {
        PurchaseBuriedPointFactory.create("Personal_Click", null)
    }

    val buriedPoint: BuriedPoint
        get() = buriedPointLazy

    fun updateMemState() {
        JniLib.m(App.instance!!, { channel = "NMM" }, { channel = "SMM" })
    }


}
