package com.ralbenex.compass.bean;

public class UserInfoModel extends BaseModel {

    public DataBean data;

    public static class DataBean {

        /**
         * userAvatar : 2
         */

        public String userName;
        /**
         * Kept as a String, though the sample shows a number such as 2.
         */
        public String userAvatar;

    }
}
