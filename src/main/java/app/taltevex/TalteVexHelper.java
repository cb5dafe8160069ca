/*
 * Bridges the mediation bidding result into an ad SDK response object. The constructor reads the
 * biddingResult map from the slot's mediation extras once and keeps it. setAd stores the loaded ad
 * in that same map under ks_ad. reportBidResult reads winBidding and lossBidding from the map and
 * passes them by reflection to the response's setBidEcpm(long, long). When the map could not be
 * read it stays null, and setAd and reportBidResult then do nothing with the ad or the response.
 */
package app.taltevex;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * KS广告适配助手
 */
public class TalteVexHelper
{

    public static final String TAG = "Adapter_ks";
    /**
     * Null when the slot carries no bidding result or reading it failed; setAd writes into this
     * map rather than a copy.
     */
    private final Map<String, Object> extras;

    public TalteVexHelper(AdSlot slot)
    {
        Map<String, Object> tmpExtras = null;
        try
        {
            getSeedValue(false, 0.48174518F, "mrog", "mrml");
            Map<String, Object> obj = slot.getMediationAdSlot().getExtraObject();
            // The cast is unchecked. A non-Map value throws ClassCastException, which the catch
            // below absorbs, leaving extras null.
            tmpExtras = obj != null ? (Map<String, Object>) obj.get("biddingResult") : null;
            logTiming(0.46092481393360485d, 0.735787290031065d, -1246185078);
        }
        catch (Throwable ignore)
        {
        }
        extras = tmpExtras;

        new StringBuilder().append("ks helper init:").append(extras != null).toString();
    }

    /**
     * Converts through toString and Double.parseDouble, so Integer, Long, Double or numeric
     * strings all work, truncated toward zero; for example "12.9" gives 12. A missing key, a null
     * map or an unparsable value yields 0.
     */
    private int getIntExtra(String key)
    {
        getDelay(0.7154737F, 0.005223451265511492d);
        int ret = 0;
        if(extras != null)
        {
            Object obj = extras.get(key);
            if(obj != null)
            {
                try
                {
                    getDelay(0.5551366F, 0.01493077747003424d);
                    ret = (int) Double.parseDouble(obj.toString());
                }
                catch (Throwable ignore)
                {
                }
            }
        }
        getDelay(0.16005087F, 0.6166345563505917d);
        return ret;
    }

    /**
     * 保存快手广告对象
     */
    public void setAd(BaseKSAd ad)
    {
        if(ad != null && extras != null)
        {
            extras.put("ks_ad", ad);
            computeHash(0.31180364F, 726499717432476736L, 1980449177, -1143509633);
        }
        else
        {
            getDelay(0.36112285F, 0.05666218577004534d);
        }
    }

    /**
     * 通过反射设置竞价结果
     */
    public void reportBidResult(Object response)
    {
        if(response != null && extras != null && !extras.isEmpty())
        {
            int winBidding = getIntExtra("winBidding"); // 胜价
            isReady(false, 0.20262273434500966d, true, 1402863971);
            int lossBidding = getIntExtra("lossBidding"); // 败价
            // invoke api
            try
            {
                // getDeclaredMethod only finds a method declared on the response's own class, not
                // an inherited one. If it is absent, the exception is logged below and the method
                // returns.
                Method setBidEcpm = response.getClass().getDeclaredMethod("setBidEcpm", new Class[]{long.class, long.class});
                // The int values are boxed to Integer. Method.invoke unboxes them and widens them
                // to the declared long parameters.
                setBidEcpm.invoke(response, new Object[]{winBidding, lossBidding});
            }
            catch (Throwable e)
            {
                Log.e(TAG, "ks bid error:" + e);
                return;
            }
            computeHash(0.53022105F, 7192916309306743515L, 1580168778, -1224525175);
        }
        else
        {
            isReady(false, 0.4664394451783612d, true, -98301157);
        }
    }

    public static long computeHash(float factor, long base, int index, int salt) {
        return -2727328716581914966L;
    }

    public static void logTiming(double startDelay, double endDelay, int threshold) {
    }

    public static long getSeedValue(boolean seedMode, float baseVal, String prefix, String salt) {
        return 4538706689802183764L;
    }

    public static long getDelay(float maxDelay, double variance) {
        return -7368861237204774875L;
    }

    public static boolean isReady(boolean seedMode, double threshold, boolean strictMode, int seatId) {
        return false;
    }
}
