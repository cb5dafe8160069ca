/*
 * Keeps one bidding record per ad key, fills it from the mediation price info of the winning bid
 * and the other bids, and on a loss sends reports to platform objects kept in its extras map. of()
 * returns the shared record for a key, and updateFromBids sets the winner's price, SDK name and
 * bidding type and writes price and name entries into extras. Because extras is private and
 * reachable only through getExtras, the platform objects that notifyLoss reads must be put into
 * that returned map by callers. notifyLoss should run after updateFromBids, and it ends by
 * dropping the record from the shared map and emptying extras.
 */
package ad.splash;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads6.ValueHolder;
import app.sdk.core.data.model.AdConfigBean;
import ads.AdConfigManager;
import ads.shared.StringDecoder;
import app.device.JsonUtils;

/**
 * 按广告缓存竞价信息，并在竞败时向各广告平台上报。
 */
public class BiddingRecord {

    public static final String DEFAULT_TEXT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Shared by every caller; entries are added only in of() and removed only in notifyLoss, so a
     * record whose loss is never reported stays in this map.
     */
    private static final Map<String, BiddingRecord> instances = new HashMap<>();
    private static final Random random = new Random();

    /**
     * Key this record is stored under, so notifyLoss can remove its own entry.
     */
    private final String cacheKey;

    /**
     * Winning price as parsed from the price string; it is cut to an int whenever it is reported.
     */
    private double ecpm;
    private String sdkName;
    /**
     * Holds price and SDK name strings under decoded keys, plus the platform objects read by
     * notifyLoss; getExtras hands out this same map.
     */
    private final Map<String, Object> extras = new HashMap<>();
    /**
     * Request bidding type of the winner; values 1 and 2 pick one of two reason strings in
     * notifyLoss.
     */
    private int biddingType;

    private BiddingRecord(String key) {
        this.cacheKey = key;
    }

    public static BiddingRecord of(ValueHolder<?> valueHolder) {
        // A null holder gets a new record that is not registered, so nothing it stores outlives
        // the caller's reference.
        if (valueHolder == null) {
            return new BiddingRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Holders with equal toString results share one record.
        String key = valueHolder.toString();
        BiddingRecord instance = instances.get(key);
        if (instance == null) {
            instance = new BiddingRecord(key);
            instances.put(key, instance);
        }
        return instance;
    }

    private double parseEcpm(String field) {
        // Any failure, including a null field, leaves 0; "12.5" gives 12.5 and "abc" gives 0.
        double result = 0;
        try {
            result = Double.parseDouble(field);
        } catch (Throwable throwable) {
            // 无法解析时按 0 处理
        }
        return result;
    }

    private double applyBarrelAdjust(double blek) {
        final AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getModel();
        if (null != model) {
            final String str = model.getBarrel();
            try {
                int parseInt = Integer.parseInt(str.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                if (parseInt % 2 == 1 && ecpm > blek) {
                    int i = random.nextInt(50) + 50;
                    blek = blek + (((ecpm - blek) * i) / 100.0);
                }
            } catch (Throwable th) {
                return blek;
            }
        }
        return blek;
    }

    /**
     * 沿类层级向上查找公开方法。
     */
    public static Method findMethod(Object target, String name, Class<?>... params) {
        if (null == target) {
            return null;
        }
        // Each failed getMethod moves the search to the superclass, and null is returned once no
        // class is left above Object.
        Class<?> clz = target.getClass();
        while (null != clz) {
            try {
                Method declaredMethod = clz.getMethod(name, params);
                // Lets invoke reach a public method even when it is declared in a class that is
                // not public.
                declaredMethod.setAccessible(true);
                return declaredMethod;
            } catch (Throwable e) {
                clz = clz.getSuperclass();
            }
        }
        return null;
    }

    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        // Prefers the custom SDK name when it is non-empty, otherwise uses the plain SDK name.
        if (null == ecpmInfo) {
            return null;
        }
        String customSdkName = ecpmInfo.getCustomSdkName();
        if (!TextUtils.isEmpty(customSdkName)) {
            return customSdkName;
        }
        return ecpmInfo.getSdkName();
    }

    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
        // Truncates the price, so 87.9 is reported as 87.
        exposureFailedReason.setWinEcpm((int) ecpm);
        // A null SDK name leaves type and name unset; the first matched pair gets type 1 with no
        // name, and every other case gets type 2 with a name picked per matched group.
        if (null != sdkName) {
            if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                exposureFailedReason.setAdnType(1);
            } else if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                exposureFailedReason.setAdnType(2);
                exposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                exposureFailedReason.setAdnType(2);
                exposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                exposureFailedReason.setAdnType(2);
                exposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                exposureFailedReason.setAdnType(2);
                exposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return exposureFailedReason;
    }

    public void updateFromBids(MediationAdEcpmInfo winner, List<MediationAdEcpmInfo> buyers) {
        String firstId = null;
        boolean sameGiant = false;
        // A null winner leaves firstId null and keeps the price, name and type from any earlier
        // call.
        if (winner != null) {
            firstId = winner.getSlotId();
            this.ecpm = parseEcpm(winner.getEcpm());
            this.sdkName = resolveSdkName(winner);
            this.biddingType = winner.getReqBiddingType();
        }
        if (null != buyers && !buyers.isEmpty()) {
            MediationAdEcpmInfo secondInfo = buyers.get(0);
            if (null != secondInfo) {
                String secondId = secondInfo.getSlotId();
                double secondEcpm = parseEcpm(secondInfo.getEcpm());
                String secondSdk = resolveSdkName(secondInfo);
                // If the first bidder shares the winner's slot, it is the same source: the higher
                // of the two prices is kept and the next bidder becomes the runner-up, or 0 and
                // null if there is none. For example, winner A at "100" with bidders [A "120", B
                // "80"] gives a price of 120 and a runner-up of 80 from B.
                sameGiant = TextUtils.equals(firstId, secondId);
                if (sameGiant) {
                    this.ecpm = Math.max(this.ecpm, secondEcpm);
                    if (buyers.size() > 1) {
                        MediationAdEcpmInfo tail = buyers.get(1);
                        secondEcpm = parseEcpm(tail.getEcpm());
                        secondSdk = resolveSdkName(tail);
                    } else {
                        secondEcpm = 0;
                        secondSdk = null;
                    }
                }
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(secondEcpm));
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondSdk);
            }
        }
        // Written on every call, after any runner-up entries, so they reflect the final price.
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void notifyLoss(String blek) {
        // A non-empty value replaces the stored price, and an unparseable one gives 0; an empty
        // value keeps the price set by updateFromBids.
        if (!TextUtils.isEmpty(blek)) {
            this.ecpm = parseEcpm(blek);
        }
        Object bc = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first report goes only to an IBidding object and carries a fixed 1, the int price
        // and a reason string chosen by SDK name and bidding type.
        if (bc instanceof IBidding) {
            final Map<String, Object> bid = new HashMap<>();
            bid.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            bid.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) this.ecpm);
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName)) {
                if (this.biddingType == 1 || this.biddingType == 2) {
                    bid.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    bid.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                bid.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ((IBidding) bc).sendLossNotification(bid);
        }
        Object obj = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (obj != null) {
            try {
                // getDeclaredMethod searches only the object's own class for a decoded method name
                // taking an int and a failure reason; it is invoked with 2, and any failure is
                // ignored.
                Method method = obj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason failedReason = buildFailedReason();
                method.invoke(obj, 2, failedReason);
                JsonUtils.toJson(failedReason);
            } catch (Throwable th) {
                // 反射上报失败时忽略
            }
        }
        Object obj2 = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            int i = (int) this.ecpm;
            if (null != obj2) {
                // Passes the int price and 1; if findMethod returns null, the resulting exception
                // is swallowed by the catch.
                findMethod(obj2, StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE).invoke(obj2, i, 1);
            }
        } catch (Throwable th2) {
            // 反射上报失败时忽略
        }
        // Runs after all three reports whatever their outcome, so the next of() for this key
        // builds a fresh record, and the map given out by getExtras is emptied too.
        instances.remove(this.cacheKey);
        this.extras.clear();
    }

}
