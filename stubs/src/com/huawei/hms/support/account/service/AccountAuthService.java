// Stand-in for HMS Account Kit's AccountAuthService: silentSignIn answers with the phone's HUAWEI ID, one per
// device (its ANDROID_ID), at once.
package com.huawei.hms.support.account.service;

import android.content.Context;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;

import java.util.UUID;

public class AccountAuthService {
    private final Context context;

    public AccountAuthService(Context context, AccountAuthParams params) { this.context = context; }

    /**
     * Never fails and ignores params, unlike HMS, which fails without a prior authorisation.
     */
    public Task<AuthAccount> silentSignIn() {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = UUID.nameUUIDFromBytes(("huawei" + device).getBytes()).toString();
        return new Task<>(new AuthAccount("hw" + id, UUID.randomUUID().toString(), "HUAWEI user"), null);
    }
}
