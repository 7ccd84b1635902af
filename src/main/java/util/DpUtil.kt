/*
 * Converts dp and sp to pixels through the display metrics, and parses HTML into Spanned text.
 */
package util

import android.content.Context
import android.text.Spanned
import android.util.TypedValue
import androidx.core.text.HtmlCompat

object DpUtil {
    @JvmStatic
    fun dpToPx(dp: Number, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun spToPx(sp: Number, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
}

fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
