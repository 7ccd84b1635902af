package com.ralbenex.accountservices;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** App facts shown in the agreements, and the channel checks (from AccountAppInfo). */
public final class AgreementConfig {
    private String companyName = "";
    private String email = "";
    private String signContract = "";
    private List<String> vipServices = new ArrayList<>();
    private Function0<Unit> action;

    private AccountAppInfo info() { return AccountConfig.getInstance().getAppInfo(); }

    public String getCompanyName() { return companyName; }

    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getSignContract() { return signContract; }

    public void setSignContract(String signContract) { this.signContract = signContract; }

    public List<String> getVipServices() { return vipServices; }

    public void setVipServices(List<String> vipServices) { this.vipServices = vipServices; }

    public Function0<Unit> getAction() { return action; }

    public void setAction(Function0<Unit> action) { this.action = action; }

    public String getChannel() { return info() == null ? null : info().getChannelNo(); }

    public boolean isQqChannel() { return "qq".equals(getChannel()); }

    /** Before the privacy terms are agreed no device identifiers are sent. */
    public boolean isPrivacyMode() { return !AccountConfig.getInstance().isAgreed(); }

    public boolean isEnabled() { return AccountConfig.getInstance().isAgreed(); }

    public boolean isGoogleEnabled() { return info() != null && info().isGoogleChannel(); }

    public boolean isHuaweiEnabled() { return info() != null && info().isHuaweiChannel(); }

    public boolean isXiaomiEnabled() { return info() != null && info().isXiaomiChannel(); }

    public boolean isVivoEnabled() { return info() != null && info().isVivoChannel(); }

    public boolean isOppoEnabled() { return info() != null && info().isOppoChannel(); }
}
