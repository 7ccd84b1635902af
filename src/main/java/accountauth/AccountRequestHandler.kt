/*
 * Runs an RxJava request as a suspend call and returns a Result, turning any exception into a code
 * and localized message. requestSafely first records a caller name from the stack trace, then
 * awaits the first emission; on failure handleError picks the code and message, records an event,
 * may show a toast and clears the session for code 3. Its BaseModel becomes the ApiException
 * carried by the failed Result.
 */
package accountauth

import android.content.Context
import android.widget.Toast
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API
import com.google.gson.JsonParseException
import exception.ApiException
import io.reactivex.rxjava3.core.Observable
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.awaitFirst
import session.UserSession
import tracking.PurchaseBuriedPointFactory
import org.json.JSONException
import retrofit2.HttpException
import app.logging.ToastUtil

abstract class AccountRequestHandler {

    fun getCallerName(): String {

        return try {

            val stackTrace = Thread.currentThread().stackTrace

            // A trace under five frames falls back to the last frame; any exception while reading
            // the trace yields "Unknown".
            if (stackTrace.size < 5) {
                stackTrace.last().className + "." + stackTrace.last().methodName
            } else {
                // Index 5 counts from the getStackTrace frame itself, so adding or removing
                // wrapper calls between the request and here changes which method gets reported.
                stackTrace[5].className + "." +
                        stackTrace[5].methodName
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Unknown"
        }
    }

    suspend fun handleError(
        caller: String,
        showToast: Boolean,
        e: Exception
    ): BaseModel {

        // The !! throws NullPointerException if AccountConfig holds no context, and that exception
        // escapes handleError.
        val context = AccountConfig.getInstance().context!!
        var msg: String? = null
        var code: Int

        // Only an ApiException keeps a server code; every other exception gets -1, so an
        // UnknownHostException yields code -1 with the connect_error string.
        if (e is ApiException) {
            code = e.code
            msg = e.msg.toString()
        } else {
            code = -1
            if (e is ConnectException || e is UnknownHostException) {
                msg = context.resources.getString(R.string.account_services_connect_error)
            } else if (e is InterruptedIOException) {
                msg = context.resources.getString(R.string.account_services_connect_timeout)
            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                msg = context.resources.getString(R.string.account_services_parse_error)
            } else if (e is HttpException) {
                msg = context.resources.getString(R.string.account_services_bad_network)
            } else if (e is CancellationException) {
                // cancelled requests carry no message
            } else {
                msg = context.resources.getString(R.string.account_services_unknown_error)
            }
        }

        // Logs the exception text and caller, for example " java.net.ConnectException=>x.Y.z",
        // under the "resulterr" key.
        PurchaseBuriedPointFactory.create("account_services", null)
            .putValues("resulterr", " $e=>${caller}")
            .clear()

        // The toast also requires the current coroutine to be active, not just showToast.
        if (coroutineContext.isActive)
            showErrorIfNeeded(showToast, msg, code, context)

        // Only an ApiException can reach code 3, since all other errors are set to -1 above.
        if (code == 3)
            logout()

        return BaseModel(code, msg)
    }

    fun logout(){
        UserSession.clear()
    }

    fun showErrorIfNeeded(show: Boolean, msg: String?, code: Int, context: Context) {
        if (show)
            showToast(msg, code, context)
    }

    fun showToast(msg: String?, code: Int, context: Context) {
        if (msg != null)
            ToastUtil.show(context, msg, Toast.LENGTH_SHORT)
    }

    suspend fun <T : Any> requestSafely(
        observable: Observable<T>,
        showToast: Boolean
    ): Result<T?> {

        var caller: String

        try {
            caller = getCallerName()
        } catch (e: Exception) {
            caller = "Unknown"
        }

        try {
            // awaitFirst throws if the Observable completes without emitting, and that exception
            // is handled by the catch below like any request error.
            val data: T? = observable.awaitFirst()

            // A null result fails with code -1 without calling handleError, so no toast or logged
            // event follows.
            return if (data != null) Result.success(data) else
                Result.failure(ApiException(-1, "data is null", NullPointerException()))

        } catch (e: Exception) {

            // A cancelled coroutine also lands here; its CancellationException leaves msg null, so
            // the failed Result carries code -1 and no message.
            val baseModel = handleError(caller, showToast, e)
            e.printStackTrace()
            return Result.failure(ApiException(baseModel.code, baseModel.msg, e))
        }
    }
}
