/*
 * Gives read access to an entered phone number and password.
 */
package com.ralbenex.accountservices.logic.viewCtl.login;

public interface LoginCredentials {
    String getPhoneNumber();
    String getPassword();
}
