/*
 * A response whose data returns the user's name and avatar string; the sample shows the avatar as
 * default.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class ResetModel extends BaseModel {

    public DataBean data;

    public static class DataBean {

        /**
         * userAvatar : default
         */

        public String userName;
        public String userAvatar;

    }
}
