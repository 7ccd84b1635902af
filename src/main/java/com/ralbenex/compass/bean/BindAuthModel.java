/*
 * Adds no fields of its own; it extends com.cydevex.app.bean.BaseModel and not this package's
 * BaseModel.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class BindAuthModel extends BaseModel {
}
