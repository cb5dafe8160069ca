/*
 * Serializable bean for an ad response: status, message and a style integer, plus a model whose
 * adsList holds entries with content, width, height and type. Values arrive only through setters
 * or the public model field. Some setters call static helpers that ignore their inputs and return
 * constants, and those results are dropped. AdaList and QfqActionInfo are inner, non-static
 * classes, so each instance keeps a reference to an enclosing AdResponse: it needs one to be
 * created, and serializing it also serializes that AdResponse.
 */
package com.app.sdk.core.net.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * Public, so code can assign it directly as well as through setModel; neither path calls
     * markDirty.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        markDirty(true, true, 0.7540629078817337);
    }

    /**
     * Returns the same value whatever the arguments, and the setters that call it ignore the
     * result.
     */
    public static double markDirty(boolean flag, boolean toggle, double factor) {
        return 0.32744655808166157;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        markDirty(true, true, 0.9658281244330958);
    }

    public void setStatus(int status) {
        this.status = status;
        markDirty(false, false, 0.17686282294130307);
    }

    /**
     * Wraps the ad entry list; getAdsList hands back the stored list reference itself, so a
     * caller's changes to the list show up here.
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            refreshAds(0.5529817F);
        }

        /**
         * calcSeed and calcScale ignore their arguments and each return a fixed value.
         */
        public static long calcSeed(boolean prime, long base, float bias) {
            return 7644720154308742703L;
        }

        public static float calcScale(int index, long offset, float bias, int salt) {
            return 0.10210323F;
        }

        public static boolean refreshAds(float frameScale) {
            return false;
        }
    }

    /**
     * One ad entry; width, height and type are stored as given, with no range or sign checks.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            touchContent(false);
        }

        public void setHeight(int height) {
            this.height = height;
            syncHeight(true, -7335224016444488530L, -609910609221261458L, false);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            touchWidth(-28958349, "", "");
        }

        public static long touchContent(boolean extra) {
            return 8862656356502644366L;
        }

        /**
         * Ignores the sample string and returns a constant.
         */
        public static int parseCode(String sample) {
            return 1179947325;
        }

        /**
         * Always returns an empty string.
         */
        public static String defaultText() {
            return "";
        }

        public static long syncHeight(boolean positive, long base, long mask, boolean shift) {
            return 8980517534071003331L;
        }

        public static double touchWidth(int value, String label, String suffix) {
            return 0.0942302571637843;
        }
    }
}
