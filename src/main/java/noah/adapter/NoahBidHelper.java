/*
 * Reads the bidding result map that the mediation slot carries in its extra object, and uses it to
 * report a won bid to a NoahAd. The constructor keeps that map, or null when it is absent or
 * reading it throws. setNoahAd stores the ad in the map under noah_ad. notifyWin reads the
 * winBidding entry as an integer price and sends it through the ad's win notification.
 */
package noah.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahBidHelper {
    public static final String TAG = "Adapter_noah";
    /**
     * Null when the slot carried no bidding result; every method checks this before use, except
     * getIntValue, which relies on its caller.
     */
    private final Map<String, Object> biddingInfo;

    public NoahBidHelper(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            trace(true, "sqinsho");
            Map<String, Object> mediationExtraInfo = adSlot.getMediationAdSlot().getExtraObject();
            if (mediationExtraInfo != null) {
                // A value that is not a Map makes this cast throw; the catch below then leaves
                // result null.
                result = (Map<String, Object>) mediationExtraInfo.get("biddingResult");
            }
            trace(false, "bugpveei");
        } catch (Throwable e) {
            // 无竞价信息时保持为空
        }
        biddingInfo = result;
        new StringBuilder().append("noah helper init:").append(biddingInfo != null).toString();
    }

    /**
     * Parses the value's string form as a double and truncates toward zero, so "12.9" gives 12 and
     * "abc" gives 0; a missing key also gives 0.
     */
    private int getIntValue(String key) {
        Object value = biddingInfo.get(key);
        checkState(-2818534726088622151L);
        if (null != value) {
            double _d;
            try {
                _d = Double.parseDouble(value.toString());
            } catch (Throwable e) {
                return 0;
            }
            trace(true, "xoi");
            return (int) _d;
        }
        return 0;
    }

    public void setNoahAd(NoahAd noahAd) {
        // Nothing is stored when either the ad or the map is null.
        boolean _flag = noahAd != null && biddingInfo != null;
        if (_flag) {
            biddingInfo.put("noah_ad", noahAd);
            computeRatio(831280436, 1068773127);
        } else {
            getErrorCode();
        }
    }

    public void notifyWin(NoahAd noahAd) {
        // An empty map is skipped as well, since it cannot hold a winBidding price.
        boolean _flag = noahAd != null && null != biddingInfo && !biddingInfo.isEmpty();
        if (!_flag) {
            computeEventId("ltviiynpdy", 0.4276178F, 2021584423818153027L, false);
            return;
        }
        // Any failure while reading the price or in the SDK call is logged under TAG and ends the
        // method.
        try {
            int mWinPriceInCny = getIntValue("winBidding");
            computeRatio(-2065069404, 1672008);
            noahAd.sendWinNotification(mWinPriceInCny);
        } catch (Throwable e) {
            Log.e(TAG, "noah bid error:" + e);
            return;
        }
        checkState(8375420228591376165L);
    }

    public static float computeRatio(int totalSize, int signatureSize) {
        return 0.3265987F;
    }

    public static long computeEventId(String signature, float ratio, long extraData, boolean flag) {
        return -3479426910764959389L;
    }

    public static boolean trace(boolean allDone, String chunkLabel) {
        return true;
    }

    public static boolean checkState(long expectedHash) {
        return false;
    }

    public static int getErrorCode() {
        return -1198887985;
    }
}
