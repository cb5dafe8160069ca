/*
 * Holds a reward result for a BaseResponse: a QfqRewardInfoModel carrying the coin amount, stored
 * through setModel and read through getModel. The model is null until set, and coin starts at 0.
 * The static helpers on both classes ignore their arguments and return fixed values, so setModel
 * and setCoin only store what they are given.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class RewardBean extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        logModelChange(2031657958, 0.91903174f, 6006701347277895314L, 590333217);
    }

    public static long logModelChange(int pageSize, float scale, long startTime, int total) {
        return -6208542730334846220L;
    }

    /**
     * This is a non-static inner class, so create it from a RewardBean instance, as in bean.new
     * QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the amount exactly as given, with no range check, so zero or negative coin values
         * are kept unchanged.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            logCoinChange(0.05531901f, 4628373730447093485L, 2895218117158528173L);
        }

        public static long logCoinChange(float denom, long revision, long startTime) {
            return -1959320547790056953L;
        }

        public static String buildCoinLabel() {
            return "oxqwtvp";
        }

        public static String buildRewardText(boolean isWin, int role) {
            return "mopewvkq";
        }

        public static String buildRewardHint() {
            return "bebcvtmiqq";
        }
    }

    public static double computeRewardScore() {
        return 0.3581239349784021;
    }

    public static void logRewardShow(float weight, boolean isFirst, int batchId, long duration) {}

    public static int parseRewardKey(String key, boolean isToday) {
        return -2024130489;
    }

    public static double computeRewardWeight(int level, double base, long startTime, int count) {
        return 0.5036127987399588;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
