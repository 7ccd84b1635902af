/*
 * Keeps a user card in step with UserSession and wires its taps to sign-in, the user center or the
 * member page. bind draws the current state at once and then registers a lifecycle observer, so
 * every resume redraws from the session. When a user is signed in, a resume also asks the view
 * model for fresh data and redraws again afterwards. Each bind call adds another observer that
 * holds the view for the activity's lifetime, so bind should run once per view.
 */
package com.ralbenex.accountservices.logic.viewCtl.usercenter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.startLoginActivity
import com.ralbenex.accountservices.logic.startMemActivity
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity
import session.UserSession

/** Fills a user card from the stored session and refreshes it from the server on every resume; a tap on the card
 *  signs in, or opens the user center. */
class UserInfoViewController(private val activity: FragmentActivity, private val viewModel: AccountViewModel) {

    fun bind(view: UserCenterView) {
        show(view)
        view.userCard?.setOnClickListener {
            if (UserSession.currentUser == null) activity.startLoginActivity()
            // The user center's own card (bgas_cl_login) does not open it again.
            else if (it.id != R.id.bgas_cl_login) activity.startActivity(Intent(activity, UserCenterActivity::class.java))
        }
        // Signed out, the button starts sign-in, and its label then reads as login. Signed in, it
        // opens the member page with the UserCenter argument.
        view.openMemberButton?.setOnClickListener {
            if (UserSession.currentUser == null) activity.startLoginActivity() else activity.startMemActivity("UserCenter")
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                show(view)
                // The second redraw runs only inside the callback of the view model's
                // deleteAccount. That call starts from fetchUserInfo's callback, whatever that
                // callback's two arguments say.
                if (UserSession.currentUser != null) viewModel.fetchUserInfo { _, _ -> viewModel.deleteAccount { show(view) } }
            }
        })
    }

    private fun show(view: UserCenterView) {
        val user = UserSession.currentUser
        val member = UserSession.isMember()
        // Falls back from the user name to the mobile number to an empty string; for example, a
        // user with no name shows their phone number.
        view.userNameText?.text = if (user == null) activity.getString(R.string.bgas_no_login) else user.userName ?: user.mobile ?: ""
        // With no user number, the id line is left empty rather than showing a formatted label.
        view.userIdText?.text = if (user?.userNo == null) "" else activity.getString(R.string.bgas_user_id, user.userNo)
        view.memberStatusText?.setText(if (member) R.string.bgas_mem_opened else R.string.bgas_mem_not_open)
        view.memberLevelText?.setText(if (member) R.string.bgas_user_vip else R.string.bgas_user_normal)
        view.openMemberButton?.setText(if (user == null) R.string.bgas_login else R.string.bgas_open_mem)
        // A null or empty avatar starts no load, so the image view keeps whatever it already
        // shows.
        view.avatarView?.let { iv -> user?.userAvatar?.takeIf { it.isNotEmpty() }?.let { Glide.with(iv).load(it).into(iv) } }
        // The card background's selected state follows membership.
        view.cardBackground?.isSelected = member
    }
}
