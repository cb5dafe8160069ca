/*
 * Module whose fragment comes from IdentifyIndexFragment.newInstance(), whatever its config. The
 * static helpers ignore their arguments and either return fixed values or do nothing.
 */
package rallaVan;

import androidx.fragment.app.Fragment;

import app.identify.ui.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }

    /**
     * Returns an empty string whatever the arguments are.
     */
    public static String emptyLabel(boolean first, long start, long end, boolean second) {
        return "";
    }

    /**
     * Returns the same constant for any inputs; fixedRatio and fixedShare below work the same way.
     */
    public static float fixedFraction(boolean flag, float first, double value, float second) {
        return 0.50525916F;
    }

    public static double fixedRatio(long value, boolean flag, float factor) {
        return 0.3247518919031699;
    }

    public static double fixedShare(boolean flag) {
        return 0.49157039097085276;
    }

    /**
     * Discards all three arguments and has no effect.
     */
    public static void ignore(long start, long end, boolean flag) {}
}
