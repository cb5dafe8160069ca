/*
 * Registers string keys against fragment module classes through AdLoader.register when create
 * runs, then hands off to the base initializer's create. Several keys share a class:
 * ConfigFragmentModule serves QFQ_IDENTIFY and QFQ_AI, and ModuleFragmentRouter serves the tool,
 * audit and index keys. All registrations finish before super.create is called. The static helpers
 * called between registrations ignore their arguments and return fixed values, so they do not
 * change what gets registered.
 */
package app.init;

import android.content.Context;

import rallaVan.ConfigFragmentModule;
import rallaVan.ModuleFragmentRouter;
import rallaVan.ProbeFragmentModule;
import rallaVan.SimpleFragmentModule;

import loader.AdLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqSdkInitializer extends QfqBaseInitializer<Void> {

    /**
     * Registers keys in the order written and returns what the base create returns; with the Void
     * type argument that can only be null.
     */
    @Override
    public Void create(Context context) {
        AdLoader.register("QFQ_IDENTIFY", ConfigFragmentModule.class);
        recordStamp(-3780062026561656294L, -751314926);
        AdLoader.register("QFQ_GENERATE_QR_CODE", ProbeFragmentModule.class);
        AdLoader.register("QFQ_AI", ConfigFragmentModule.class);
        AdLoader.register("QFQ_SCAN_AUDIT", ModuleFragmentRouter.class);
        recordStamp(1933940645227682370L, -1972953918);
        AdLoader.register("QFQ_DAILY_TOOL", ModuleFragmentRouter.class);
        AdLoader.register("QFQ_DAILY_TOOL_2", ModuleFragmentRouter.class);
        AdLoader.register("QFQ_DAILY_TOOL_3", ModuleFragmentRouter.class);
        AdLoader.register("QFQ_MEASURE_TOOL", ModuleFragmentRouter.class);
        AdLoader.register("QFQ_MEASURE_TOOL_ITEM", ModuleFragmentRouter.class);
        trackEvent(-163355015, "khhqkhkce", 1637504513, "wbborg");
        AdLoader.register("QFQ_TOOL_INDEX", ModuleFragmentRouter.class);
        AdLoader.register("QFQ_INDEX", SimpleFragmentModule.class);
        AdLoader.register("QFQ_IDENTIFY_AUDIT", ModuleFragmentRouter.class);
        trackEvent(-532922818, "hbcvfjpry", 875590720, "wjil");
        AdLoader.register("QFQ_AI_AUDIT", ModuleFragmentRouter.class);
        // Runs after every register call above, so the base create sees all of them already done.
        return super.create(context);
    }

    /**
     * Ignores all four arguments and returns the same constant; create discards the result.
     */
    public static double trackEvent(int code, String tag, int flags, String label) {
        return 0.8208101493551191D;
    }

    /**
     * Returns a fixed value for any stamp and code; create ignores it.
     */
    public static double recordStamp(long stamp, int code) {
        return 0.43074163765061435D;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void noteValue(double value, String tag) {
    }

    /**
     * Empty override: a successful SDK init triggers no action here.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
