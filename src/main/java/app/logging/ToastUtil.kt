/*
 * Shows a centred Toast from any thread, posting to a lazily created main-looper Handler when
 * called off the main thread. It cancels the previous toast, so only the newest one stays on
 * screen.
 */
package app.logging

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * 封装Toast
 */
object ToastUtil {

    private var toast: Toast? = null
    private var mainHandler: Handler? = null

    @JvmStatic
    fun show(context: Context, message: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, message, duration)
        } else {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            mainHandler?.post {
                showToast(context, message, duration)
            }
        }
    }

    /**
     * Must run on the main thread. Any exception from making or showing the toast is swallowed.
     */
    fun showToast(context: Context, message: String, duration: Int) {
        try {
            if (toast != null) {
                toast?.cancel()
            }
            Toast.makeText(context, message, duration)?.let {
                toast = it
                it.setGravity(Gravity.CENTER, 0, 0)
                it.show()
            }
        } catch (_: Exception) {
        }
    }
}
