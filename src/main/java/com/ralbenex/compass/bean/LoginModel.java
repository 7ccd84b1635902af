/*
 * A login response whose data gives the user number, token, user name and avatar string. The
 * sample shows the avatar as the literal word default.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class LoginModel extends BaseModel {

    public DataBean data;

    public static class DataBean {

        /**
         * userNo : <USER_NO>
         * token : <TOKEN>
         * userAvatar : default
         */

        public String userNo;
        public String token;
        public String userName;
        public String userAvatar;


    }
}
