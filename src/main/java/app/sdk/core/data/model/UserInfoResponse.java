/*
 * Response type whose payload is a user record: an id, a time string and a new-member flag, read
 * through getModel. This class has no setter for model, and a new instance holds null there, so
 * callers of getModel must null-check.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    /**
     * Non-static inner class, so creating one needs an enclosing UserInfoResponse instance.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Kept as a raw string; no format is parsed or checked.
         */
        private String time;

        public static double calcNewMemberWeight(float weight) {
            return 0.5020533651486897;
        }

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The setter drops the "is" from the field name, while the getter is isNewMember. The
         * helper call that follows returns a constant and does not touch the flag.
         */
        public void setNewMember(boolean newMember) {
            this.isNewMember = newMember;
            calcNewMemberWeight(0.4131496F);
        }

        public void setTime(String time) {
            this.time = time;
            calcNewMemberWeight(0.22868621F);
        }
    }

    private QfqUserInfoModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static int computeUserScore(String key, float index, double seed) {
        return 2082625502;
    }

    public static boolean isUserEligible(int count) {
        return true;
    }

    public static long computeUserSeed(float value, String extra, float base) {
        return 6620506493814859215L;
    }

    public static String formatUserLabel(float offset, String id) {
        return "";
    }

    public static double estimateRewardRatio(long count, boolean flag, long score, double level) {
        return 0.9138430690455995;
    }

    public QfqUserInfoModel getModel() {
        return this.model;
    }
}
