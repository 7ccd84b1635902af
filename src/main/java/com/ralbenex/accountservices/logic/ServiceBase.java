/*
 * Abstract base type with no members, so extending it adds no behaviour.
 */
package com.ralbenex.accountservices.logic;

public abstract class ServiceBase {

}
