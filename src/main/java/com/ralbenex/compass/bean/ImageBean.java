/*
 * Holds one image path, which the constructor sets and which stays public and mutable.
 */
package com.ralbenex.compass.bean;

public class ImageBean {

    public ImageBean(String path) {
        this.path = path;
    }

    public String path;
}
