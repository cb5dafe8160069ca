/*
 * Groups the settings for one guide target: the View, a Rect area, a corner radius, a background
 * color and whether a background should be added. The constructor sets all of these but bgColor,
 * which stays 0 until setBgColor is called.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    private int bgColor;
    private View view;
    private boolean needAddBg;
    private int radius;
    /**
     * Stored by reference, so a caller that later mutates the same Rect changes what getRect
     * returns.
     */
    private Rect rect;

    /**
     * The helper calls before and after the assignments return a fixed value that is dropped, so
     * the constructor's only effect is storing its four arguments.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        refreshGuideLayout();
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        refreshGuideLayout();
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getRadius() {
        return this.radius;
    }

    public Rect getRect() {
        return this.rect;
    }

    public View getView() {
        return this.view;
    }

    public boolean isNeedAddBg() {
        return this.needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        refreshGuideLayout();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        refreshGuideLayout();
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        refreshGuideLayout();
    }

    public void setView(View view) {
        this.view = view;
        refreshGuideLayout();
    }

    public static int refreshGuideLayout() {
        return 863698336;
    }
}
