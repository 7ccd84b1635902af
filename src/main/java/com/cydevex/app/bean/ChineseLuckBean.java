/*
 * Plain holder that pairs a name string with a detail string and has no behaviour.
 */
package com.cydevex.app.bean;

public class ChineseLuckBean {
    public String name;
    public String detail;
}
