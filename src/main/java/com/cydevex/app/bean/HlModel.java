/*
 * Wraps one nested DataBean next to the inherited code and msg. DataBean holds three strings and
 * eight string lists, and any of them stays null until something assigns it.
 */
package com.cydevex.app.bean;

import java.util.List;

public class HlModel extends BaseModel{

    public DataBean data;

    public static class DataBean {

        public String fetalGod;
        public String pengTaboo;
        public String lunar;
        public List<String> yi;
        public List<String> ji;
        public List<String> goodGod;
        public List<String> badGod;
        public List<String> luckyGodsDirection;
        public List<String> dayOfficer;
        public List<String> twoHourChar;
        public List<String> twoHourLucky;
    }
}
