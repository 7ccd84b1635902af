/*
 * Holds two layout resource identifiers as static fields; the class is never instantiated.
 */
package com.ralbenex.permissions;

public final class R$layout {
  public static int bgls_dialog_permissions = 2131492931;

  public static int bgls_dialog_permissions_top = 2131492932;

  private R$layout() {}
}
