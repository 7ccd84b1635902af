/*
 * A row for LuckAdapter: the title text, and the ji flag that picks its color.
 */
package com.ralbenex.compass.bean;

public class LuckBean extends BaseModel {

    public String title;
    public boolean ji;//凶

}
