/*
 * Drives a profile and settings screen: onCreateView inflates the layout, caches its views, routes
 * their clicks to this fragment's onClick, registers with the default EventBus and binds the
 * account widgets to a UserInfoViewController. onClick picks an action by view id: it opens the
 * settings, connection or level activities, opens a market page for the app, or toggles the sound
 * switch, which is stored through AppConfig and logged through PersonalClickUtils. SensorDataEvent
 * posts of type 2, 3 or 4 call refresh on the main thread. The EventBus registration made in
 * onCreateView is undone in onDestroyView.
 */
package com.cydevex.app.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserCenterView
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.cydevex.app.R
import com.cydevex.app.act.ConnectAct
import com.cydevex.app.act.LevelAct
import com.cydevex.app.act.SetAct
import com.cydevex.app.app.App
import com.cydevex.app.utils.AppConfig
import com.cydevex.app.utils.MarketResolver
import com.cydevex.app.utils.PersonalClickUtils
import com.cydevex.app.utils.ToastUtils
import sensor.SensorDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFrg : BaseFrg(), View.OnClickListener {
    /**
     * The lateinit view fields are assigned in initViews and initUserInfo, so reading any of them
     * before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var llGrade: LinearLayoutCompat
    lateinit var llSet: LinearLayoutCompat
    lateinit var llUser: LinearLayoutCompat
    lateinit var llSound: ConstraintLayout
    lateinit var llLevel: LinearLayoutCompat
    lateinit var ivSound: AppCompatImageView
    lateinit var ivHead: AppCompatImageView
    lateinit var tvName: AppCompatTextView
    lateinit var vDot: View
    lateinit var tvVipName: AppCompatTextView
    lateinit var tvVipDetail: AppCompatTextView
    lateinit var tvOpen: AppCompatTextView
    lateinit var tvId: TextView
    lateinit var rootLayout: ConstraintLayout
    /**
     * These accessors supply the views that the UserCenterView built in initUserInfo hands to the
     * controller.
     */
    fun getOpenText(): AppCompatTextView {
        return tvOpen
    }

    fun getVipDetailText(): AppCompatTextView {
        return tvVipDetail
    }

    fun getVipNameText(): AppCompatTextView {
        return tvVipName
    }

    /**
     * The fragment is the one click listener for the grade row, the sound icon and sound row, the
     * level row, settings, connect and the open button, and onClick tells them apart by view id.
     */
    private fun initViews(view: View) {
        llGrade = view.findViewById(R.id.ll_grade)
        llSet = view.findViewById(R.id.ll_set)
        llUser = view.findViewById(R.id.ll_user)
        llSound = view.findViewById(R.id.ll_sound)
        llLevel = view.findViewById(R.id.ll_level)
        ivSound = view.findViewById(R.id.iv_sound)
        vDot = view.findViewById(R.id.v_dot)

        llGrade.setOnClickListener(this)
        ivSound.setOnClickListener(this)
        llLevel.setOnClickListener(this)
        llSound.setOnClickListener(this)
        llSet.setOnClickListener(this)
        view.findViewById<View>(R.id.ll_connect).setOnClickListener(this)

        ivHead = view.findViewById(R.id.iv_head)
        tvName = view.findViewById(R.id.tv_name)

        tvVipName = view.findViewById(R.id.tv_vip_name)
        tvVipDetail = view.findViewById(R.id.tv_vip_detail)
        tvOpen = view.findViewById(R.id.tv_open)
        tvOpen.setOnClickListener(this)

        // The icon starts from the stored preference, so the first toggle in onClick flips the
        // saved value and not a default one.
        ivSound.isSelected = AppConfig.isSoundOn()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.mine_page, container, false)
        initViews(view)
        refresh()
        // This must be paired with the unregister in onDestroyView, because EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
        // Runs after initViews because the bound UserCenterView returns llUser, which initViews
        // assigns.
        initUserInfo(view)
        //hide this
        view.findViewById<View>(R.id.ll_user).visibility = View.GONE
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this the default bus keeps a reference to the fragment and keeps delivering
        // events after its view is gone.
        EventBus.getDefault().unregister(this)
    }

    // Currently does nothing
    fun refresh(): Unit? {

        return Unit

    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted the event, and event
     * types other than 2, 3 and 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventMain(messageEvent: SensorDataEvent) {
        if (messageEvent.type == 4 || messageEvent.type == 3 || messageEvent.type == 2) {
            refresh()
        }
    }

    /**
     * Builds an intent that carries only a market details URI and asks PackageManager for
     * activities that match it with MATCH_DEFAULT_ONLY, returning true when there is at least one;
     * the lookup goes through requireContext(), so the fragment must be attached.
     */
    fun hasMarketApp(context: Context?): Boolean {

        val intent = Intent()
        intent.data = Uri.parse("market://details?id=android.browser")

        val pm: PackageManager = requireContext().getPackageManager()
        val info: List<ResolveInfo> =
            pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        return info.size != 0


    }

    /**
     * ViewModelProvider(this) scopes the AccountViewModel to this fragment, and the anonymous
     * UserCenterView maps each slot the controller asks for to a view of this layout.
     */
    fun initUserInfo(view: View) {
        tvId = view.findViewById<TextView>(R.id.tvId)
        rootLayout = view.findViewById<ConstraintLayout>(R.id.cl)
        val accountViewModel = ViewModelProvider(this).get(
            AccountViewModel::class.java
        )
        UserInfoViewController(requireActivity(), accountViewModel).bind(object : UserCenterView {
            override fun getMemberStatusText(): TextView {
                return getVipDetailText()

            }

            override fun getUserNameText(): TextView {
                return tvName

            }


            override fun getOpenMemberButton(): TextView {
                return getOpenText()

            }

            // The controller is told false here regardless of the fragment's real state.
            override fun isVisible(): Boolean {
                return false
            }

            override fun getMemberLevelText(): TextView {

                return getVipNameText()

            }

            override fun getAvatarView(): ImageView {
                return ivHead

            }

            override fun getUserIdText(): TextView {
                return tvId
            }

            override fun getCardBackground(): View {
                return llUser
            }

            override fun getUserCard(): View {
                return rootLayout
            }


        })


    }


    /**
     * Opens the market details page for the app's own package without naming a target app, so the
     * system picks the handler; a launch failure such as no handler is caught, logged and shown as
     * the no_market toast.
     */
    fun openMarketStore() {
        val context = App.getApp()!!
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            // 尝试启动 Google Play 应用
            startActivity(marketIntent)
        } catch (e: Exception) {
            // 捕获异常，输出错误信息
            e.printStackTrace()
            ToastUtils.showNonEmptyToast(getString(R.string.no_market))

        }
    }


    /**
     * Same URI as openMarketStore, but tied to MarketResolver's package when it returns one; if
     * that launch throws, openMarketStore retries without the package, so the user at worst sees a
     * toast.
     */
    fun openMarketForPackage() {
        val context = App.getApp()!!
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        if (MarketResolver.getMarketPackage() != null) {

            marketIntent.setPackage(MarketResolver.getMarketPackage())

        }

        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            // 尝试启动 Google Play 应用
            startActivity(marketIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            openMarketStore()
        }

    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.ll_grade) {
            // The market check runs first, so with no matching app no launch is tried and only the
            // toast appears.
            if (hasMarketApp(App.getApp())) {
                openMarketForPackage()
            } else {
                ToastUtils.showNonEmptyToast(getString(R.string.no_market))
            }
        } else if (id == R.id.ll_set) {
            startActivity(Intent(activity, SetAct::class.java))
        } else if (id == R.id.ll_connect) {
            startActivity(Intent(activity, ConnectAct::class.java))
        } else if (id == R.id.ll_level) {
            PersonalClickUtils.trackFunctionClick("水平尺")
            startActivity(Intent(requireActivity(), LevelAct::class.java))
        } else if (id == R.id.ll_sound) {

        } else if (id == R.id.iv_sound) {
            // The state is flipped first, then the label is chosen from the new state and saved,
            // so the logged label, the stored preference and the icon agree.
            ivSound.isSelected = !ivSound.isSelected
            PersonalClickUtils.trackFunctionClick(if (ivSound.isSelected) "音效&开" else "音效&关")
            AppConfig.setSoundOn(ivSound.isSelected)
        }
    }
}
