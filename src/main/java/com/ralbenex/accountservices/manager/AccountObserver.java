/*
 * Adds no members to AccountEventBase; only the declared type differs.
 */
package com.ralbenex.accountservices.manager;

public interface AccountObserver extends AccountEventBase {
}
