/*
 * An item for FitAdapter: the display name, plus a drawable resource id in res that is shown as
 * the icon.
 */
package com.ralbenex.compass.bean;

public class FitModel extends BaseModel{

    public String name;
    public int res;
}
