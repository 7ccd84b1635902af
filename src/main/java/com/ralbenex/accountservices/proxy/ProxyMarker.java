/*
 * Declares an empty interface that types can implement without methods.
 */
package com.ralbenex.accountservices.proxy;

public interface ProxyMarker {
}
