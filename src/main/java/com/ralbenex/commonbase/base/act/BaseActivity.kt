/*
 * Base activity that sets the content view, styles the status bar through ImmersionBar, registers
 * with EventRegistry, tracks resume state and owns a loading dialog. onCreate runs the steps in a
 * fixed order: initContentView, then initImmersionBar, then a posted check that pads the content
 * below the visible frame, then event registration. The activity implements LoadDialogOwner by
 * posting every show and dismiss of the lazily built LoadDialog to the UI thread.
 */
package com.ralbenex.commonbase.base.act

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.accountservices.NullCheck
import com.ralbenex.commonbase.base.dialog.LoadDialog
import com.ralbenex.commonbase.base.dialog.LoadDialogUtils
import com.ralbenex.commonbase.base.frg.BaseFragment
import loading.LoadDialogOwner
import com.gyf.immersionbar.ImmersionBar
import util.EventRegistry
import app.logging.ToastUtil

abstract class BaseActivity : AppCompatActivity(), LoadDialogOwner {
    /**
     * Name of the runtime subclass, not of BaseActivity.
     */
    val simpleName = javaClass.simpleName

    /**
     * These three defaults are read by configImmersionBar, so overriding them changes the status
     * bar without touching ImmersionBar directly.
     */
    open fun getStatusBarColor(): Int = android.R.color.white
    open fun isStatusBarDark(): Boolean = false
    open fun isFitsSystemWindows(): Boolean = true

    abstract fun getLayoutId(): Int

    /**
     * True while the activity is in the foreground.
     */
    @get:JvmName("isPageResumed")
    var isResumed: Boolean = false
    var pageTitle: String = ""
    /**
     * Gates scheduleLoadDialog. It starts false and changes only through setShouldShowLoad.
     */
    private var shouldShowLoad = false
    /**
     * Stays true until the first onResume has called onFirstResume.
     */
    private var firstResume = true

    /**
     * The dialog is built on first use with this activity as its context. LoadDialog's fade-in
     * casts that context to LifecycleOwner, which AppCompatActivity satisfies.
     */
    override val loadDialog: LoadDialog by lazy {
        LoadDialog(this).apply { setShouldShowLoad(true) }
    }

    companion object

    /**
     * Returning false skips both EventRegistry registrations in onCreate.
     */
    open fun shouldRegisterEvents(): Boolean = true

    open fun initContentView() {
        // A layout id of 0 means no content is set here, which leaves inflation to subclass
        // overrides.
        if (getLayoutId() != 0)
            setContentView(getLayoutId())
    }

    open fun scheduleLoadDialog() {
        runOnUiThread {
            if (shouldShowLoad) {
                LoadDialogUtils.resetLoadDialog(this, loadDialog)
            }
        }
    }

    open fun onConfigureImmersionBar(immersionBar: ImmersionBar) {}

    /**
     * The defaults are applied first and the hook runs last, so settings made in
     * onConfigureImmersionBar win.
     */
    open fun configImmersionBar(bar: ImmersionBar) {
        bar.apply {
            statusBarDarkFont(isStatusBarDark())
            statusBarColor(getStatusBarColor())
            keyboardEnable(true)
            fitsSystemWindows(isFitsSystemWindows())
        }
        onConfigureImmersionBar(bar)
    }

    fun initImmersionBar() {
        ImmersionBar.with(this).apply { configImmersionBar(this) }.init()
    }

    open fun showToast(msg: String) {
        runOnUiThread {
            ToastUtil.show(this, msg, Toast.LENGTH_SHORT)
        }
    }

    open fun showToastRes(@StringRes msgRes: Int) {
        runOnUiThread {
            ToastUtil.show(this, getString(msgRes), Toast.LENGTH_SHORT)
        }
    }


    /**
     * Called on the first onResume only.
     */
    abstract fun onFirstResume()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the bar is configured and before the frame check is
        // posted.
        initContentView()
        initImmersionBar()
        // Any exception from the content lookup, including the !! on null, is swallowed so that
        // onCreate goes on to register events.
        try {
            val appContent = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
            // post defers the check until after layout, when the visible frame has been measured.
            // For example, a top of 120 with a status bar height of 80 sets the top padding to
            // 120.
            appContent.post {
                val rect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(rect)
                if (rect.top > ImmersionBar.getStatusBarHeight(this)) {
                    // The visible frame starts below the status bar: push the content down
                    appContent.setPadding(
                        appContent.paddingLeft,
                        rect.top,
                        appContent.paddingRight,
                        appContent.paddingBottom
                    )
                }
            }
        } catch (e: Exception) {
        }
        if (shouldRegisterEvents()) {
            EventRegistry.register(this) {
                NullCheck.requireNull(it)
                throw NullPointerException()
            }
            EventRegistry.Sticky.register(this) {
                NullCheck.requireNull(it)
                throw NullPointerException()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        // The flag is set before super.onResume, so code that runs from it already sees the page
        // as resumed.
        isResumed = true
        super.onResume()
        if (firstResume) {
            onFirstResume()
        }
        // The flag is cleared only after the hook, so isFirstResume still returns true inside
        // onFirstResume.
        firstResume = false
    }

    fun isFirstResume() = firstResume

    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(this, clazz))
    }

    fun setShouldShowLoad(shouldShowLoad: Boolean) {
        this.shouldShowLoad = shouldShowLoad
    }

    fun addFragment(containerViewId: Int, fragment: BaseFragment, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().run {
            add(containerViewId, fragment)
            if (addToBackStack) {
                // getUniqueTag names the back stack entry.
                addToBackStack(fragment.getUniqueTag())
            }
            // This commit does not throw after state is saved, but the transaction can be lost if
            // the activity is restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * LoadDialog.hide dismisses the dialog, which also resets its delay and alpha.
     */
    override fun dismissLoadDialog() = runOnUiThread { loadDialog.hide() }

    override fun showLoadDialog(isShowMask: Boolean, delayTime: Long) {
        runOnUiThread {
            LoadDialogUtils.showLoadDialogDelayed(this, loadDialog, isShowMask, delayTime)
        }
    }
}
