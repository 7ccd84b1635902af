package com.ralbenex.compass.bean;

/**
 * Declares no payload, so only code and msg carry the result.
 */
public class PayStatusModel extends BaseModel {
}
