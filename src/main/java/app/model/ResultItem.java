/*
 * Serializable result record pairing a name, a year string and a double score with a nested
 * BaikeInfoBean that carries a baike_url, an image_url and a description. Both classes print all
 * their fields in toString, and the outer one embeds the nested text under the label
 * CommonResultBean. The static helpers on both classes take no part in the data: they return fixed
 * values or have empty bodies, and setters that call them still just store what they are given.
 */
package app.model;

import java.io.Serializable;

public class ResultItem implements Serializable {
    /**
     * May be null; toString then prints baike_info=null, because string concatenation turns a null
     * reference into "null".
     */
    private BaikeInfoBean baike_info;
    /**
     * Stored as given with no range check, so any double, NaN included, is accepted.
     */
    private double score;
    private String name;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setYear(String year) {
        this.year = year;
        // defaultTag returns a fixed string that is dropped; year is not replaced by it even when
        // null.
        defaultTag();
    }

    public static String defaultTag() {
        return "lurbalikp";
    }

    @Override
    public String toString() {
        // Uses BaikeInfoBean.toString for the nested part, e.g. name "Rose", score 0.9, null year
        // and null info give CommonResultBean{baike_info=null, score=0.9, name='Rose',
        // year='null'}.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * Empty body, so no state is reset.
     */
    public static void resetState() {
    }

    /**
     * Empty body; none of the four arguments is used.
     */
    public static void applyDelay(long start, long end, boolean enabled, float ratio) {
    }

    /**
     * Returns the same double for any count, base, seed and tag.
     */
    public static double computeWeight(int count, double base, long seed, String tag) {
        return 0.22096158921330444D;
    }


    /**
     * Static nested and itself Serializable, so serializing a ResultItem also writes this object,
     * with no reference back to an outer instance.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            // baikeLabel returns a constant string that is discarded; the URL is stored unchanged.
            baikeLabel(715975637, -4421145626018583793L, false, 0.49576127329534025D);
        }

        public void setDescription(String description) {
            this.description = description;
            baikeLabel(-32272572, 1544429798302739564L, false, 0.3472872675254658D);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            // scaleRatio yields a fixed float that is ignored, so the image URL is stored
            // unchanged.
            scaleRatio("mumt", -621219352, "hwvtqoyosf");
        }

        @Override
        public String toString() {
            // All three fields are quoted, so a null field prints as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        /**
         * Returns false for every input.
         */
        public static boolean hasPendingUpdate(long stamp, boolean force, long seed) {
            return false;
        }

        /**
         * Empty body, so nothing is released.
         */
        public static void releaseCache(long start, long end) {
        }

        /**
         * Returns a fixed double; the seed string's length is never read.
         */
        public static double measureLength(String seed, double factor, String salt, String tag) {
            return 0.40307429350592916D;
        }

        public static float scaleRatio(String label, int count, String tag) {
            return 0.67453504F;
        }

        public static String baikeLabel(int code, long seed, boolean enabled, double ratio) {
            return "vtwaclivyw";
        }
    }
}
