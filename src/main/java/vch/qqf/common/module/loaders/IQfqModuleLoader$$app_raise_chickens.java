/*
 * Registers config names against module classes: each loadInto call puts ten entries into the
 * given map. Eight names share WebFragmentModule, so one class serves several configs, and putting
 * a name that is already present replaces its class.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import fragment.module.RedPacketFragmentModule;
import fragment.module.SettingFragmentModule;
import fragment.module.WebFragmentModule;
import vch.qqf.common.module.IQfqModule;

/**
 * Module index of the app_raise_chickens module, as the annotation processor writes it from the
 * {@code @FragmentModuleIds} of its modules.
 */
public class IQfqModuleLoader$$app_raise_chickens {

    /**
     * None of these keys appears in the raise_chicken_lib index, so the two can be loaded into one
     * map in either order.
     */
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RED_PACKET_GROUP", RedPacketFragmentModule.class);
        map.put("QFQ_SETTING", SettingFragmentModule.class);
        map.put("qfq_video_withdraw", WebFragmentModule.class);
        map.put("QFQ_WEB", WebFragmentModule.class);
        map.put("qfq_web_draw_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_turntable", WebFragmentModule.class);
        map.put("qfq_web_scrapcard", WebFragmentModule.class);
        map.put("qfq_web_idiom", WebFragmentModule.class);
        map.put("qfq_web_coinminer", WebFragmentModule.class);
    }
}
