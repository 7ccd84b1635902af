/*
 * Holds the settings for a one-tap phone-number login screen and its privacy-agreement popup as
 * mutable properties with defaults. Nearly every property is paired with a Lazy val that copies
 * the property's value the first time it is read and keeps that copy afterwards. All configuration
 * must therefore be finished before any reader touches the Lazy values. The set methods assign
 * related properties and return the same instance for chaining, while setLayoutAndDelegate returns
 * nothing. The popup width and height fall back to a third of the screen size while left at -1.
 */
package com.ralbenex.accountservices.manager

import android.view.Gravity
import android.os.Build

class AliAccountConfig {

    /**
     * Changing logBtnText after logBtnTextLazy has been read has no effect on logBtnTextLazy.
     */
    var logBtnText = "本机号码一键登录"; val logBtnTextLazy by lazy { logBtnText }
    /**
     * Evaluated once, when the object is built: 3 when the device runs API level 26 and 7 on any
     * other level; it has no Lazy twin, so later assignments are seen by every reader.
     */
    var sdkVersionDependentValue = if (Build.VERSION.SDK_INT == 26) 3 else 7
    /**
     * by lazy uses synchronized initialization by default, so several threads reading
     * privacyStateLazy first at the same time all get one captured value.
     */
    var privacyState = false; val privacyStateLazy by lazy { privacyState }//隐私协议复选框默认状态
    var checkboxHidden = false; val checkboxHiddenLazy by lazy { checkboxHidden }//隐私协议复选框是否隐藏(默认不隐藏复选框)
    /**
     * 0 until setLayoutAndDelegate stores a layout id; if layoutIDLazy is read before that call,
     * it keeps 0 for good.
     */
    var layoutID = 0; val layoutIDLazy by lazy { layoutID }
    
    var logBtnToastHidden = false; val logBtnToastHiddenLazy by lazy { logBtnToastHidden }//点击登录按钮时，是否隐藏勾选隐私协议框提示
    /**
     * privacyAlertWidth and privacyAlertHeight follow these, a third of each, until they are
     * assigned a size of their own.
     */
    var screenWidth = -1
    var screenHeight = -1
    /**
     * Colors here and below are packed ARGB ints written as negative literals: -1 is 0xFFFFFFFF,
     * opaque white, and -0x1000000 is 0xFF000000, opaque black.
     */
    var logBtnTextColor = -1; val logBtnTextColorLazy by lazy { logBtnTextColor }
    var logBtnWidth = 250; val logBtnWidthLazy by lazy { logBtnWidth }
    var logBtnHeight = 44; val logBtnHeightLazy by lazy { logBtnHeight }
    var numFieldOffsetY = 138; val numFieldOffsetYLazy by lazy { numFieldOffsetY }
    var logBtnOffsetY = 255; val logBtnOffsetYLazy by lazy { logBtnOffsetY }
    var privacyOffsetY = 393; val privacyOffsetYLazy by lazy { privacyOffsetY }
    var logBtnBackgroundPath = "bgas_login_btn_one_key"; val logBtnBackgroundPathLazy by lazy { logBtnBackgroundPath }//设置登录按钮图片

    //一个是开发者申请的隐私条款协议
    var appPrivacyOneName = ""; val appPrivacyOneNameLazy by lazy { appPrivacyOneName }
    var appPrivacyOneUrl = ""; val appPrivacyOneUrlLazy by lazy { appPrivacyOneUrl }
    //一个是开发者申请的隐私条款协议
    var appPrivacyTwoName = ""; val appPrivacyTwoNameLazy by lazy { appPrivacyTwoName }
    var appPrivacyTwoUrl = ""; val appPrivacyTwoUrlLazy by lazy { appPrivacyTwoUrl }

    var appPrivacyColorNormalText = -0x1000000; val appPrivacyColorNormalTextLazy by lazy { appPrivacyColorNormalText }//设置普通文本颜色
    var appPrivacyColorProtocolText = -0x10000; val appPrivacyColorProtocolTextLazy by lazy { appPrivacyColorProtocolText }//设置隐私文本颜色
    /**
     * Sets both privacy text colors in one call and returns this, so it can be chained with
     * setAppPrivacyOne, setAppPrivacyTwo and setLogBtnText; the Lazy twins reflect the new colors
     * only if they have not been read yet.
     */
    fun setAppPrivacyColors(normalTextColor: Int, protocolTextColor: Int): AliAccountConfig {
        appPrivacyColorNormalText = normalTextColor
        appPrivacyColorProtocolText = protocolTextColor
        return this
    }

    /**
     * Assigns the name and URL of the first agreement as a pair so they stay in step; neither
     * string is checked.
     */
    fun setAppPrivacyOne(
        name: String, uri: String
    ): AliAccountConfig {
        appPrivacyOneName = name
        appPrivacyOneUrl = uri
        return this
    }

    fun setAppPrivacyTwo(
        name: String, uri: String
    ): AliAccountConfig {
        appPrivacyTwoName = name
        appPrivacyTwoUrl = uri
        return this
    }

    var isSwitchAccHidden = true; val isSwitchAccHiddenLazy by lazy { isSwitchAccHidden }

    var lightColor = true; val lightColorLazy by lazy { lightColor }//true表示白色主题，false表示黑色主题。

    /**
     * A value of 0 is a fully transparent ARGB color, so both status bar colors start transparent
     * until assigned.
     */
    var webViewStatusBarColor = 0; val webViewStatusBarColorLazy by lazy { webViewStatusBarColor }
    var statusBarColor = 0; val statusBarColorLazy by lazy { statusBarColor }
    var webNavTextSize = 20; val webNavTextSizeLazy by lazy { webNavTextSize }
    var numberSize = 20; val numberSizeLazy by lazy { numberSize }
    var numberColor = -0x1000000; val numberColorLazy by lazy { numberColor }

    // 设置授权页面进出动画
    var authPageActInOne = "bgas_authsdk_in_activity_anim"; val authPageActInOneLazy by lazy { authPageActInOne }
    var authPageActInTwo = "bgas_authsdk_out_activity_anim"; val authPageActInTwoLazy by lazy { authPageActInTwo }
    var authPageActOutOne = "bgas_authsdk_in_activity_anim"; val authPageActOutOneLazy by lazy { authPageActOutOne }
    var authPageActOutTwo = "bgas_authsdk_out_activity_anim"; val authPageActOutTwoLazy by lazy { authPageActOutTwo }

    //协议前缀名称
    var vendorPrivacyPrefix = "《"; val vendorPrivacyPrefixLazy by lazy { vendorPrivacyPrefix }
    //协议后缀名称
    var vendorPrivacySuffix = "》"; val vendorPrivacySuffixLazy by lazy { vendorPrivacySuffix }

    /**
     * Nullable until setLayoutAndDelegate runs; delegateLazy captures null permanently if it is
     * read first.
     */
    var delegate: AliAuthDelegate? = null; val delegateLazy by lazy { delegate }

    //隐私协议弹窗是否显示，默认为true
    var privacyAlertIsNeedShow = true; val privacyAlertIsNeedShowLazy by lazy { privacyAlertIsNeedShow };
    //隐私协议弹窗的自动登录设置，默认为true
    var privacyAlertIsNeedAutoLogin = true; val privacyAlertIsNeedAutoLoginLazy by lazy { privacyAlertIsNeedAutoLogin };
    //控制隐私协议弹窗蒙层显示
    var privacyAlertMaskIsNeedShow = true; val privacyAlertMaskIsNeedShowLazy by lazy { privacyAlertMaskIsNeedShow };
    //控制隐私协议弹窗展示的位置
    var privacyAlertAlignment = Gravity.CENTER; val privacyAlertAlignmentLazy by lazy { privacyAlertAlignment };
    //控制隐私协议弹窗的背景色
    var privacyAlertBackgroundColor = -0x1; val privacyAlertBackgroundColorLazy by lazy { privacyAlertBackgroundColor };
    //控制移动隐私协议的颜色
    var privacyAlertOneColor = -0x10000; val privacyAlertOneColorLazy by lazy { privacyAlertOneColor };
    //控制联通隐私协议的颜色
    var privacyAlertTwoColor = -0x10000; val privacyAlertTwoColorLazy by lazy { privacyAlertTwoColor };
    //控制电信隐私协议的颜色
    var privacyAlertThreeColor = -0x10000; val privacyAlertThreeColorLazy by lazy { privacyAlertThreeColor };
    //控制运营商协议的颜色
    var privacyAlertOperatorColor = -0x10000; val privacyAlertOperatorColorLazy by lazy { privacyAlertOperatorColor };
    //控制隐私协议弹窗的宽度
    var privacyAlertWidth = -1
        get() = if (field == -1) (screenWidth * 1.0f / 3).toInt() else field
    /**
     * The getter above turns the -1 default into a third of screenWidth, truncated: a screenWidth
     * of 1080 gives 360. While screenWidth is still -1, -1/3f truncates to 0. Assigning -1 again
     * restores the fallback. This Lazy copies the computed result, so screenWidth must be set
     * before its first read.
     */
    val privacyAlertWidthLazy by lazy { privacyAlertWidth };
    //控制隐私协议弹窗的高度
    var privacyAlertHeight = -1
        get() = if (field == -1) (screenHeight * 1.0f / 3).toInt() else field
    /**
     * Same rule for height: a screenHeight of 1920 gives 640, and an unset screenHeight gives 0.
     */
    val privacyAlertHeightLazy by lazy { privacyAlertHeight };
    //控制隐私协议弹窗的圆角
    var privacyAlertCornerRadiusArray = intArrayOf(10, 10, 10, 10); val privacyAlertCornerRadiusArrayLazy by lazy { privacyAlertCornerRadiusArray };

    var privacyAlertTitleTextSize = 15; val privacyAlertTitleTextSizeLazy by lazy { privacyAlertTitleTextSize }
    var privacyAlertTitleColor = -0x1000000; val privacyAlertTitleColorLazy by lazy { privacyAlertTitleColor }
    var privacyAlertContentTextSize = 12; val privacyAlertContentTextSizeLazy by lazy { privacyAlertContentTextSize }
    /**
     * -0xff0100 is 0xFF00FF00, opaque green, for the content color; -0x777778 on the next line is
     * 0xFF888888, a mid gray.
     */
    var privacyAlertContentColor = -0xff0100; val privacyAlertContentColorLazy by lazy { privacyAlertContentColor }
    var privacyAlertContentBaseColor = -0x777778; val privacyAlertContentBaseColorLazy by lazy { privacyAlertContentBaseColor }
    var privacyAlertContentHorizontalMargin = 40; val privacyAlertContentHorizontalMarginLazy by lazy { privacyAlertContentHorizontalMargin }
    var privacyAlertContentAlignment = Gravity.CENTER; val privacyAlertContentAlignmentLazy by lazy { privacyAlertContentAlignment }
    //控制隐私协议弹窗隐私条款整体在弹窗中展示的垂直位置
    var privacyAlertContentVerticalMargin = 30; val privacyAlertContentVerticalMarginLazy by lazy { privacyAlertContentVerticalMargin }

    var privacyAlertBtnHeigth = 40; val privacyAlertBtnHeigthLazy by lazy { privacyAlertBtnHeigth }
    var privacyAlertBtnContent = "同意并继续"; val privacyAlertBtnContentLazy by lazy { privacyAlertBtnContent }
    var privacyAlertBtnBackgroundImgPath = "bgas_login_btn_one_key"; val privacyAlertBtnBackgroundImgPathLazy by lazy { privacyAlertBtnBackgroundImgPath }//设置隐私协议弹窗按钮图片
    var privacyAlertBtnTextColor = -1; val privacyAlertBtnTextColorLazy by lazy { privacyAlertBtnTextColor }

    /**
     * Shares its default animation name with authPageActInOne and authPageActOutOne, but each is a
     * separate property, so changing one leaves the others as they were.
     */
    var privacyAlertEntryAnimation = "bgas_authsdk_in_activity_anim"; val privacyAlertEntryAnimationLazy by lazy { privacyAlertEntryAnimation }

    /**
     * Stores both values but, unlike the set methods, returns Unit, so it cannot sit in the middle
     * of a chain; call it before anything reads layoutIDLazy or delegateLazy.
     */
    fun setLayoutAndDelegate(layoutId: Int, delegate:AliAuthDelegate) {
      this.layoutID=layoutId
        this.delegate = delegate
    }

    /**
     * Has no effect on logBtnTextLazy once that has been read.
     */
    fun setLogBtnText(text: String):AliAccountConfig{
        // Only the plain property changes; callers that read logBtnText directly see the new text
        // at once.
        this.logBtnText = text
        return this
    }
}
