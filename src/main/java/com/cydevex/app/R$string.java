/*
 * Maps string resource names to int IDs with type byte 0x11; the class holds no text itself. IDs
 * rise in the order the names sort as strings by character code, so digits, uppercase letters and
 * '_' order in ways that differ from reading numbers. Two large groups, prefixed agc_ and
 * agc_plugin_, share most of their hex suffixes but not all, so their IDs pair up only with a
 * shifting offset. The fields are not final, so none of them is a compile-time constant.
 */
package com.cydevex.app;

public final class R$string {
  /**
   * abc_num is entry 0x11, and no field here names entries 0 to 0x10. The next field, about_us, is
   * 0x1c.
   */
  public static int abc_num = 0x7f110011;

  public static int about_us = 0x7f11001c;

  public static int account = 0x7f11001d;

  public static int ad_fail = 0x7f11002a;

  public static int ad_load_fail = 0x7f11002b;

  public static int ad_success = 0x7f11002c;

  /**
   * The agc_ group runs from 0x7f11002d to 0x7f110067 without gaps: 59 fields ordered by their
   * uppercase hex suffixes compared as strings.
   */
  public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f11002d;

  public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f11002e;

  public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11002f;

  public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f110030;

  public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110031;

  public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110032;

  /**
   * The suffix beginning 1F79ACBA has no agc_plugin_ counterpart. Three other suffixes are also
   * found only under agc_: those beginning B9EAB77A, D96112F0 and F56D9E20.
   */
  public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110033;

  public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110034;

  public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110035;

  public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f110036;

  public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110037;

  public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110038;

  public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f110039;

  public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f11003a;

  public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11003b;

  public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f11003c;

  public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f11003d;

  public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f11003e;

  public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11003f;

  public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f110040;

  public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110041;

  public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f110042;

  public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110043;

  public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110044;

  public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110045;

  public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110046;

  public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110047;

  public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110048;

  public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110049;

  public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f11004a;

  public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f11004b;

  public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f11004c;

  public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f11004d;

  public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f11004e;

  public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11004f;

  public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f110050;

  public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f110051;

  public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110052;

  public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f110053;

  public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110054;

  public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110055;

  public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f110056;

  public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110057;

  public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f110058;

  /**
   * Like 1F79ACBA, the suffix beginning B9EAB77A has no agc_plugin_ twin. Its entry is what shifts
   * the offset between paired IDs for every suffix that sorts after it.
   */
  public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110059;

  public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f11005a;

  public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f11005b;

  public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f11005c;

  public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f11005d;

  public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f11005e;

  public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f11005f;

  public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110060;

  /**
   * The suffix beginning D96112F0 exists only in the agc_ group; the agc_plugin_ group has one
   * beginning DA2F073E instead.
   */
  public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110061;

  public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f110062;

  public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f110063;

  public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f110064;

  /**
   * F56D9E20 is the last of the four suffixes found only under agc_. That is why the agc_ group
   * has 59 fields and agc_plugin_ has 57, with 55 suffixes shared.
   */
  public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f110065;

  public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f110066;

  public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f110067;

  /**
   * The agc_plugin_ group spans 0x7f110068 to 0x7f1100a0, 57 consecutive entries right after the
   * agc_ group. Every agc_ name sorts before every agc_plugin_ name because digits and capital
   * letters have lower codes than 'p'.
   */
  public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f110068;

  public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f110069;

  public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11006a;

  public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f11006b;

  public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f11006c;

  public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f11006d;

  /**
   * The suffix beginning 20C39C42 has no agc_ partner; in sort order it falls between the suffixes
   * beginning 1DAF2070 and 2CF9BE22. Its extra entry balances the agc_-only 1F79ACBA entry, so the
   * offset between paired IDs is unchanged after it.
   */
  public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f11006e;

  public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f11006f;

  public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110070;

  public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f110071;

  public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110072;

  public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110073;

  public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f110074;

  public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110075;

  public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f110076;

  public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110077;

  public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110078;

  public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f110079;

  public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11007a;

  public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f11007b;

  public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f11007c;

  public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f11007d;

  public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f11007e;

  public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f11007f;

  public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110080;

  public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110081;

  public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110082;

  public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110083;

  public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110084;

  public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f110085;

  public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f110086;

  public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f110087;

  public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f110088;

  public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f110089;

  public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11008a;

  public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f11008b;

  public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f11008c;

  public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f11008d;

  public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f11008e;

  public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f11008f;

  public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110090;

  public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f110091;

  public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110092;

  public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f110093;

  /**
   * From this suffix on, the gap between paired IDs is smaller. agc_BBDF… at 0x7f11005a pairs with
   * 0x7f110094, a difference of 0x3a, while every shared suffix before it differs by 0x3b, as
   * 0x7f11002d and 0x7f110068 do. The agc_-only B9EAB77A entry causes the shift.
   */
  public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f110094;

  public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f110095;

  public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f110096;

  public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f110097;

  public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f110098;

  public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110099;

  public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f11009a;

  /**
   * The DA2F073E entry takes the place that the agc_-only D96112F0 entry holds in the other group.
   * The two cancel out, so E0F2A5F7, EB3381D0 and EE001E9D keep the 0x3a difference.
   */
  public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f11009b;

  public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f11009c;

  public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f11009d;

  public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f11009e;

  /**
   * The difference falls to 0x39 here, 0x7f110066 to 0x7f11009f, after the agc_-only F56D9E20
   * entry; FD0DD1D9 keeps 0x39 as well.
   */
  public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f11009f;

  public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1100a0;

  /**
   * agree, agree_con and agree_info take the consecutive entries 0xa1 to 0xa3, directly after the
   * last agc_plugin_ field.
   */
  public static int agree = 0x7f1100a1;

  public static int agree_con = 0x7f1100a2;

  public static int agree_info = 0x7f1100a3;

  public static int ali_pay = 0x7f1100a4;

  public static int all_unluck = 0x7f1100a5;

  public static int almanac = 0x7f1100a6;

  public static int almanac2 = 0x7f1100a7;

  public static int almanac3 = 0x7f1100a8;

  public static int alpha = 0x7f1100a9;

  /**
   * app_honor_name is entry 0xab, so index 0xaa, after alpha, has no field here.
   */
  public static int app_honor_name = 0x7f1100ab;

  public static int app_intro = 0x7f1100ac;

  public static int app_name = 0x7f1100ad;

  public static int app_name_oppo = 0x7f1100ae;

  public static int app_name_umeng = 0x7f1100af;

  public static int app_name_vivo = 0x7f1100b0;

  public static int auth_fail = 0x7f1100b2;

  public static int auto = 0x7f1100b3;

  public static int back_warning = 0x7f1100b4;

  public static int bad = 0x7f1100b5;

  /**
   * bad comes before bad_network because a name that begins another name sorts first. The same
   * rule places be_vip before be_vip_unlock.
   */
  public static int bad_network = 0x7f1100b6;

  public static int be_avoided = 0x7f1100b7;

  public static int be_vip = 0x7f1100b8;

  public static int be_vip_unlock = 0x7f1100b9;

  /**
   * buy_know jumps to 0x113 from be_vip_unlock at 0xb9, so 89 indices in between have no field in
   * this class.
   */
  public static int buy_know = 0x7f110113;

  public static int buy_know_content = 0x7f110114;

  public static int buy_now = 0x7f110115;

  public static int c_bei = 0x7f110116;

  public static int cai = 0x7f110117;

  public static int calendar_day = 0x7f110118;

  /**
   * calling_uauthorization_page is entry 0x120, so indices 0x119 to 0x11f, after calendar_day, are
   * unnamed.
   */
  public static int calling_uauthorization_page = 0x7f110120;

  public static int camera_per_tip = 0x7f110121;

  public static int cancel = 0x7f110122;

  public static int cancel_pay = 0x7f110123;

  public static int change_compass = 0x7f110124;

  public static int choose_phone = 0x7f110128;

  public static int click_detail = 0x7f11012a;

  public static int click_login = 0x7f11012b;

  /**
   * code, code_login and code_null hold the consecutive entries 0x12e to 0x130, with the shortest
   * name first.
   */
  public static int code = 0x7f11012e;

  public static int code_login = 0x7f11012f;

  public static int code_null = 0x7f110130;

  public static int com_info = 0x7f110131;

  /**
   * This compass is the string 0x7f110144, while R$id.compass (0x7f0900fd) is a separate view ID.
   * Entries 0x132 to 0x143, after com_info, are unnamed.
   */
  public static int compass = 0x7f110144;

  public static int compass_advanced = 0x7f110145;

  public static int compass_permission = 0x7f110146;

  public static int complete = 0x7f110147;

  public static int confirm = 0x7f110148;

  public static int confirm_pay = 0x7f110149;

  public static int connect_error = 0x7f11014a;

  public static int connect_service = 0x7f11014b;

  public static int connect_timeout = 0x7f11014c;

  public static int copy_success = 0x7f11014d;

  public static int cs = 0x7f11014e;

  public static int csw = 0x7f11014f;

  public static int custom_toast = 0x7f110150;

  /**
   * dialog_review_after, dialog_review_go_to_review and dialog_review_title take 0x153 to 0x155,
   * while 0x151 and 0x152, after custom_toast, are unnamed.
   */
  public static int dialog_review_after = 0x7f110153;

  public static int dialog_review_go_to_review = 0x7f110154;

  public static int dialog_review_title = 0x7f110155;

  /**
   * R$array.direction is 0x7f030001; this direction is a string ID, 0x7f110156.
   */
  public static int direction = 0x7f110156;

  public static int door = 0x7f110157;

  public static int email = 0x7f110158;

  public static int exit_content = 0x7f11015b;

  public static int exit_full = 0x7f11015c;

  public static int exit_login = 0x7f11015d;

  public static int experience = 0x7f11015e;

  public static int expire = 0x7f11015f;

  /**
   * fine, at 0x163, leaves 0x160 to 0x162 unnamed after expire.
   */
  public static int fine = 0x7f110163;

  /**
   * fit_layout and fit_select, at 0x164 and 0x165, begin like R$array.fit_names (0x7f030003), but
   * they are separate string IDs.
   */
  public static int fit_layout = 0x7f110164;

  public static int fit_select = 0x7f110165;

  public static int forever_vip = 0x7f110166;

  public static int forget_psd = 0x7f110167;

  public static int free_forever = 0x7f110168;

  public static int free_mouth = 0x7f110169;

  public static int free_used = 0x7f11016a;

  public static int free_year = 0x7f11016b;

  public static int fs = 0x7f11016c;

  public static int fsw = 0x7f11016d;

  public static int fu = 0x7f11016e;

  public static int full_screen = 0x7f11016f;

  public static int get_code = 0x7f110170;

  public static int god_center = 0x7f110171;

  public static int gps = 0x7f110172;

  public static int grade = 0x7f110173;

  public static int gregorian = 0x7f110174;

  public static int hand = 0x7f110175;

  public static int has_account = 0x7f110176;

  public static int huawei = 0x7f110178;

  public static int huawei2 = 0x7f110179;

  public static int huawei_login_fail = 0x7f11017a;

  public static int huawei_login_tip = 0x7f11017b;

  /**
   * input_code is entry 0x17f; the three indices before it, 0x17c to 0x17e, are unnamed.
   */
  public static int input_code = 0x7f11017f;

  public static int input_name = 0x7f110180;

  public static int input_psd = 0x7f110181;

  public static int install_tip = 0x7f110182;

  public static int jcses = 0x7f110184;

  public static int ji = 0x7f110185;

  public static int jrjj = 0x7f110186;

  public static int jrts = 0x7f110187;

  public static int jsqs = 0x7f110188;

  public static int label_contact_customer_service = 0x7f110189;

  /**
   * landed_successfully is entry 0x198, so the fourteen indices 0x18a to 0x197, after
   * label_contact_customer_service, have no field here.
   */
  public static int landed_successfully = 0x7f110198;

  public static int lessen = 0x7f110199;

  public static int level = 0x7f11019a;

  public static int live_compass = 0x7f11019b;

  /**
   * This lock is the string 0x7f11019c and is separate from R$id.lock, 0x7f0901ce, which has type
   * byte 0x09.
   */
  public static int lock = 0x7f11019c;

  public static int login = 0x7f11019d;

  public static int login_in = 0x7f11019e;

  public static int login_now = 0x7f11019f;

  public static int login_tip = 0x7f1101a1;

  public static int luck = 0x7f1101a2;

  public static int luck_compass = 0x7f1101a3;

  public static int luck_compass2 = 0x7f1101a4;

  public static int luna_time = 0x7f1101a5;

  public static int lunar = 0x7f1101a6;

  /**
   * magnify is entry 0x1b7, so the sixteen indices 0x1a7 to 0x1b6, after lunar, are unnamed.
   */
  public static int magnify = 0x7f1101b7;

  public static int map = 0x7f1101b8;

  public static int map_compass = 0x7f1101b9;

  public static int message_feed = 0x7f1101d0;

  /**
   * multiple jumps to 0x20f from message_feed at 0x1d0, leaving 62 indices without a field here.
   */
  public static int multiple = 0x7f11020f;

  public static int name = 0x7f110210;

  public static int name_error = 0x7f110211;

  public static int need_agree = 0x7f110213;

  public static int new_psd = 0x7f110214;

  public static int new_register = 0x7f110215;

  /**
   * This next is the string 0x7f110216 and R$id.next is 0x7f090215. Their entry indices differ by
   * one, but the type bytes 0x11 and 0x09 keep them apart.
   */
  public static int next = 0x7f110216;

  public static int no_account = 0x7f110217;

  public static int no_agree = 0x7f110218;

  public static int no_market = 0x7f110219;

  /**
   * notes (0x21b) and notes2 (0x21c) come before notesText (0x21d), because a name that ends early
   * and the digit '2' both sort below 'T'. notesText1 and notesText2 follow at 0x21e and 0x21f.
   */
  public static int notes = 0x7f11021b;

  public static int notes2 = 0x7f11021c;

  public static int notesText = 0x7f11021d;

  public static int notesText1 = 0x7f11021e;

  public static int notesText2 = 0x7f11021f;

  public static int open_now = 0x7f110222;

  public static int open_set = 0x7f110223;

  public static int open_vip = 0x7f110224;

  public static int other = 0x7f110225;

  public static int other_log = 0x7f110226;

  public static int pamr_error = 0x7f110227;

  public static int parse_error = 0x7f110228;

  /**
   * pay_btn is entry 0x22e, so the five indices 0x229 to 0x22d, after parse_error, are unnamed.
   */
  public static int pay_btn = 0x7f11022e;

  public static int pay_error = 0x7f11022f;

  public static int pay_now = 0x7f110230;

  public static int pay_select = 0x7f110231;

  public static int pay_success = 0x7f110232;

  public static int permanent_vip = 0x7f110233;

  public static int permissoin_tip = 0x7f110234;

  /**
   * please_agree is entry 0x245, so the sixteen indices 0x235 to 0x244, after permissoin_tip, have
   * no field here.
   */
  public static int please_agree = 0x7f110245;

  public static int position_permission = 0x7f110246;

  public static int price_mouth = 0x7f110247;

  public static int price_year = 0x7f110248;

  public static int privacy_policy = 0x7f110249;

  public static int privacy_policy_html = 0x7f11024a;

  public static int private_pro = 0x7f11024c;

  public static int private_pro2 = 0x7f11024d;

  public static int protocol_url = 0x7f11024e;

  public static int ps_cancel = 0x7f11024f;

  /**
   * psd, psd_length, psd_login, psd_null and psd_tip fill 0x250 to 0x254 without gaps.
   */
  public static int psd = 0x7f110250;

  public static int psd_length = 0x7f110251;

  public static int psd_login = 0x7f110252;

  public static int psd_null = 0x7f110253;

  public static int psd_tip = 0x7f110254;

  public static int purchase_agreement = 0x7f110255;

  public static int purchase_agreement_title = 0x7f110256;

  /**
   * The purchase_notice_tag names are ordered as strings: tag1, tag10, tag11, tag17, tag19, then
   * tag2 at 0x25c. tag_18 comes last, at 0x267, because '_' sorts after every digit, so the number
   * in a name does not map directly to an entry index.
   */
  public static int purchase_notice_tag1 = 0x7f110257;

  public static int purchase_notice_tag10 = 0x7f110258;

  public static int purchase_notice_tag11 = 0x7f110259;

  public static int purchase_notice_tag17 = 0x7f11025a;

  public static int purchase_notice_tag19 = 0x7f11025b;

  public static int purchase_notice_tag2 = 0x7f11025c;

  public static int purchase_notice_tag20 = 0x7f11025d;

  public static int purchase_notice_tag21 = 0x7f11025e;

  public static int purchase_notice_tag22 = 0x7f11025f;

  public static int purchase_notice_tag3 = 0x7f110260;

  public static int purchase_notice_tag4 = 0x7f110261;

  public static int purchase_notice_tag5 = 0x7f110262;

  public static int purchase_notice_tag6 = 0x7f110263;

  public static int purchase_notice_tag7 = 0x7f110264;

  public static int purchase_notice_tag8 = 0x7f110265;

  public static int purchase_notice_tag9 = 0x7f110266;

  public static int purchase_notice_tag_18 = 0x7f110267;

  public static int purchase_notice_title = 0x7f110268;

  public static int pzbj = 0x7f110269;

  /**
   * real_advanced_tip sorts before real_advanced_tip1 to real_advanced_tip3, so the four tip
   * fields take entries 0x26b to 0x26e in that order.
   */
  public static int real_advanced = 0x7f11026a;

  public static int real_advanced_tip = 0x7f11026b;

  public static int real_advanced_tip1 = 0x7f11026c;

  public static int real_advanced_tip2 = 0x7f11026d;

  public static int real_advanced_tip3 = 0x7f11026e;

  public static int real_analyse = 0x7f11026f;

  public static int real_permission = 0x7f110270;

  /**
   * The five recall_ strings run from 0x271 to 0x275 in suffix order: content, detail, reject,
   * sure, title.
   */
  public static int recall_content = 0x7f110271;

  public static int recall_detail = 0x7f110272;

  public static int recall_reject = 0x7f110273;

  public static int recall_sure = 0x7f110274;

  public static int recall_title = 0x7f110275;

  public static int reg_now = 0x7f110276;

  public static int register = 0x7f110277;

  public static int renew_vip = 0x7f110278;

  /**
   * renew_vip comes before renewal because '_' (code 95) sorts below 'a' (code 97).
   */
  public static int renewal = 0x7f110279;

  public static int request_per = 0x7f11027a;

  public static int reset = 0x7f11027b;

  public static int restart_tip = 0x7f11027c;

  /**
   * san_he_ and san_yuan_ sit at 0x27d and 0x27e, before select_date at 0x283, so 0x27f to 0x282
   * are unnamed.
   */
  public static int san_he_ = 0x7f11027d;

  public static int san_yuan_ = 0x7f11027e;

  public static int select_date = 0x7f110283;

  public static int set = 0x7f110285;

  public static int set_success = 0x7f110286;

  public static int show_reward = 0x7f110287;

  public static int smart_compass = 0x7f11028a;

  public static int sound = 0x7f11028b;

  public static int start = 0x7f11028c;

  public static int start_fit = 0x7f11028d;

  public static int storage_error = 0x7f11028f;

  public static int sub_info = 0x7f110290;

  public static int subscription_now = 0x7f110291;

  public static int super_vip = 0x7f110292;

  public static int switch_sms_login_method = 0x7f110293;

  public static int switched_at_will = 0x7f110294;

  public static int terms_for_usage = 0x7f110297;

  /**
   * tradition_tools is entry 0x2b7, so the 31 indices 0x298 to 0x2b6, after terms_for_usage, have
   * no field here.
   */
  public static int tradition_tools = 0x7f1102b7;

  public static int unbind_sub_note_title = 0x7f1102b8;

  public static int unexpand = 0x7f1102b9;

  public static int unknown_error = 0x7f1102ba;

  public static int unlock = 0x7f1102bb;

  public static int unluck = 0x7f1102bc;

  public static int up_vip = 0x7f1102bd;

  /**
   * The six update_ strings occupy 0x2be to 0x2c3 in the string order of their suffixes:
   * backstage_down, cancel, complete, confirm, hint, title.
   */
  public static int update_backstage_down = 0x7f1102be;

  public static int update_cancel = 0x7f1102bf;

  public static int update_complete = 0x7f1102c0;

  public static int update_confirm = 0x7f1102c1;

  public static int update_hint = 0x7f1102c2;

  public static int update_title = 0x7f1102c3;

  public static int use_pro = 0x7f1102c4;

  /**
   * userAgree comes before user_agreement_html because 'A' sorts below '_'.
   */
  public static int userAgree = 0x7f1102c5;

  public static int user_agreement_html = 0x7f1102c6;

  public static int user_center = 0x7f1102c7;

  public static int user_set = 0x7f1102c8;

  /**
   * The vip_ strings are consecutive from 0x2c9 to 0x2d1. vip_tip (0x2ce) comes before vip_tip_2
   * (0x2cf), and vip_week and vip_year follow.
   */
  public static int vip_detail = 0x7f1102c9;

  public static int vip_forever = 0x7f1102ca;

  public static int vip_info = 0x7f1102cb;

  public static int vip_level = 0x7f1102cc;

  public static int vip_mouth = 0x7f1102cd;

  public static int vip_tip = 0x7f1102ce;

  public static int vip_tip_2 = 0x7f1102cf;

  public static int vip_week = 0x7f1102d0;

  public static int vip_year = 0x7f1102d1;

  public static int warning = 0x7f1102d2;

  public static int watch = 0x7f1102d3;

  public static int wel_login = 0x7f1102d4;

  public static int whatever = 0x7f1102d6;

  public static int wl_privacy = 0x7f1102d7;

  public static int wl_third_SDK = 0x7f1102d8;

  public static int wl_user_areement = 0x7f1102d9;

  public static int wl_user_info = 0x7f1102da;

  public static int worm_cue = 0x7f1102db;

  public static int wx_pay = 0x7f1102dc;

  public static int wx_uninstall = 0x7f1102dd;

  public static int xi = 0x7f1102de;

  public static int xlevel_string = 0x7f1102df;

  public static int xs = 0x7f1102e0;

  public static int xsw = 0x7f1102e1;

  public static int xsyj = 0x7f1102e2;

  public static int yang = 0x7f1102e3;

  public static int yg = 0x7f1102e4;

  public static int yg2 = 0x7f1102e5;

  public static int ygw = 0x7f1102e6;

  public static int yin = 0x7f1102e7;

  /**
   * xlevel_string (0x2df) and ylevel_string (0x2e8) sit apart because the names beginning xs,
   * yang, yg and yin sort between them.
   */
  public static int ylevel_string = 0x7f1102e8;

  public static int z_bei = 0x7f1102e9;

  public static int zhuxiao = 0x7f1102ea;

  public static int zhuxiao_content = 0x7f1102eb;

  /**
   * zuo_xiang, at 0x7f1102ed, is the highest string ID here. zonghe_ comes before it because 'o'
   * sorts before 'u'.
   */
  public static int zonghe_ = 0x7f1102ec;

  public static int zuo_xiang = 0x7f1102ed;

  /**
   * The constructor is private, so the class serves only as a holder of static IDs and no outside
   * code can create an instance.
   */
  private R$string() {}
}
