/*
 * Callback contract for ad-attribution reporting of sign-in, registration, activation and payment
 * stages; finishPayment can also be called without order details.
 */
package com.ralbenex.analytics.buriedpoint

/** Receiver of ad-attribution events. */
interface ADTrackListener {
    fun login(userID: String)
    fun register(userID: String)
    fun active()
    fun submitPayment(userID: String, orderID: String, productName: String, currencyAmount: String)
    fun finishPayment(userID: String, orderID: String, productName: String, currencyAmount: String)
    fun finishPayment()
}
