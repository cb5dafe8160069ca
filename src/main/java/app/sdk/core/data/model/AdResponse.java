/*
 * Holds a parsed ad response: a message, a status, QTime and a list of QfqAdInfo entries, each
 * carrying banner, content, title, url, type, width and height. The setters for model, QTime and
 * status call markDirty. Two QfqAdInfo setters call markChanged and setUrl calls refreshUrl. These
 * helpers return fixed values, and the setters discard them.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private String message;
    /**
     * setModel stores the caller's list itself rather than a copy, so later changes to that list
     * show through getModel.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setModel(List<QfqAdInfo> list) {
        this.model = list;
        markDirty(0.50672895F, 0.040691197F, "");
    }

    public void setQTime(int i) {
        this.QTime = i;
        markDirty(0.6909217F, 0.835374F, "");
    }

    public void setStatus(int i) {
        this.status = i;
        markDirty(0.10322273F, 0.7321627F, "");
    }

    /**
     * This is a non-static inner class, so a QfqAdInfo can only be created with an enclosing
     * AdResponse instance, for example response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        /**
         * Returns the same constant for any id and seed.
         */
        public static long hashId(int id, long seed) {
            return -8564517812245075254L;
        }

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String str) {
            this.banner = str;
            markChanged(0.5734744F, -989163510818400929L);
        }

        public void setContent(String str) {
            this.content = str;
            markChanged(0.4064231F, 2059694089750890664L);
        }

        public void setHeight(int i) {
            this.height = i;
        }

        public void setTitle(String str) {
            this.title = str;
        }

        public void setType(int i) {
            this.type = i;
        }

        public void setUrl(String str) {
            this.url = str;
            // refreshUrl takes no arguments and its result is discarded, so url keeps exactly the
            // value passed in.
            refreshUrl();
        }

        public void setWidth(int i) {
            this.width = i;
        }

        public static float defaultScore() {
            return 0.33317727F;
        }

        public static float computeWeight(boolean flag, double first, double second, boolean flag2) {
            return 0.83252317F;
        }

        /**
         * Returns one constant regardless of input, and setBanner and setContent ignore it.
         */
        public static int markChanged(float ratio, long stamp) {
            return 645673206;
        }

        public static String refreshUrl() {
            return "";
        }
    }

    public static long computeKey(String key, float ratio) {
        return 8154305004333515147L;
    }

    public static String formatText(String text) {
        return "";
    }

    /**
     * Ignores all three arguments, and the setters that call it discard the string it returns.
     */
    public static String markDirty(float first, float second, String text) {
        return "";
    }

    public static void logEvent(double value, boolean flag, long stamp, String label) {}
}
