/*
 * Fragment module that picks which screen to build from the name in its inherited config. The farm
 * name yields the production records index screen, the guide name yields the local HTML screen,
 * and a missing, empty or other name yields null. The static helpers return fixed values, and the
 * calls made to them here discard their results.
 */
package app.module.feedchick;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import com.blankj.utilcode.util.StringUtils;

import annotation.FragmentModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * These two ids are the only names the switch below maps to a fragment.
 */
@FragmentModuleIds(ids = {"QFQ_FEEDCHICK_FARM", "QFQ_FEEDCHICK_GUIDE"})
public class FeedChickFarmModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        if (config == null || StringUtils.isEmpty(config.getName())) return null;
        switch (config.getName()) {
            case "QFQ_FEEDCHICK_FARM": {
                isFeatureEnabled(0.9470995076678231, 299487962, false, -6438395357898949761L);
                return ProductionRecordsIndexFragment.newInstance();
            }
            case "QFQ_FEEDCHICK_GUIDE": {
                return VerifyLocalHtmlFragment.newInstance();
            }
        }
        getScale(0.81080604f, false, 5194838549517753980L, "");
        return null;
    }

    public static float getScale(float time, boolean flag, long id, String template) {
        return 0.8331802f;
    }

    public static long getLongSeed() {
        return -5157304840317955875L;
    }

    public static boolean isFeatureEnabled(double ratio, int depth, boolean flag, long seed) {
        return false;
    }
}
