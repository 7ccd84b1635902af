/*
 * Describes one adjustable item: a name, a drawable res, and a default float value. currentValue
 * stays -1 unless the four-argument constructor sets it, so code that reads it must handle -1.
 */
package com.ralbenex.compass.bean;

public class SkinBean {

    public String name;
    public int res;
    public float defaultValue;
    public float currentValue = -1;



    public SkinBean(String name, int res, float defaultValue) {
        this.name = name;
        this.res = res;
        this.defaultValue = defaultValue;
    }

    public SkinBean(String name, int res, float defaultValue, float currentValue) {
        this.name = name;
        this.res = res;
        this.defaultValue = defaultValue;
        this.currentValue = currentValue;
    }


}
