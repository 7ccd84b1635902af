/*
 * Pairs a JSON name string with an int name and an optional int res. The two-argument constructor
 * leaves res at 0.
 */
package com.ralbenex.compass.bean;

public class StyleBean {

    public String jsonName;
    public int name;
    public int res;

    public StyleBean(String jsonName, int name) {
        this.jsonName = jsonName;
        this.name = name;
    }

    public StyleBean(String jsonName, int name, int res) {
        this.jsonName = jsonName;
        this.name = name;
        this.res = res;
    }
}
