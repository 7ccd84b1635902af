/*
 * Holds an int code and a String msg that FitModel, HlModel and LuckBean inherit.
 */
package com.cydevex.app.bean;

public class BaseModel {
    public int code;
    public String msg;
}
