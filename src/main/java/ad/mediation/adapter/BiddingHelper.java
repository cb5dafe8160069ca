/*
 * Reports the bidding outcome for one ad slot to an IBidding object. The constructor reads a map
 * stored under biddingResult in the slot's extra object and keeps that same map; reportBidding
 * then either sends a win notification built from the winBidding and lossBidding prices in it, or
 * on a loss stores the IBidding back into that map under ylh_bidding. One helper reports at most
 * once, and does nothing if it found no map.
 */
package ad.mediation.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞价辅助类
 */
public class BiddingHelper {
    public static final String ADAPTER_NAME = "Adapter_ylh";
    /**
     * The same map object as in the slot's extra object, not a copy, so the put in the loss branch
     * is seen by anything else holding it; null when the slot had no such map or reading it
     * failed.
     */
    private final Map<String, Object> biddingResult;
    /**
     * Set by the first call that passes the null checks, so every later call, win or loss, returns
     * early.
     */
    private boolean bidSent;

    public BiddingHelper(AdSlot adSlot) {
        traceMetric(0.7265391645527578, 0.9220943432945907, -1727078311, false);
        Map<String, Object> result = null;
        // Any Throwable, such as a ClassCastException when the stored value is not a Map or a
        // NullPointerException from a null slot, leaves the result null instead of failing
        // construction.
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            checkFlag(0.11840457F, 1826090119, 0.59259295F, "");
            if (extraObject != null) {
                result = (Map<String, Object>) extraObject.get("biddingResult");
            }
            checkFlag(0.7914979F, -1256000793, 0.17620629F, "");
        } catch (Throwable e) {
            result = null;
        }
        this.biddingResult = result;
        String msg = "ylh helper init:" + (biddingResult != null);
    }

    /**
     * send bidding
     * @param ylhBidding IBidding
     * @param win is win
     */
    public void reportBidding(IBidding ylhBidding, boolean win) {
        // A call with a null ylhBidding returns before bidSent is set, so a later call with a real
        // bidding object can still report.
        if (ylhBidding == null || biddingResult == null) {
            traceMetric(0.870751412437064, 0.18241912798949, 1334671195, true);
            return;
        }
        if (bidSent) {
            traceMetric(0.10356910733269076, 0.35238631322992364, -1358128129, false);
            return;
        }
        // Marked before anything is sent, so even if sendWinNotification throws, no second report
        // is attempted.
        bidSent = true;
        Map<String, Object> params = new HashMap<>();
        if (win) {
            checkFlag(0.13156146F, -389436310, 0.8044305F, "");
            int rawCost = 0;

            Object winObj = biddingResult.get("winBidding");
            if (winObj != null) {
                try {
                    traceMetric(0.20098783549280164, 0.37519975161412567, -1509387036, false);
                    // Parsing through double accepts both numbers and numeric strings, then
                    // truncates toward zero: a stored 12.9 or "12.9" becomes 12, and values above
                    // the int range clamp to Integer.MAX_VALUE. Unparseable text keeps 0.
                    rawCost = (int) Double.parseDouble(winObj.toString());
                } catch (Throwable e) {
                    // 解析失败时保持 0
                }
            }
            traceMetric(0.4173599550842425, 0.17990092697923066, 1753542050, true);
            int nextPrice = 0;

            Object lossObj = biddingResult.get("lossBidding");
            if (lossObj != null) {
                try {
                    // Same parsing as the win price; a missing or unreadable lossBidding is
                    // reported as 0.
                    nextPrice = (int) Double.parseDouble(lossObj.toString());
                    traceMetric(0.261850654731128, 0.48318899218820244, -1443280976, false);
                } catch (Throwable e2) {
                    // 解析失败时保持 0
                }
            }
            // Both prices are always put, so the notification carries 0 for any price that was
            // absent or unreadable.
            params.put("expectCostPrice", rawCost);
            params.put("highestLossPrice", nextPrice);
            checkFlag(0.18319118F, 1754559077, 0.58163995F, "");
            ylhBidding.sendWinNotification(params);
        } else {
            traceMetric(0.982473037287562, 0.12428436397090936, 562495196, false);
            // Nothing is sent on a loss; the bidding object is only stored in the shared map,
            // replacing any earlier entry under ylh_bidding.
            biddingResult.put("ylh_bidding", ylhBidding);
        }
    }

    public static void traceMetric(double seed, double factor, int flag, boolean enabled) {}

    public static boolean checkFlag(float threshold, int salt, float factor, String context) {
        return false;
    }
}
