/*
 * Maps view ID names to int values with type byte 0x09. Some of these names also appear in other
 * classes of this package with different values: center_text, image, notes_text and top_text in
 * R$array, and compass, lock and next in R$string. The class a field is read from therefore
 * decides which kind of resource the value refers to. The fields are static but not final, so a
 * switch cannot branch on them as constants.
 */
package com.cydevex.app;

public final class R$id {
  /**
   * Null is an ordinary int field holding 0x7f090013, not a null reference. It sorts first because
   * uppercase letters come before lowercase ones, and no field names entries 0 to 0x12.
   */
  public static int Null = 0x7f090013;

  /**
   * center_text is 0x7f0900eb here and 0x7f030000 in R$array. Only the type byte and the entry
   * index tell the two apart.
   */
  public static int center_text = 0x7f0900eb;

  public static int checkbox = 0x7f0900ef;

  public static int cl = 0x7f0900f3;

  /**
   * clTop (0xf4) comes before cl_compass (0xf5) because 'T' sorts below '_'. The same rule puts
   * ivBack before iv_back and tvAgreeHint before tv_agree.
   */
  public static int clTop = 0x7f0900f4;

  public static int cl_compass = 0x7f0900f5;

  public static int cl_tool = 0x7f0900f7;

  public static int compass = 0x7f0900fd;

  public static int cv_auto = 0x7f09010d;

  public static int cv_control = 0x7f09010e;

  public static int day = 0x7f090112;

  /**
   * decode, decode_failed and decode_succeeded hold the consecutive entries 0x115 to 0x117,
   * because the two longer names begin with the first.
   */
  public static int decode = 0x7f090115;

  public static int decode_failed = 0x7f090116;

  public static int decode_succeeded = 0x7f090117;

  public static int fl_banner = 0x7f09014c;

  /**
   * R$drawable.god_compass (0x7f0800ea) has the same name, but only this value, 0x7f090155, has
   * the view type byte.
   */
  public static int god_compass = 0x7f090155;

  public static int hour = 0x7f090165;

  public static int ib_back = 0x7f090167;

  public static int ib_close = 0x7f090168;

  public static int ib_last = 0x7f090169;

  public static int ib_left = 0x7f09016a;

  public static int ib_next = 0x7f09016b;

  public static int ib_to_today = 0x7f09016c;

  public static int icon = 0x7f09016d;

  public static int image = 0x7f090173;

  /**
   * ivBack (0x181) and iv_back (0x182) are two separate IDs. Looking up one will not find a view
   * declared with the other.
   */
  public static int ivBack = 0x7f090181;

  public static int iv_back = 0x7f090182;

  public static int iv_base = 0x7f090183;

  public static int iv_change = 0x7f090184;

  public static int iv_compass = 0x7f090185;

  public static int iv_head = 0x7f090186;

  public static int iv_icon = 0x7f090187;

  public static int iv_les = 0x7f090188;

  public static int iv_lock = 0x7f090189;

  public static int iv_main = 0x7f09018a;

  public static int iv_man = 0x7f09018b;

  public static int iv_needle = 0x7f09018c;

  public static int iv_sound = 0x7f09018d;

  public static int level_circle = 0x7f090197;

  public static int level_view_h = 0x7f090198;

  public static int level_view_v = 0x7f090199;

  public static int ll = 0x7f0901a2;

  public static int llAgree = 0x7f0901a3;

  public static int llThirdSDK = 0x7f0901a4;

  public static int llUserInfo = 0x7f0901a5;

  public static int ll_about = 0x7f0901a6;

  public static int ll_advanced = 0x7f0901a7;

  public static int ll_almanac = 0x7f0901a8;

  public static int ll_bar = 0x7f0901a9;

  public static int ll_bottom = 0x7f0901aa;

  public static int ll_cai = 0x7f0901ab;

  public static int ll_connect = 0x7f0901ac;

  public static int ll_exit_full = 0x7f0901ad;

  public static int ll_expand = 0x7f0901ae;

  public static int ll_fu = 0x7f0901af;

  public static int ll_gps = 0x7f0901b0;

  public static int ll_grade = 0x7f0901b1;

  public static int ll_home = 0x7f0901b2;

  public static int ll_level = 0x7f0901b3;

  public static int ll_main = 0x7f0901b4;

  public static int ll_map = 0x7f0901b5;

  public static int ll_menu = 0x7f0901b6;

  public static int ll_message = 0x7f0901b7;

  public static int ll_mine = 0x7f0901b8;

  public static int ll_needle = 0x7f0901b9;

  public static int ll_private = 0x7f0901ba;

  public static int ll_real = 0x7f0901bb;

  public static int ll_set = 0x7f0901bc;

  public static int ll_sound = 0x7f0901bd;

  public static int ll_top = 0x7f0901be;

  public static int ll_user = 0x7f0901bf;

  public static int ll_user_pro = 0x7f0901c0;

  public static int ll_vip = 0x7f0901c1;

  public static int ll_vip_detail = 0x7f0901c2;

  public static int ll_xi = 0x7f0901c3;

  public static int ll_yang = 0x7f0901c4;

  public static int ll_yi_ji = 0x7f0901c5;

  public static int lock = 0x7f0901ce;

  public static int mapView = 0x7f0901d0;

  /**
   * min is entry 0x1eb, so indices 0x1d1 to 0x1ea, after mapView at 0x1d0, have no field here.
   */
  public static int min = 0x7f0901eb;

  public static int month = 0x7f0901ed;

  public static int next = 0x7f090215;

  public static int notes_text = 0x7f090219;

  public static int page_view = 0x7f090239;

  public static int pay = 0x7f090242;

  public static int quit = 0x7f09025f;

  public static int recycler = 0x7f090264;

  /**
   * restart_preview (0x267) and return_scan_result (0x268) sort next to each other because "rest"
   * comes before "retu". recycler, at 0x264, leaves 0x265 and 0x266 unnamed.
   */
  public static int restart_preview = 0x7f090267;

  public static int return_scan_result = 0x7f090268;

  public static int rv_luck = 0x7f090273;

  public static int rv_main = 0x7f090274;

  public static int rv_unluck = 0x7f090276;

  public static int sb_main = 0x7f09027b;

  public static int second = 0x7f09028d;

  public static int shaw = 0x7f090291;

  public static int splash_container = 0x7f0902a0;

  /**
   * statusbarutil_fake_status_bar_view is entry 0x2b0, so the fifteen indices 0x2a1 to 0x2af,
   * after splash_container, are unnamed.
   */
  public static int statusbarutil_fake_status_bar_view = 0x7f0902b0;

  public static int statusbarutil_translucent_view = 0x7f0902b1;

  public static int steer_recyclerview = 0x7f0902b2;

  public static int timepicker = 0x7f0902da;

  public static int toolbar = 0x7f0902df;

  public static int top_text = 0x7f0902e2;

  public static int tvAgreeHint = 0x7f0902ed;

  public static int tvHint = 0x7f0902ee;

  public static int tvId = 0x7f0902ef;

  public static int tvPermission = 0x7f0902f0;

  public static int tvPrivacyPolicy = 0x7f0902f1;

  public static int tvServer = 0x7f0902f2;

  public static int tvTitle = 0x7f0902f3;

  public static int tvVipHint = 0x7f0902f4;

  public static int tv_agree = 0x7f0902f5;

  public static int tv_alarm = 0x7f0902f6;

  public static int tv_analyse = 0x7f0902f7;

  public static int tv_auto = 0x7f0902f8;

  public static int tv_auto2 = 0x7f0902f9;

  public static int tv_be_vip = 0x7f0902fa;

  public static int tv_c_bei = 0x7f0902fb;

  public static int tv_cai = 0x7f0902fc;

  public static int tv_cancel = 0x7f0902fd;

  public static int tv_change = 0x7f0902fe;

  public static int tv_compass = 0x7f0902ff;

  public static int tv_complete = 0x7f090300;

  public static int tv_confirm = 0x7f090301;

  public static int tv_content = 0x7f090302;

  public static int tv_csw = 0x7f090303;

  public static int tv_detail = 0x7f090304;

  public static int tv_direction = 0x7f090305;

  public static int tv_email = 0x7f090306;

  public static int tv_exit = 0x7f090307;

  public static int tv_expand = 0x7f090308;

  public static int tv_fit = 0x7f090309;

  public static int tv_fs = 0x7f09030a;

  public static int tv_fsw = 0x7f09030b;

  public static int tv_fu = 0x7f09030c;

  public static int tv_full = 0x7f09030d;

  public static int tv_god = 0x7f09030e;

  public static int tv_god_location = 0x7f09030f;

  public static int tv_gregorian = 0x7f090310;

  public static int tv_hand = 0x7f090311;

  public static int tv_home = 0x7f090312;

  public static int tv_jcses = 0x7f090313;

  public static int tv_ji = 0x7f090314;

  public static int tv_ji_detail = 0x7f090315;

  public static int tv_jrts = 0x7f090316;

  public static int tv_jsqs = 0x7f090317;

  public static int tv_lat = 0x7f090318;

  public static int tv_lessen = 0x7f090319;

  public static int tv_level_x = 0x7f09031a;

  public static int tv_level_y = 0x7f09031b;

  public static int tv_lng = 0x7f09031c;

  public static int tv_lock = 0x7f09031d;

  public static int tv_luck = 0x7f09031e;

  public static int tv_lunar = 0x7f09031f;

  public static int tv_m_d = 0x7f090320;

  public static int tv_magnify = 0x7f090321;

  public static int tv_main = 0x7f090322;

  public static int tv_name = 0x7f090323;

  /**
   * tv_nl_1 comes before tv_no because 'l' sorts before 'o', even though tv_no is the shorter
   * name.
   */
  public static int tv_nl_1 = 0x7f090324;

  public static int tv_no = 0x7f090325;

  public static int tv_no_agree = 0x7f090326;

  public static int tv_open = 0x7f090327;

  public static int tv_open_vip = 0x7f090328;

  /**
   * tv_price is entry 0x32b, and indices 0x329 and 0x32a, after tv_open_vip, have no field. An ID
   * therefore cannot be found by counting fields.
   */
  public static int tv_price = 0x7f09032b;

  public static int tv_private = 0x7f09032c;

  /**
   * tv_pzbj, at 0x32e, skips index 0x32d after tv_private.
   */
  public static int tv_pzbj = 0x7f09032e;

  public static int tv_select_date = 0x7f09032f;

  public static int tv_start = 0x7f090330;

  public static int tv_sub_info = 0x7f090331;

  public static int tv_tip = 0x7f090332;

  public static int tv_title = 0x7f090333;

  public static int tv_use_pro = 0x7f090334;

  public static int tv_user = 0x7f090335;

  public static int tv_version = 0x7f090336;

  public static int tv_vip_detail = 0x7f090337;

  public static int tv_vip_name = 0x7f090338;

  public static int tv_xi = 0x7f090339;

  public static int tv_xsw = 0x7f09033a;

  public static int tv_xsyj = 0x7f09033b;

  public static int tv_y_m_d = 0x7f09033c;

  public static int tv_yang = 0x7f09033d;

  public static int tv_ygw = 0x7f09033e;

  public static int tv_yi = 0x7f09033f;

  public static int tv_yi_detail = 0x7f090340;

  public static int tv_yin = 0x7f090341;

  public static int tv_z_bei = 0x7f090342;

  /**
   * v_arr starts at 0x34c, so the nine indices 0x343 to 0x34b, after tv_z_bei, are not named here.
   */
  public static int v_arr = 0x7f09034c;

  public static int v_cover = 0x7f09034d;

  public static int v_dot = 0x7f09034e;

  public static int v_edge = 0x7f09034f;

  public static int v_home = 0x7f090350;

  public static int v_line = 0x7f090351;

  public static int v_mid = 0x7f090352;

  public static int v_shaw = 0x7f090353;

  public static int v_ten = 0x7f090354;

  public static int v_user = 0x7f090355;

  /**
   * vp_main and web_main sit next to each other at 0x35f and 0x360, while the indices 0x356 to
   * 0x35e, after v_user, are unnamed.
   */
  public static int vp_main = 0x7f09035f;

  public static int web_main = 0x7f090360;

  /**
   * year (0x368), month (0x1ed) and day (0x112) lie far apart because IDs follow the order of the
   * names, not any link between the fields.
   */
  public static int year = 0x7f090368;

  /**
   * Outside code cannot create an instance, so the fields are reached statically.
   */
  private R$id() {}
}
