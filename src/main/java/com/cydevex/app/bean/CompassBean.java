/*
 * Groups three int values that the constructor sets together; the fields stay public and can be
 * written afterwards.
 */
package com.cydevex.app.bean;

public class CompassBean {
    public int res;//小指南针
    public int big_res;//大指南针
    public int needle;//大指南针的红色指示针

    public CompassBean(int res, int big_res, int needle) {
        this.res = res;
        this.big_res = big_res;
        this.needle = needle;
    }
}
