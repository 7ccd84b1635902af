/*
 * Supplies the agreement screens with the company name, contact email and contract name, and tells
 * callers which sign-in channels are on. Every getter reads AccountConfig's app info afresh on
 * each call. When that info is absent, the text getters return empty strings, getChannel returns
 * null and every vendor check returns false. isPrivacyMode and isEnabled are exact opposites of
 * the same agreed flag.
 */
package com.ralbenex.accountservices;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** App facts shown in the agreements, and the channel checks (from AccountAppInfo). */
public final class AgreementConfig {
    /**
     * Starts empty and is filled nowhere in this class; callers get this same mutable list, not a
     * copy.
     */
    private final List<String> vipServices = new ArrayList<>();

    private AccountAppInfo info() { return AccountConfig.getInstance().getAppInfo(); }

    public String getCompanyName() { return info() == null ? "" : info().getCompanyName(); }

    public String getEmail() { return info() == null ? "" : info().getEmail(); }

    public String getSignContract() { return info() == null ? "" : info().getSignContractName(); }

    public List<String> getVipServices() { return vipServices; }

    public Function0<Unit> getAction() { return null; }

    public String getChannel() { return info() == null ? null : info().getChannelNo(); }

    /**
     * Calling equals on the literal keeps a null channel from throwing, so a missing channel
     * simply reads as false.
     */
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
