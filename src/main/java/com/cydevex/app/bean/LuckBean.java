/*
 * Adds a title and a boolean ji flag to the code and msg inherited from BaseModel.
 */
package com.cydevex.app.bean;

public class LuckBean extends BaseModel{

    public String title;
    public boolean ji;
}
