/*
 * Wraps a path string with a position index and a check flag; the path is given at construction
 * and can later be replaced through setPath.
 */
package app.picture.model;

import java.io.Serializable;

public class PathItem implements Serializable {
    public PathItem(String path) {
        this.path = path;
    }

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Defaults to 0 until setPosition is called, and no bounds are checked.
     */
    private int position;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Defaults to false.
     */
    private boolean check;
}
