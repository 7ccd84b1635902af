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
        initRecyclerview()
        next.setOnClickListener { view ->
            if (steerRecyclerview.currentItem == 2) {
                MmkvStore.setFirstLaunch(true)
                startActivity(Intent(this, MainAct::class.java))
                finish()
            } else {
                steerRecyclerview.setCurrentItem(steerRecyclerview.currentItem + 1)
            }
        }
    }

    fun initRecyclerview() {
        // The guard makes setup run once. A repeat call neither rebuilds the list nor registers a
        // second page callback.
        if (!this::adapter.isInitialized) {
            adapter = SteerAdapter()
            steerRecyclerview.adapter = adapter
            adapter.animationEnable = true
            //加载资源
            val textArray1 = resources.obtainTypedArray(R.array.top_text)
            val textArray2 = resources.obtainTypedArray(R.array.center_text)
            val imageArray = resources.obtainTypedArray(R.array.image)
            val textArray3 = resources.obtainTypedArray(R.array.notes_text)

            val list = ArrayList<SteerAdapter.SteerItem>()
            // The length of top_text sets the page count. Shorter arrays fall back to the default
            // resource passed to getResourceId.
            for (i in 0 until textArray1.length()) {
                val resourceId1 = textArray1.getResourceId(i, R.string.multiple)
                val resourceId2 = textArray2.getResourceId(i, R.string.switched_at_will)
                val imageId = imageArray.getResourceId(i, R.drawable.image_steer1)
                val resourceId3 = textArray3.getResourceId(i, R.string.notesText)
                list.add(SteerAdapter.SteerItem(resourceId1, resourceId2, imageId, resourceId3))
            }
            adapter.setList(list)

            // The ids are already copied into list, so the TypedArrays can be recycled right after
            // the loop.
            textArray1.recycle()
            textArray2.recycle()
            imageArray.recycle()
            textArray3.recycle()

            steerRecyclerview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // onPageScrolled also fires mid-drag with the leftmost visible page as
                    // position. The label therefore switches to notes2 only once that page is the
                    // last one.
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
