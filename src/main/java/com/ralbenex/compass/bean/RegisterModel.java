/*
 * Its DataBean declares no fields, so only the inherited status fields carry information.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class RegisterModel extends BaseModel {


    public DataBean data;

    public static class DataBean {
    }
}
