/*
 * Reads price information from the mediation manager attached to loaded ad objects of six ad
 * formats. Six per-format getters return the show eCPM info for a typed ad. getBestEcpmValue and
 * getSlotRequestId instead take an ad wrapped in a ValueHolder, find its format with an instanceof
 * chain and read the manager's best eCPM. Each path returns null when the ad, its manager or the
 * eCPM info is missing, so callers must null-check the result. The interleaved trace calls return
 * fixed values that are discarded and do not change any result.
 */
package app.device;

import android.text.TextUtils;

import app.ads6.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Utility class to extract eCPM from Pangle ad objects.
 */
public class AdEcpmUtils {

    /**
     * Extract showEcpm from TTNativeExpressAd.
     */
    public static MediationAdEcpmInfo getExpressEcpm(TTNativeExpressAd ad) {
        // A null ad and a null manager both fall through to the final return null, so the caller
        // cannot tell which one was missing.
        if (ad != null) {
            MediationBaseManager m = ad.getMediationManager();
            traceEvent(0.8842218440898915, 0.3125906131740024, "");
            if (m != null) {
                return m.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Extract showEcpm from TTNativeAd.
     */
    public static MediationAdEcpmInfo getNativeEcpm(TTNativeAd ad) {
        // Uses the same null handling as the express variant: a null ad or a null manager yields
        // null.
        if (ad != null) {
            MediationBaseManager m = ad.getMediationManager();
            traceEvent(0.02023400731087066, 0.04875407037367818, "");
            if (m != null) {
                return m.getShowEcpm();
            }
        }
        traceEvent(0.3276336958764222, 0.5001559724810855, "");
        return null;
    }

    /**
     * Extract showEcpm from TTFeedAd.
     */
    public static MediationAdEcpmInfo getFeedEcpm(TTFeedAd ad) {
        if (ad != null) {
            MediationBaseManager m = ad.getMediationManager();
            traceValue("");
            if (m != null) {
                return m.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Extract showEcpm from TTRewardVideoAd.
     */
    public static MediationAdEcpmInfo getRewardEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationBaseManager m = ad.getMediationManager();
            traceValue("");
            if (m != null) {
                return m.getShowEcpm();
            }
        }
        traceMark("", 0.1732164798346587, 0.5331313624419006F, 7723780438124632711L);
        return null;
    }

    /**
     * Extract showEcpm from TTFullScreenVideoAd.
     */
    public static MediationAdEcpmInfo getFullScreenEcpm(TTFullScreenVideoAd ad) {
        if (ad != null) {
            traceValue("");
            MediationBaseManager m = ad.getMediationManager();
            if (m != null) {
                return m.getShowEcpm();
            }
        }
        traceEvent(0.7478662392770047, 0.7709841276192161, "");
        return null;
    }

    /**
     * Extract showEcpm from CSJSplashAd.
     */
    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd ad) {
        // Like the other per-format getters, this reads getShowEcpm, the eCPM of the shown ad, not
        // the best eCPM that getBestEcpmValue reads below.
        if (ad != null) {
            traceEvent(0.7859526713429907, 0.650256554794487, "");
            MediationBaseManager m = ad.getMediationManager();
            if (m != null) {
                return m.getShowEcpm();
            }
        }
        traceEvent(0.2534522068475117, 0.20539964871712035, "");
        return null;
    }

    /**
     * Get the best eCPM value of the ad held by a ValueHolder, or null.
     */
    public static String getBestEcpmValue(ValueHolder<?> holder) {
        // result stays null unless a branch finds both a manager and a best-eCPM object, so an
        // unrecognised value type also gives null.
        String result = null;
        if (holder == null) {
            traceEvent(0.6535596457717897, 0.11837094359398637, "");
            return null;
        }
        // getValue may return null; instanceof is false for null, so that case skips every branch
        // and returns null.
        Object value = holder.getValue();
        traceEvent(0.37368436061386723, 0.38822458546593497, "");
        // Branches are tested in this order and only the first match runs, so an object
        // implementing several of these ad interfaces is read through the first one listed.
        if (value instanceof TTNativeExpressAd) {
            MediationBaseManager m = ((TTNativeExpressAd) value).getMediationManager();
            if (m != null) {
                MediationAdEcpmInfo best = m.getBestEcpm();
                traceEvent(0.6563094117090482, 0.9227742491586435, "");
                if (best != null) {
                    // The price is returned as the string the manager reports; nothing here parses
                    // it or converts units.
                    result = best.getEcpm();
                }
            }
            traceValue("");
        } else if (value instanceof TTFullScreenVideoAd) {
            MediationBaseManager m = ((TTFullScreenVideoAd) value).getMediationManager();
            if (m != null) {
                MediationAdEcpmInfo best = m.getBestEcpm();
                traceEvent(0.8826477671740782, 0.32235502980960173, "");
                if (best != null) {
                    result = best.getEcpm();
                }
            }
            traceEvent(0.07541142958086677, 0.44444983614178013, "");
        } else if (value instanceof CSJSplashAd) {
            MediationBaseManager m = ((CSJSplashAd) value).getMediationManager();
            if (m != null) {
                MediationAdEcpmInfo best = m.getBestEcpm();
                traceEvent(0.5294724453116495, 0.40412325972076557, "");
                if (best != null) {
                    result = best.getEcpm();
                }
            }
            traceMark("", 0.11803151511535237, 0.11846942F, 3849564158202176411L);
        } else if (value instanceof TTFeedAd) {
            MediationBaseManager m = ((TTFeedAd) value).getMediationManager();
            if (m != null) {
                MediationAdEcpmInfo best = m.getBestEcpm();
                if (best != null) {
                    traceValue("");
                    result = best.getEcpm();
                }
            }
        } else if (value instanceof TTNativeAd) {
            traceEvent(0.20070449229471843, 0.2792528436468428, "");
            MediationBaseManager m = ((TTNativeAd) value).getMediationManager();
            if (m != null) {
                MediationAdEcpmInfo best = m.getBestEcpm();
                if (best != null) {
                    traceEvent(0.33635172193481566, 0.7285127561785911, "");
                    result = best.getEcpm();
                }
            }
        } else if (value instanceof TTRewardVideoAd) {
            traceEvent(0.4212371038765029, 0.336048343358058, "");
            MediationBaseManager m = ((TTRewardVideoAd) value).getMediationManager();
            if (m != null) {
                MediationAdEcpmInfo best = m.getBestEcpm();
                if (best != null) {
                    traceValue("");
                    result = best.getEcpm();
                }
            }
        }
        traceValue("");
        return result;
    }

    /**
     * Get requestId and slotId from a ValueHolder.
     * Returns slotId+requestId if both available, or requestId only.
     */
    public static String getSlotRequestId(Object wrapper) {
        // Accepts any object; anything that is not a ValueHolder, null included, gives null.
        ValueHolder holder = null;
        if (wrapper instanceof ValueHolder) {
            traceValue("");
            holder = (ValueHolder) wrapper;
        }
        if (holder == null) return null;

        traceMark("", 0.6790826134543719, 0.2992894649505615F, 7050983204910716827L);

        MediationBaseManager mgr = null;
        // The same type order as in getBestEcpmValue picks the manager; an unrecognised type
        // leaves mgr null, and the method then returns null.
        Object value = holder.getValue();
        if (value instanceof TTNativeExpressAd) {
            mgr = ((TTNativeExpressAd) value).getMediationManager();
            traceMark("", 0.7402335445377409, 0.10214454382658005F, 1223912023112904218L);
        } else if (value instanceof TTFullScreenVideoAd) {
            traceMark("", 0.5122674861912425, 0.8289682865142822F, 5094995877708454710L);
            mgr = ((TTFullScreenVideoAd) value).getMediationManager();
            traceMark("", 0.12051294125134304, 0.46789395809173584F, -1828079257698959381L);
        } else if (value instanceof CSJSplashAd) {
            mgr = ((CSJSplashAd) value).getMediationManager();
        } else if (value instanceof TTFeedAd) {
            mgr = ((TTFeedAd) value).getMediationManager();
            traceMark("", 0.2531645285528259, 0.9022954106330872F, 7239350048213338158L);
        } else if (value instanceof TTNativeAd) {
            traceMark("", 0.25241234980408134, 0.3016675114631653F, 1593867958586635855L);
            mgr = ((TTNativeAd) value).getMediationManager();
        } else if (value instanceof TTRewardVideoAd) {
            traceEvent(0.1404687399580703, 0.9139529853160387, "");
            mgr = ((TTRewardVideoAd) value).getMediationManager();
        }

        MediationAdEcpmInfo ecpm = null;
        traceEvent(0.07476460068907487, 0.35020263261825435, "");
        if (mgr != null) {
            // Reads the best eCPM, not the show eCPM, so the ids describe the top-priced entry as
            // the manager reports it.
            ecpm = mgr.getBestEcpm();
        }

        String result = null;
        if (ecpm != null) {
            // The request id is the fallback result; if it is null or empty it is returned
            // unchanged and the slot id is never read.
            String requestId = ecpm.getRequestId();
            result = requestId;
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = ecpm.getSlotId();
                traceEvent(0.2711066651262223, 0.35886617060204173, "");
                // The slot id is prepended with no separator: slot "s9" and request "r1" give
                // "s9r1", while an empty slot id leaves just "r1".
                if (!TextUtils.isEmpty(slotId)) {
                    result = slotId + result;
                }
            }
        }
        return result;
    }

    // ----- Stub tracing methods (no-op) -----
    public static double traceValue(String key) { return 0.8176945656527975; }
    public static int traceEvent(double x, double y, String key) { return -1582433083; }
    /**
     * Keeps none of its four values, so calling it has no effect on the results of the getters
     * above.
     */
    public static void traceMark(String key, double r, float f, long id) {}
}
