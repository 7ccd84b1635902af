/*
 * Adds a name and an int res to the code and msg inherited from BaseModel.
 */
package com.cydevex.app.bean;

public class FitModel extends BaseModel {
   public String name;
   public int res;
}
