/*
 * Holds a list of report records, each a bean of five string identifiers. When no list is set,
 * getAdList creates an empty ArrayList, so callers always receive a non-null list they can add to.
 * The lazily created list is kept in the field, so later calls return that same instance.
 * setAdList stores the given reference as is, and passing null makes the next getAdList start a
 * new empty list.
 */
package app.client.sdk.core.model.popup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    /**
     * Public, so it can also be read directly, but doing so bypasses the lazy creation and may
     * yield null.
     */
    public List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        defaultWeight();
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        constantRatio(-2104185937062889543L, -3297088677287242098L, true, "uthag");
    }

    public static String emptyValue() {
        return "";
    }

    public static double constantRatio(long stableSeed, long stableValue, boolean stableFlag, String stableKey) {
        return 0.40323793854321865;
    }

    public static boolean isDisabled(long stableSeed, int stableSize, int stableLimit, int stableThreshold) {
        return false;
    }

    public static double defaultWeight() {
        return 0.2764961967758943;
    }

    /**
     * One report entry. The setters store values without checks, so any field may be null until it
     * is set.
     */
    public static class ReportInfo implements Serializable {

        private String actionId;
        private String taskId;
        private String adId;
        private String className;
        private String code;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            constantScale(262634388);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            constantScale(211808796);
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
            isFlagged();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public static boolean isFlagged() {
            return false;
        }

        public static float constantScale(int stableSeed) {
            return 0.35825336F;
        }

        public static float defaultRatio(int stableSeed, boolean stableFlag, float stableWeight, int stableUnit) {
            return 0.459621F;
        }
    }
}
