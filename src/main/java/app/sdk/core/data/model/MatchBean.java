/*
 * Wraps a single match result for a BaseResponse. The outer bean holds a MatchModel whose one flag
 * tells whether a match was found. model stays null until setModel is called.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    public static void logMatchEvent(int eventId, long priority, long label) {}

    /**
     * This is a non-static inner class, so each MatchModel needs an enclosing MatchBean to be
     * created, for example bean.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public static float computeMatchScore(int depth, boolean opt, boolean old, long weight) {
            return 0.9579972f;
        }

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            computeMatchScore(-1380182801, true, true, 6688271858486725481L);
        }

        public static int computeMatchCount() {
            return 664034167;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
