/*
 * Logs click analytics into one lazily created BuriedPoint named "new_click", remembering the last
 * tab, source and operation values so later events repeat them. Each track method puts its own
 * key, calls updateMemState, whose two lambdas can set channel to "NMM" or "SMM", and then
 * sendDetail writes a Detail entry of "google", the current channel and the remembered values. All
 * of this state lives in the object and is shared by every caller.
 */
package com.cydevex.app.utils

import com.ralbenex.accountservices.JniLib
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.cydevex.app.app.App
import tracking.PurchaseBuriedPointFactory

object BuryThePointClickUtils {

    /**
     * Defaults are the text "null", not Kotlin null, so trackOperation("x") before any other call
     * sends Detail with "google", channel, "null", "null", "x".
     */
    private var sourceValue: String = "null"
    private var tabClickValue: String = "null"
    private var operaValue: String = "null"


    @JvmStatic
    fun trackTabClick(tabClickValue: String) {
        this.tabClickValue = tabClickValue
        buriedPoint.putValues("tab_click", tabClickValue).clear()
        updateMemState()
        sendDetail(tabClickValue)
    }


    @JvmStatic
    fun setSource(source: String) {
        sourceValue = source
        buriedPoint.putValues("Source", sourceValue).clear()
        updateMemState()
        sendDetail(tabClickValue, sourceValue)
    }

    @JvmStatic
    fun trackOperation(opera: String) {
        operaValue = opera
        buriedPoint.putValues("Operation", operaValue).clear()
        updateMemState()
        sendDetail(tabClickValue, sourceValue, operaValue)
    }


    @JvmStatic
    fun trackMaterialClick(msg: String) {
        buriedPoint.putValues("Material_Click", msg).clear()
        updateMemState()
        sendDetail(tabClickValue, sourceValue, operaValue)
    }


    @JvmStatic
    fun trackRealAnalysis(msg: String) {
        buriedPoint.putValues("Real_analysis", msg)
        updateMemState()
        sendDetail(tabClickValue, sourceValue, operaValue, msg)
    }


    @JvmStatic
    fun trackCalendarClick(msg: String) {
        buriedPoint.putValues("Calendar", msg)
        updateMemState()
        sendDetail(tabClickValue, sourceValue, msg)
    }

    @JvmStatic
    fun trackEnquireMoreClick(msg: String) {
        buriedPoint.putValues("EnquireMore", msg)
        updateMemState()
        sendDetail(tabClickValue, sourceValue, msg)
    }


    /**
     * Starts as "FM" and is changed only by the updateMemState lambdas; sendDetail reads whatever
     * value they set last.
     */
    private var channel = "FM"

    fun sendDetail(vararg value: String) {
        buriedPoint.putValues("Detail", "google", channel, *value).clear()
    }

    /**
     * Created on first access to buriedPoint, which is the first track call, and Kotlin's default
     * lazy makes that creation synchronized.
     */
    private val buriedPointLazy: BuriedPoint by lazy {
        PurchaseBuriedPointFactory.create("new_click", null)
    }

    val buriedPoint: BuriedPoint
        get() = buriedPointLazy

    fun updateMemState() {
        JniLib.m(App.instance!!, { channel = "NMM" }, { channel = "SMM" })
    }


}
