/*
 * Adds three feed-chick entries to a module map. The farm and guide names both map to
 * FeedChickFarmModule, so one class serves two configs.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.module.feedchick.FeedChickFarmModule;
import app.module.feedchick.FeedChickModule;
import vch.qqf.common.module.IQfqModule;

/**
 * Module index of the raise_chicken_lib library, as the annotation processor writes it from the
 * {@code @FragmentModuleIds} of its modules.
 */
public class IQfqModuleLoader$$raise_chicken_lib {

    /**
     * A key already in the map has its class replaced by put.
     */
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("QFQ_FEEDCHICK", FeedChickModule.class);
        map.put("QFQ_FEEDCHICK_FARM", FeedChickFarmModule.class);
        map.put("QFQ_FEEDCHICK_GUIDE", FeedChickFarmModule.class);
    }
}
