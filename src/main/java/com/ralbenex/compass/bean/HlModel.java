package com.ralbenex.compass.bean;

import java.util.List;

public class HlModel extends BaseModel {

    public DataBean data;

    /**
     * Daily almanac data. Field names match the JSON keys in the sample, so keep the two in step.
     */
    public static class DataBean {


        /**
         * "data": {
         * "dayOfficer": [//当天总宜
         * "漏泄",
         * 果子地"
         * ],
         * "luckyGodsDirection": [//神位
         * "喜神忌",
         * "东南",
         * "福神忌",
         * "东南",
         * ],
         * "pengTaboo": "父辛不栓蟹母辛不整盐",//彭祖
         * "fetalGod": "大门:苍龙未上天",//胎神
         * "ji": [
         * "探望",
         * "问名",
         * "提亲",
         * "订婚",
         * "开张",
         * "破土",
         * "作灶"
         * ],
         * "yi": [
         * "出行",
         * "上书",
         * "入学",
         * "拜师",
         * ],
         * "twoHourChar": [
         * //双字吉时
         * "子冲马",
         * "醜冲羊"
         * ],
         * "goodGod": [
         * "吉神",
         * "鸣犬"
         * ],
         * "lunar": "二零二二年七月十五",
         * //农历
         * "twoHourLucky": [
         * //时间吉时
         * "凌晨(23:00-00:59)",
         * "上午(09:00-10:59)"
         * ],
         * "badGod": [//凶神
         * "往亡",
         * "天狗"
         * ]
         */

        /**
         * 农历
         */
        public String lunar;

        /**
         * The day officer list, matching the dayOfficer key in the sample.
         */
        public List<String> dayOfficer;
        //彭祖
        public String pengTaboo;
        //胎神
        public String fetalGod;
        //宜
        public List<String> yi;
        //忌
        public List<String> ji;
        //位神
        public List<String> luckyGodsDirection;
        //双字吉时
        public List<String> twoHourChar;
        //吉神
        public List<String> goodGod;
        //凶神
        public List<String> badGod;
        //时间吉时
        public List<String> twoHourLucky;
    }
}
