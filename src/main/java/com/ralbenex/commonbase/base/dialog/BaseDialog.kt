package com.ralbenex.commonbase.base.dialog

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.commonbase.R

abstract class BaseDialog(context: Context) : AppCompatDialog(context) {

    private var created = false
    var isLargeScreen = true
    private var isFirstLarge = true
    val componentCallBack: ComponentCallbacks by lazy {
        object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                handleConfigChanged(newConfig)
            }

            override fun onLowMemory() {
            }
        }
    }

    override fun show() {
        super.show()
        window?.run {
            // The width is 80% of the screen width, so a 1080px display gives 864px. The height
            // wraps the content.
            setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // This is registered on each show and removed on dismiss, so configuration changes reach
        // the dialog only while it is shown.
        context.registerComponentCallbacks(componentCallBack)
    }

    override fun dismiss() {
        super.dismiss()
        context.unregisterComponentCallbacks(componentCallBack)
    }

    open fun initContentView() {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    fun isCreated() = created

    fun handleConfigChanged(newConfig: Configuration) {
        // Exceptions from subclass layout hooks are printed instead of propagating out of the
        // system callback.
        try {
            refreshAdaptUI(newConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Switches between small and large screen styles; wider than 600dp counts as large
    open fun refreshAdaptUI(configuration: Configuration, isInitState: Boolean = false) {
        val isLarge = configuration.screenWidthDp > 600
        // Each branch sets isLargeScreen to the mode it applies, so a mode hook runs on the first
        // pass and then once per switch, not on every change at the same width.
        if (isLarge && (isInitState || !isLargeScreen)) {
            isLargeScreen = true
            if (isInitState) {
                isFirstLarge = false
            }
            onAdaptBegin(isInitState)
            onLargeScreenMode(isInitState)
        } else if (!isLarge && (isInitState || isLargeScreen)) {
            isLargeScreen = false
            onAdaptBegin(isInitState)
            onSmallScreenMode(isInitState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.transparent)
        initContentView()
        // Set once the content view exists. LoadDialog checks isCreated() to choose between
        // updating views directly and storing pending text.
        created = true
        // The first adapt pass runs with isInitState = true, before initView.
        refreshAdaptUI(context.resources.configuration, true)
        initView()
    }

    /**
     * Called before the style switches between small and large screen mode.
     */
    open fun onAdaptBegin(isInitState: Boolean) {}

    /**
     * Small screen style.
     */
    open fun onSmallScreenMode(isInitState: Boolean) {}

    /**
     * Large screen style.
     */
    open fun onLargeScreenMode(isInitState: Boolean) {}

}
