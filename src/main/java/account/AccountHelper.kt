/*
 * Wraps the account server's app-info request with the installed version name; as a suspend
 * function it must run inside a coroutine.
 */
package account

import com.blankj.utilcode.util.AppUtils
import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import com.ralbenex.accountservices.net.ServerAPI

object AccountHelper {
    /** App info for the update check; null when the request or the server fails. */
    @JvmStatic
    suspend fun getAppInfo(appId: String?): CheckAppInfoModel? = try {
        ServerAPI.getApiService().appInfo(appId, AppUtils.getAppVersionName())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
