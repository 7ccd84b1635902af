package com.ralbenex.accountservices.manager;

/** Marker for account event receivers. */
public interface AccountEventBase {
}
