/*
 * A user info response whose data gives the name and avatar. The sample shows the avatar as a
 * short numeric string rather than a path.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class UserInfoModel extends BaseModel {

    public DataBean data;

    public static class DataBean {

        /**
         * userAvatar : 2
         */

        public String userName;
        public String userAvatar;

    }
}
