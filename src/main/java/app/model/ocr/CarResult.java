/*
 * Serializable result that adds three parts to the inherited BaseResult: a rectangle in the nested
 * LocationResultBean, a colour string and a list of ResultItem entries. All three start null and
 * are set independently, so any of them can be missing when the object is read. toString joins
 * them with the inherited log_id into one line.
 */
package app.model.ocr;

import java.io.Serializable;
import java.util.List;

import app.model.ResultItem;

public class CarResult extends BaseResult implements Serializable {

    /**
     * Box with int left, top, width and height; null until setLocation_result is called.
     */
    private LocationResultBean location_result;
    private String color_result;
    /**
     * setResult stores the caller's list reference without copying, so later changes to that list
     * show up here.
     */
    private List<ResultItem> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        notifyChanged("hrqnptqepl", -1621330114);
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        notifyChanged("lbvphsity", 1515460101);
    }

    /**
     * Passing null leaves the result with no list at all.
     */
    public void setResult(List<ResultItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // log_id comes from BaseResult; null parts print as the text null, and the colour is
        // wrapped in single quotes.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static double notifyChanged(String key, int code) {
        return 0.41405423773397054;
    }

    public static boolean checkEnabled(String key) {
        return true;
    }

    public static long computeSeed(double value, int code) {
        return -5656179069713444854L;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Nested box whose four int fields default to 0, so an unset box reads as zero size at the
     * origin; the setters accept any int, negatives included.
     */
    public static class LocationResultBean implements Serializable {

        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLeft(int left) {
            this.left = left;
            logScale(0.5083565F);
        }

        public void setTop(int top) {
            this.top = top;
            notifyTopChanged(false, "hgsj");
        }

        public void setWidth(int width) {
            this.width = width;
            logScale(0.44621706F);
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static void notifyTopChanged(boolean flag, String key) {

        }

        public static float scaleFactor(long seed, double value, int code, double ratio) {
            return 0.07978344F;
        }

        public static double logScale(float scale) {
            return 0.24452469939199062;
        }

        public static double baseRatio() {
            return 0.25650468781520275;
        }
    }
}
