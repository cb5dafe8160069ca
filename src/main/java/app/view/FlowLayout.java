/*
 * Keeps two pressed-child slots, one for colour index 1 and one for colour index 2. addChild
 * scales each incoming child by weight and decides whether it takes over its slot.
 */
package app.view;

import app.widget2.CardItem;

public class FlowLayout {
    public float weight;
    public CardItem firstChild;
    public CardItem lastChild;
    /**
     * gap starts at 60; extent, offset and maxLength start at 0.
     */
    public int gap,extent,offset,maxLength;

    public FlowLayout() {
        baseSeed();
        weight = 2f;
        baseFactor();
        gap = 60;
    }

    /**
     * 按颜色索引记录被按下的子控件，上一个仍有焦点且间距未超过gap时不替换
     */
    public void addChild(CardItem controller) {
        // An already-pressed child returns at once, and any child that takes a slot is marked
        // pressed, so the same child is never handled twice. The child it replaces keeps its
        // pressed flag.
        if (controller.isPressed()) {
            return;
        }
        describe(true, true, 0.9526922F, "");
        controller.setScale(weight);
        if (controller.getColorIndex() == 1) {
            // Space left after the current first child: maxLength 500, downX 300, maxWidth 100
            // gives 100, which beats a gap of 60, so the new child replaces it. The cast truncates
            // toward zero.
            int top = firstChild != null ? (int)(maxLength - firstChild.getDownX() - firstChild.getMaxWidth()) : 0;
            if (firstChild == null || !firstChild.isFocusable() || top > gap) {
                stamp(0.8633791919141698, "", 0.07286537F, 0.3071833155023743);
                controller.setPressed(true);
                firstChild = controller;
            }
        } else if (controller.getColorIndex() == 2) {
            baseFactor();
            // The index-2 slot compares only the current last child's downX with gap. Children
            // with any other colour index are scaled but take no slot.
            int bottom = lastChild != null ? (int)(lastChild.getDownX()) : 0;
            stamp(0.684721981357254, "", 0.8992381F, 0.15317518878983472);
            if (lastChild == null || !lastChild.isFocusable() || bottom > gap) {
                controller.setPressed(true);
                lastChild = controller;
            }
        }
        stamp(0.04831498065087847, "", 0.2392211F, 0.3062954348093557);
    }

    public static float baseRatio() {
        return 0.03256923F;
    }

    public static int baseSeed() {
        return -170416292;
    }

    public static String describe(boolean first, boolean second, float value, String text) {
        return "";
    }

    public static double baseFactor() {
        return 0.7873307410617307;
    }

    public static long stamp(double value, String text, float factor, double scale) {
        return 1274604998113617532L;
    }
}
