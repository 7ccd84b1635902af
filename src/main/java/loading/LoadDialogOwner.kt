/*
 * Host of a loading dialog; showing it defaults to masked and with no delay.
 */
package loading

interface LoadDialogOwner {
    val loadDialog: BaseLoadDialog?
    fun showLoadDialog(isShowMask: Boolean = true, delayTime: Long = 0L)
    fun dismissLoadDialog()
}
