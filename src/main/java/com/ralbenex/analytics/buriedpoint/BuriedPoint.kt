/*
 * Holds one event ID with an optional params map, a scratch StringBuilder and an EventTracker.
 * putValues joins parts into one value, stores it in the map and sends it to the tracker. It acts
 * only when both builder and params were given, so points from create() or the one-argument
 * constructor store and send nothing. runSafely prints and reports errors instead of throwing
 * them.
 */
package com.ralbenex.analytics.buriedpoint

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tracking.EventTracker
import tracking.PurchaseBuriedPointFactory

open class BuriedPoint {
    companion object {
        fun create(): BuriedPoint {
            return BuriedPoint("")
        }
    }

    var eventID: String
    var params: HashMap<String, String>? = null
        private set
    var builder: StringBuilder? = null
        private set
    internal var source: String? = null
    private var eventTracker: EventTracker? = null

    constructor(eventID: String) : this(
        null,
        null,
        eventID,
        null,
        null,
    )

    constructor(
        own: LifecycleOwner?,
        eventTracker: EventTracker?,
        eventID: String,
        params: HashMap<String, String>?,
        builder: StringBuilder?
    ) {
        // This is set outside runSafely because a non-null property must be definitely assigned in
        // the constructor, and an assignment inside a lambda does not count.
        this.eventID = eventID
        runSafely {
            own?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // On destroy the observer only calls self(), which returns this, and then
                    // removes itself.
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        self()
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                })
            }
            // If addObserver throws, these assignments are skipped and the point stays unable to
            // record.
            this.params = params
            this.builder = builder
            this.eventTracker = eventTracker
        }
    }

    // Joins msg with '&', stores the result in params under key and reports it through the tracker.
    fun putValues(key: String, vararg msg: String): BuriedPoint {
        runSafely {
            builder?.let {
                params?.let { param ->
                    it.clear()
                    for (item in msg) {
                        it.append(item).append("&")
                    }

                    if (it.startsWith("&")) {
                        it.deleteCharAt(0)
                    }

                    if (it.endsWith("&")) {
                        it.deleteCharAt(it.length - 1)
                    }

                    param[key] = it.toString().trim('&').trim('&')
                    eventTracker?.onEvent(eventID, key, param[key]!!)
                }
            }
        }
        return this
    }

    /**
     * Empties the map and the builder and returns this for chaining. Unlike runSafely, it only
     * prints exceptions and does not report them.
     */
    fun clear(): BuriedPoint {
        try {
            params?.clear()
            builder?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }


    fun self(): BuriedPoint {
        return this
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
