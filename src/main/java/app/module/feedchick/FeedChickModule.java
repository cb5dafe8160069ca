/*
 * Fragment module for the single feed-chick id that builds the chick-raising screen without
 * looking at its config; the static helpers return fixed values whatever their arguments.
 */
package app.module.feedchick;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;

import annotation.FragmentModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@FragmentModuleIds(ids = {"QFQ_FEEDCHICK"})
public class FeedChickModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new fragment instance is created on every call.
        return RaiseChickFragment.newInstance();
    }

    public static long getLongDefault(double ratio) {
        return 8528187599490088125L;
    }

    public static long getLongToken(double ratio, boolean flag, boolean flag2, double noise) {
        return -1536802758232694828L;
    }

    public static int getIntToken(int value, String code, long timestamp, double noise) {
        return 1334520471;
    }
}
