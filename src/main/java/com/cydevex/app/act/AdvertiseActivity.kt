/*
 * Acts as an entry screen: it sets its data-bound layout, then hands itself and two callbacks to
 * JniLib.m inside a Mem receiver scope. Both callbacks end in navigateToMain, which opens MainAct
 * and closes this screen.
 */
package com.cydevex.app.act

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.logic.Mem
import com.cydevex.app.R
import com.cydevex.app.databinding.ActivityAdvertiseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdvertiseActivity : AppCompatActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAdvertiseBinding>(this, R.layout.activity_advertise)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy binding sets the content view
        binding
        // Inside with(Mem) a bare this would be Mem, so the activity has to be passed as
        // this@AdvertiseActivity.
        with(Mem) {
            JniLib.m(this@AdvertiseActivity, { finishAdvertise() }, { navigateToMain() })
        }
    }

    fun navigateToMain() {
        val intent = Intent(this, MainAct::class.java)
        startActivity(intent)
        // Finishing after startActivity takes this screen off the back stack, so back from MainAct
        // does not return here.
        finish()
    }


    fun finishAdvertise() {
        Log.e("-----", "id: ${binding.splashContainer.id} @ids: ${R.id.splash_container}")
        navigateToMain()

        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)  // 延迟 1 秒
        }
    }
}
