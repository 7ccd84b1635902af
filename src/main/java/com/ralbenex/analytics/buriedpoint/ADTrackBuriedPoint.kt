/*
 * Forwards each tracking event (login, register, active, payment submit and finish) to every
 * listener in a list shared by all instances, in list order. Each method wraps its whole loop in
 * runSafely. If a listener throws, the listeners after it are skipped, and the error is printed
 * and reported instead of reaching the caller.
 */
package com.ralbenex.analytics.buriedpoint

import tracking.PurchaseBuriedPointFactory

class ADTrackBuriedPoint : ADTrackListener {
    companion object {
        /**
         * This is a companion field, so every instance dispatches to the same listeners, and a
         * listener added here receives events from all of them.
         */
        var listeners: MutableList<ADTrackListener> = ArrayList()
    }

    override fun login(userID: String) {
        runSafely {
            for (listener in listeners) {
                listener.login(userID)
            }
        }
    }

    override fun finishPayment(userID: String, orderID: String, productName: String, currencyAmount: String) {
        runSafely {
            for (listener in listeners) {
                listener.finishPayment(userID, orderID, productName, currencyAmount)
            }
        }
    }

    /**
     * This overload takes no arguments and calls each listener's own no-argument finishPayment.
     */
    override fun finishPayment() {
        runSafely {
            for (listener in listeners) {
                listener.finishPayment()
            }
        }
    }

    override fun active() {
        runSafely {
            for (listener in listeners) {
                listener.active()
            }
        }
    }

    override fun submitPayment(userID: String, orderID: String, productName: String, currencyAmount: String) {
        runSafely {
            for (listener in listeners) {
                listener.submitPayment(userID, orderID, productName, currencyAmount)
            }
        }
    }

    override fun register(userID: String) {
        runSafely {
            for (listener in listeners) {
                listener.register(userID)
            }
        }
    }

    // Runs the block, printing and reporting any exception instead of rethrowing it.
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (exception: Exception) {
            exception.printStackTrace()
            PurchaseBuriedPointFactory.reportError(exception)
        }
    }


}
