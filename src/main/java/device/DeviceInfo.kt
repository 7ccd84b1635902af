/*
 * Supplies device identifiers on demand, querying the platform again on every read. The ad id and
 * MAC getters always return null.
 */
package device

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.ralbenex.accountservices.AccountConfig

/** Device facts sent as request headers. */
object DeviceInfo {
    @JvmStatic
    val deviceModel: String? get() = Build.MODEL

    /** Advertising id: none without the vendor ad SDK. */
    @JvmStatic
    val aaid: String? get() = null

    @JvmStatic
    fun getMac(): String? = null

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String? = AccountConfig.getInstance().context?.let {
        Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
