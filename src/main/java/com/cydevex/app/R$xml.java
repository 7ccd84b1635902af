/*
 * Names five XML resource IDs with type byte 0x14, filling entries 0 through 4 without gaps.
 */
package com.cydevex.app;

public final class R$xml {
  public static int backup_rules = 0x7f140000;

  public static int cloud_config_parms = 0x7f140001;

  public static int data_extraction_rules = 0x7f140002;

  public static int file_paths = 0x7f140003;

  public static int network_security_config = 0x7f140004;

  private R$xml() {}
}
