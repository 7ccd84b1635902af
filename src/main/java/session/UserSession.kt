/*
 * Reads and writes the account session in one private preferences file, fetched again from
 * AccountConfig's context on every access. Without a context, every read returns its default and
 * every write is dropped. Membership counts only when there is a non-empty token. setMember and
 * clear post event 2 when that combined state changes.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.v2.UserInfoData
import sensor.EventNotifier

/** The one account session store: token, user, membership state and app opens, kept in SharedPreferences. */
object UserSession {
    private val sp: SharedPreferences?
        get() = AccountConfig.getInstance().context?.getSharedPreferences("account_session", Context.MODE_PRIVATE)

    @JvmStatic
    fun getToken(): String? = sp?.getString("token", null)

    @JvmStatic
    fun setToken(token: String?) {
        // A null token removes the key. Changing the token posts no event, even though isMember
        // may flip as a result.
        sp?.edit()?.putString("token", token)?.apply()
    }

    /** Set only from the server's /api/vipUser/status answer; a change is posted as SensorDataEvent 2 (membership re-check). */
    @JvmStatic
    fun setMember(member: Boolean) {
        val was = isMember()
        sp?.edit()?.putBoolean("member", member)?.apply()
        // Example: with no token, setMember(true) stores the flag but isMember stays false, so
        // nothing is posted.
        if (isMember() != was) EventNotifier.post(2)
    }

    @JvmStatic
    fun isMember(): Boolean = !getToken().isNullOrEmpty() && sp?.getBoolean("member", false) == true

    @JvmStatic
    fun saveUser(user: UserInfoData?) {
        user ?: return
        sp?.edit()?.putString("userNo", user.userNo)?.putString("userName", user.userName)
            ?.putString("userAvatar", user.userAvatar)?.putString("mobile", user.mobile)?.apply()
    }

    /** The signed-in user, or null when there is no token. */
    @JvmStatic
    val currentUser: UserInfoData?
        get() {
            val p = sp ?: return null
            if (getToken().isNullOrEmpty()) return null
            return UserInfoData(p.getString("userNo", null), p.getString("userName", null),
                p.getString("userAvatar", null), p.getString("mobile", null))
        }

    @JvmStatic
    var appOpenTimes: Int
        get() = sp?.getInt("appOpenTimes", 0) ?: 0
        set(value) {
            sp?.edit()?.putInt("appOpenTimes", value)?.apply()
        }

    /** Signs out locally: token, user and membership are dropped. */
    @JvmStatic
    fun clear() {
        // appOpenTimes survives sign-out: it is read before the clear and written back in the same
        // edit.
        val keep = appOpenTimes
        val was = isMember()
        sp?.edit()?.clear()?.putInt("appOpenTimes", keep)?.apply()
        if (was) EventNotifier.post(2)
    }
}
