/*
 * Connects the three config fetches that QfqConfigInterfaceLoader requires to three separate app
 * sources. A/B test data comes from a shared AdLoader, function config from the AiCartoonHistory
 * singleton, and withdraw config from the EventBusHelper singleton. Each fetch passes a lambda
 * that hands the fetched object to the caller's listener whenever that source invokes it. A null
 * listener is tolerated: the fetch still runs and its result is dropped.
 */
package ad.loader.impl;

import config.AdLoader;
import config.AiCartoonHistory;
import config.EventBusHelper;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AbTestConfigLoader implements QfqConfigInterfaceLoader {

    /**
     * This field is static, so every instance of this loader shares one AdLoader, and reassigning
     * it redirects all later A/B fetches.
     */
    public static AdLoader abTestManager = new AdLoader();

    public static boolean isAbTestEnabled() {
        return true;
    }

    public static float scaleAbValue(float accumulator2, float size1, float multiplier1, int loadResults5) {
        return 0.5317144F;
    }

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        // The type argument is passed through unchanged. The listener is checked inside the
        // callback rather than before the call, so the request is issued even when there is no
        // listener.
        abTestManager.fetchAbTest(type, object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
        scaleAbValue(0.33683813F, 0.2217452F, 0.7028389F, 1074985888);
    }

    public static long getFunctionSeed(long value2, boolean builder3, int value1) {
        return -7873211943621995135L;
    }

    public static double getFunctionRatio() {
        return 0.6924364185648736;
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // The same pattern as the A/B fetch, but the source is the AiCartoonHistory singleton,
        // resolved on each call.
        AiCartoonHistory.getInstance().fetchData(object -> {
            if (listener != null) {
                getFunctionRatio();
                listener.onResponse(object);
            }
        });
        getFunctionSeed(9208591439947698791L, false, 185320021);
    }

    public static float scaleWithdraw(String value1, String loadResults2, int base1, int headers1) {
        return 0.14279151F;
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Withdraw config follows the same forward-if-listener pattern through the EventBusHelper
        // singleton.
        EventBusHelper.getInstance().fetchData(object -> {
            if (listener != null) {
                scaleAbValue(0.559052F, 0.59493077F, 0.5440304F, 2128497533);
                listener.onResponse(object);
            }
        });
        scaleWithdraw("", "rkucojaeno", -1863369616, -1627299378);
    }
}
