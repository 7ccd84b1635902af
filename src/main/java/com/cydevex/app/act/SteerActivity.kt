/*
 * Runs the first-launch guide: four parallel resource arrays are read into SteerItem pages and
 * shown in a ViewPager2. The next button steps through the pages, and on page index 2 it stores
 * the guide as done in MmkvStore and replaces this screen with MainAct. A page callback swaps the
 * button label when the last page is reached.
 */
package com.cydevex.app.act

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.app.R
import com.cydevex.app.adapter.SteerAdapter
import com.cydevex.app.utils.MmkvStore
import com.gyf.immersionbar.ImmersionBar

class SteerActivity : AppCompatActivity() {
    /**
     * These lateinit fields are assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SteerAdapter
    lateinit var steerRecyclerview: ViewPager2
    lateinit var next: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_steer)
        ImmersionBar.with(this)
            .statusBarColor(R.color.ffF3F3F3)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()

        steerRecyclerview = findViewById<ViewPager2>(R.id.steer_recyclerview)!!
        next = findViewById<AppCompatTextView>(R.id.next)!!
        // This must follow the findViewById calls, because initRecyclerview uses steerRecyclerview
        // and the callback it registers uses next.
        initRecyclerview()
        next.setOnClickListener { view ->
            if (steerRecyclerview.currentItem == 2) {
                MmkvStore.setGuideDone(true)
                startActivity(Intent(this, MainAct::class.java))
                finish()
            } else {
                steerRecyclerview.setCurrentItem(steerRecyclerview.currentItem + 1)
            }
        }
    }

    fun initRecyclerview() {
        // The guard makes repeat calls do nothing, so the adapter, page list and callback are only
        // set up once.
        if (!this::adapter.isInitialized) {
            adapter = SteerAdapter()
            steerRecyclerview.adapter = adapter
            adapter.animationEnable = true
            //加载资源
            val topTextArray = resources.obtainTypedArray(R.array.top_text)
            val centerTextArray = resources.obtainTypedArray(R.array.center_text)
            val imageArray = resources.obtainTypedArray(R.array.image)
            val notesTextArray = resources.obtainTypedArray(R.array.notes_text)

            val list = ArrayList<SteerAdapter.SteerItem>()
            // The page count comes from top_text alone, and each of the other arrays is read at
            // the same index i. When an entry has no resource id, the fallback id given here is
            // used.
            for (i in 0 until topTextArray.length()) {
                val topTextId = topTextArray.getResourceId(i, R.string.multiple)
                val centerTextId = centerTextArray.getResourceId(i, R.string.switched_at_will)
                val imageId = imageArray.getResourceId(i, R.drawable.image_steer1)
                val notesTextId = notesTextArray.getResourceId(i, R.string.notesText)
                list.add(SteerAdapter.SteerItem(topTextId, centerTextId, imageId, notesTextId))
            }
            adapter.setList(list)

            // The TypedArrays are recycled once every id has been copied into list; they must not
            // be read after this.
            topTextArray.recycle()
            centerTextArray.recycle()
            imageArray.recycle()
            notesTextArray.recycle()

            steerRecyclerview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // With three pages, position 2 shows notes2 and positions 0 and 1 show notes.
                    // This is re-evaluated on every scroll frame, so the label follows the page
                    // while swiping.
                    if (position == list.size - 1) {
                        next.setText(R.string.notes2)
                    } else {
                        next.setText(R.string.notes)
                    }
                }
            })
        }
    }
}
