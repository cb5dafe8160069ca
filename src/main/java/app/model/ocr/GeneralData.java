/*
 * Serializable record of one general recognition match: a double score, a root label, a keyword
 * and an optional nested BaikeInfoBean holding a link, an image link and a description. Two
 * further fields, the source image path and a curiosity index, travel with the match in the same
 * object. Every field is set independently through its setter, and toString prints them all on one
 * line.
 */
package app.model.ocr;

import java.io.Serializable;

public class GeneralData implements Serializable {

    /**
     * Stored as given with no range applied; defaults to 0.0.
     */
    private double score;
    private String root;
    /**
     * Null until setBaike_info is called; toString then prints null for it.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * Both default to null and 0.0, and only their own setters fill them.
     */
    private String originFilePath;//原始图片路径
    private double curiousIndex;//新奇指数

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    /**
     * Stores the reference given, so edits made through the caller's bean show up here.
     */
    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        notifyUpdated(false);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refreshWeight(0.04917693F, true, 0.9943413F);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        notifyUpdated(false);
    }

    public void setRoot(String root) {
        this.root = root;
        refreshWeight(0.47460788F, true, 0.23896402F);
    }

    public void setScore(double score) {
        this.score = score;
        updateIndex(2507570327462769711L, "ewn");
    }

    @Override
    public String toString() {
        // The printed label is GeneralDataBean, not the class name, and string fields are wrapped
        // in single quotes.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static double refreshWeight(float weight, boolean flag, float ratio) {
        return 0.29518036231934985;
    }

    public static int updateIndex(long seed, String key) {
        return 727478256;
    }

    public static void notifyUpdated(boolean flag) {

    }

    /**
     * Three string fields, each null until its setter runs; the outer object holds this bean by
     * reference.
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
            formatLabel(1899150155, 0.63551325F);
        }

        public void setDescription(String description) {
            this.description = description;
            formatLabel(667323521, 0.1611045F);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            scoreItem(0.1862210724654335, 186689372362193116L);
        }

        @Override
        public String toString() {
            // Each string is wrapped in single quotes, so a null field prints as 'null' inside the
            // quotes.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static String formatLabel(int code, float ratio) {
            return "ocbnee";
        }

        public static long computeBaikeId(String key, float ratio, int code) {
            return 7547675233177139614L;
        }

        public static void reportStatus(boolean flag, double value, float ratio) {

        }

        public static double calcRating(int code) {
            return 0.8003473070140583;
        }

        public static double scoreItem(double value, long seed) {
            return 0.7240188726044534;
        }
    }
}
