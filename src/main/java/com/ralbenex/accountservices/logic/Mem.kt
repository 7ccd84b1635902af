/*
 * Builds member-page intents from the configured activity class and passes member-launch requests
 * to JniLib.m. The automatic path picks its action from the remote config's memAutoOpen value.
 * With no remote config it falls back to the default start. A single shared Mem is created lazily.
 */
package com.ralbenex.accountservices.logic

import android.content.Context
import android.content.Intent
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.JniLib
import session.UserSession

class Mem {
    var sourcePage = ""


    fun createMemIntent(context: Context): Intent {
        val intent = AccountConfig.getInstance().memberConfig.memActivity?.let {
            Intent(
                context, it
            )
        }
        // Throws when no member activity class is configured, which also stops
        // MemLaunchContract.createIntent.
        return intent ?: throw NullPointerException("memActivity is null, please set memActivity in MemConfig ")
    }

    companion object {
        fun startMem(context: Context, onDenied: (() -> Unit)?, onNoLogin: (() -> Unit)?) {
            JniLib.m(
                context, onDenied, onNoLogin
            )
        }

        fun autoMemProgramme(context: Context) {
            JniLib.m(
                context,
                { val remoteConfig = AccountConfig.getInstance().remoteConfig
                    // Remote config decides whether the member page opens automatically
                    remoteConfig ?.let {
                        // 1 always opens with "AutoEnter". 2 opens only when appOpenTimes is above
                        // 1, so on the first launch (value 1) nothing opens. Any other value does
                        // nothing.
                        when (it.memAutoOpen) {
                            1 -> context.startMemActivity(
                                "AutoEnter",
                            )

                            2 -> {
                                if (UserSession.appOpenTimes > 1) {
                                    context.startMemActivity("AutoEnter")
                                }
                            }


                        }
                    } ?: run {
                        // Reached only when remoteConfig is null, not when memAutoOpen matches no
                        // branch.
                        context.startMemActivityDefault()
                    }
                },
                null,
            )
        }

        private var instance: Mem? = null
        fun getInstance(): Mem {
            // Second check under the lock, so only one Mem is ever created.
            return instance ?: synchronized(Mem::class.java) {
                instance ?: Mem().also { instance = it }
            }
        }
    }
}
