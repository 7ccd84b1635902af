/*
 * Holds the account SDK's process-wide settings in one eagerly created singleton, which instance,
 * getInstance and obtain all return. init must run first with the Application: it stores the
 * context and the remote-config callbacks, loads or creates a persistent device UUID, builds the
 * app info and counts one app open. agreePrivacy then records consent in the same preferences
 * file, runs the initializer's post-consent setup and fetches the remote config, which reports
 * back through the callbacks that init stored. The URL getters answer an empty string until init
 * has built the app info.
 */
package com.ralbenex.accountservices;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.accountservices.interfaces.IRemoteConfig;
import com.ralbenex.accountservices.manager.AliAccountConfig;
import com.ralbenex.accountservices.remote.RemoteConfigAdapter;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import session.UserSession;

/** Account SDK settings: the host app's entry to the account services. */
public final class AccountConfig {
    public static final AccountConfig instance = new AccountConfig();

    public static AccountConfig getInstance() { return instance; }

    public static AccountConfig obtain() { return instance; }

    /**
     * Application context set by init, or by agreePrivacy when that runs first; while it is null,
     * prefs returns null.
     */
    private Context context;
    /**
     * Set at the end of init and never reset.
     */
    private boolean initialized;
    private boolean oneKeyLoginEnabled;
    private String appId;
    /**
     * Device id kept in the account_config preferences, so it stays the same across launches until
     * the app's data is cleared.
     */
    private String uuid;
    private Object qqConfig;
    private Object wechatConfig;
    private AliAccountConfig aliConfig;
    private AccountAppInfo appInfo;
    private IRemoteConfig remoteConfig;
    private Function0<Unit> onRemoteReady;
    private Function0<Unit> onRemoteFailed;
    private final AccountServiceInitializer initializer = new AccountServiceInitializer();
    private final MemberConfig memberConfig = new MemberConfig();
    private final LoginActivityConfig loginActivityConfig = new LoginActivityConfig();
    private final SettingActivityConfig settingActivityConfig = new SettingActivityConfig();
    private final StateFlags purchaseConfig = new StateFlags();
    private final AgreementConfig agreementConfig = new AgreementConfig();
    /**
     * LinkedHashSet keeps the order in which types are added and drops duplicates.
     */
    private final Set<Integer> loginTypes = new LinkedHashSet<>();

    private SharedPreferences prefs() {
        // One private preferences file holds both the uuid and the agreed flag.
        return context == null ? null : context.getSharedPreferences("account_config", Context.MODE_PRIVATE);
    }

    /** onReady / onFailed run after the remote config is fetched (once the privacy terms are agreed). */
    public void init(Application application, Function0<Unit> onReady, Function0<Unit> onFailed) {
        context = application;
        onRemoteReady = onReady;
        onRemoteFailed = onFailed;
        appId = application.getPackageName();
        // context was set just above, so prefs is not null here.
        SharedPreferences sp = prefs();
        uuid = sp.getString("uuid", null);
        // First launch: a random UUID is generated and saved asynchronously by apply.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        appInfo = new AccountAppInfo(isLocaleChinese(), application, application.getPackageName());
        remoteConfig = new RemoteConfigAdapter();
        // Counts one open per init call, so calling init twice counts twice.
        UserSession.setAppOpenTimes(UserSession.getAppOpenTimes() + 1);
        initialized = true;
    }

    /** Called once the user accepts the privacy terms: installs the default pages and loads the remote config. */
    public void agreePrivacy(Application application) {
        // An earlier context is kept; the application is used only when init has not run.
        if (context == null) context = application;
        SharedPreferences sp = prefs();
        // The flag persists, so isAgreed stays true on later launches.
        if (sp != null) sp.edit().putBoolean("agreed", true).apply();
        initializer.needAgreePrivacyInit(application);
        // Before init, remoteConfig and appInfo are null, so no fetch happens and neither callback
        // runs.
        if (remoteConfig != null && appInfo != null) {
            remoteConfig.init(appInfo.getAppName(), appInfo.getChannelNo(), ok -> {
                // ok picks which stored callback runs; a null callback is skipped.
                Function0<Unit> cb = ok ? onRemoteReady : onRemoteFailed;
                if (cb != null) cb.invoke();
                // A Kotlin Function0 or Function1 written in Java must return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }

    /** Checks the server for a newer app version; result gets true when an update is available. */
    public void checkUpdate(FragmentActivity activity, boolean isShowDialog, Function1<Object, Unit> result) {
        initializer.checkUpdateApp(activity, isShowDialog, result);
    }

    public Context getContext() { return context; }

    public boolean isAutoInit() { return false; }

    public boolean isInitialized() { return initialized; }

    public boolean isAgreed() {
        SharedPreferences sp = prefs();
        // False while there is no context yet or consent has not been recorded.
        return sp != null && sp.getBoolean("agreed", false);
    }

    public boolean isOneKeyLoginEnabled() { return oneKeyLoginEnabled; }

    public void setOneKeyLoginEnabled(boolean enabled) { oneKeyLoginEnabled = enabled; }

    /**
     * Only the language code is compared, so zh-CN and zh-TW both count as Chinese.
     */
    public boolean isLocaleChinese() { return "zh".equals(Locale.getDefault().getLanguage()); }

    public String getAppId() { return appId; }

    public String getUuid() { return uuid; }

    public AccountAppInfo getAppInfo() { return appInfo; }

    public String getUserAgreementUrl() { return appInfo == null ? "" : appInfo.getUserAgreementUrl(); }

    public String getPrivacyUrl() { return appInfo == null ? "" : appInfo.getPrivacyUrl(); }

    public String getUserInfoUrl() { return appInfo == null ? "" : appInfo.getUserInfoUrl(); }

    public String getThirdSdkUrl() { return appInfo == null ? "" : appInfo.getThirdSdkUrl(); }

    public int getThemeColor() { return 0xFF3F7CF4; }

    public Object getQqConfig() { return qqConfig; }

    public Object getWechatConfig() { return wechatConfig; }

    public AliAccountConfig getAliConfig() { return aliConfig; }

    public void setAliConfig(AliAccountConfig aliConfig) { this.aliConfig = aliConfig; }

    public IRemoteConfig getRemoteConfig() { return remoteConfig; }

    public MemberConfig getMemberConfig() { return memberConfig; }

    public LoginActivityConfig getLoginActivityConfig() { return loginActivityConfig; }

    public SettingActivityConfig getSettingActivityConfig() { return settingActivityConfig; }

    public StateFlags getPurchaseConfig() { return purchaseConfig; }

    public AgreementConfig getAgreementConfig() { return agreementConfig; }

    /** Third-party sign-in types offered: 0 Huawei, 1 Xiaomi, 2 QQ, 3 WeChat. */
    public Set<Integer> getLoginTypes() { return loginTypes; }
}
