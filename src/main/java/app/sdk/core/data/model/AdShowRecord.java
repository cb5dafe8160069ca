/*
 * Records which cached ad code and type were prepared, and which ad code and type were actually
 * shown, as four plain fields with getters and setters. Every field starts as null or 0 until it
 * is set, and the static helpers return fixed values without touching any record.
 */
package app.sdk.core.data.model;

public class AdShowRecord {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;


    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        logShowAdType(0.9857363502749705, "qyi", 0.8091204f);
        this.showAdType = showAdType;
    }

    /**
     * Returns a constant and ignores its arguments, so setShowAdType only stores the value.
     */
    public static long logShowAdType(double weight, String target, float scale) {
        return -4962455093788856063L;
    }

    public static double computeAdWeight(boolean isReady, boolean matched, int fetchType, float scale) {
        return 0.9030035060497096;
    }
}
