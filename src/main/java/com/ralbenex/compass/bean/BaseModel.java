/*
 * Holds the response status code and message that subclasses in this package inherit.
 */
package com.ralbenex.compass.bean;

public class BaseModel {
    //返回状态
    public int code;
    //返回内容
    public String msg;
}
