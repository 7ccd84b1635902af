/*
 * Loading-indicator contract in which setVisible maps true to an immediate masked showDelayed and
 * false to hide.
 */
package loading

interface BaseLoadDialog {
    fun showDelayed(isShowMask: Boolean, delayTime: Long)
    fun showText(message: String?, delayTime: Long = 0L)
    fun setCancelableFlag(isCancelable: Boolean)
    fun hide()
    fun setVisible(visible: Boolean) = if (visible) showDelayed(true, 0L) else hide()
}
