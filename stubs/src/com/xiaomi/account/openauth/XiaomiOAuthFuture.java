// Stand-in for the Xiaomi OAuth SDK's future; getResult blocks in the real SDK (call it off the main thread).
package com.xiaomi.account.openauth;

public class XiaomiOAuthFuture<V> {
    private final V result;

    XiaomiOAuthFuture(V result) { this.result = result; }

    public V getResult() { return result; }
}
