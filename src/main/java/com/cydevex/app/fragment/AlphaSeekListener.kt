/*
 * Maps a 0–255 seek bar onto an image view's alpha while the thumb moves, e.g. 128 gives about
 * 0.50, and logs the final alpha once the drag stops.
 */
package com.cydevex.app.fragment

import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import com.cydevex.app.utils.BuryThePointClickUtils

internal class AlphaSeekListener(private val view: AppCompatImageView) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        view.alpha = progress / 255.0f
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        BuryThePointClickUtils.trackMaterialClick("进度条透明度： ${seekBar.getProgress() / 255.0f}")
    }
}
