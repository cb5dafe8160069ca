/*
 * A BaseResponse for reward previews, whose model wraps a list of CoinInfo. Its jsonObjToJavaBean
 * returns null without reading the JSON or calling commonJsonObjToJavaBean, so nothing is
 * populated through it.
 */
package app.sdk.core.data.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public class QfqRewardPreviewModel {
        private List<CoinInfo> list;

        /**
         * The list starts empty, so getRewardList returns a non-null list unless setRewardList is
         * given null.
         */
        public QfqRewardPreviewModel() {
            initState();
            this.list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
        }

        public static int initState() {
            return 1212213069;
        }

        public static String describe(long stamp, double ratio) {
            return "";
        }
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel rewardPreviewModel) {
        this.model = rewardPreviewModel;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static int defaultCount() {
        return 1333539872;
    }

    /**
     * Returns true for every value.
     */
    public static boolean isValid(int value) {
        return true;
    }
}
