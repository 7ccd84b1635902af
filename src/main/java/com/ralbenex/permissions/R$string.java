/*
 * Holds thirteen string resource identifiers as static int fields, each turned into text through
 * the platform's resource lookup at runtime. The values are plain ints, so code that receives one
 * must load the string rather than show the number. The private constructor keeps the class a pure
 * holder.
 */
package com.ralbenex.permissions;

public final class R$string {
  public static int label_permission_camera_usage_desc = 2131820939;

  public static int label_permission_negative = 2131820940;

  public static int label_permission_positive = 2131820941;

  public static int label_permission_positive_setting = 2131820942;

  public static int label_permission_post_notifications_usage_desc = 2131820943;

  public static int label_permission_read_media_audio_usage_desc = 2131820944;

  public static int label_permission_read_media_images_usage_desc = 2131820945;

  public static int label_permission_read_media_video_usage_desc = 2131820946;

  public static int label_permission_read_phone_state_usage_desc = 2131820947;

  public static int label_permission_record_audio_usage_desc = 2131820948;

  public static int label_permission_store_rw_usage_desc = 2131820949;

  public static int label_permission_store_w_usage_desc = 2131820950;

  public static int label_permission_title = 2131820951;

  private R$string() {}
}
