/*
 * Declares an empty abstract base with no members or behaviour.
 */
package com.ralbenex.accountservices.proxy;

public abstract class ProxyBase {
}
