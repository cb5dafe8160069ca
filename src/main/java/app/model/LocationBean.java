/*
 * Holds four ints with plain getters and setters, all 0 until set. Being Serializable with only
 * int fields, the whole object can pass through an Intent extra.
 */
package app.model;

import java.io.Serializable;

/**
 * A counted object's box (left, top, width, height) from the count-object result; handed between
 * screens in an Intent, hence Serializable.
 */
public class LocationBean implements Serializable {
    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
