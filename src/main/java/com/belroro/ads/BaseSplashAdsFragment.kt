/*
 * Abstract base for splash ad fragments. It inflates fragment_splash_ads, checks whether a
 * subclass assigned adsConfig before the view was created, and logs an error if it did not. It
 * also records in stopped whether onStop has run.
 */
package com.belroro.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils

abstract class BaseSplashAdsFragment : Fragment() {
    /**
     * Set in onStop and not cleared by this class, so once the fragment has stopped it stays true
     * through later resumes.
     */
    protected var stopped = false

    /**
     * Has to be assigned before onCreateView; otherwise reading it there throws.
     */
    protected lateinit var adsConfig: AdsConfig

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_splash_ads, container, false)
        // Reading an unassigned lateinit throws UninitializedPropertyAccessException, which is
        // caught and logged here; the inflated view is returned either way.
        try {
            // fails while adsConfig has not been set
            adsConfig
        } catch (e: Exception) {
            LogUtils.e("showOSAd onCreateView error: ${e.message ?: ""}")
            e.printStackTrace()
            return view
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        if (stopped) {
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }
}
