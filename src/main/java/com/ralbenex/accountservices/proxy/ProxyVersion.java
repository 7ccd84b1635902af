/*
 * Requires implementers to report one integer version through getVersion.
 */
package com.ralbenex.accountservices.proxy;

public interface ProxyVersion {
    int getVersion();
}
