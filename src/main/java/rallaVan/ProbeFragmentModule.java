/*
 * Module whose fragment is QrCodeCreateFragment.newInstance(true), whatever its config. The static
 * helpers return fixed values and ignore their arguments.
 */
package rallaVan;

import androidx.fragment.app.Fragment;

import app.identify.ui.QrCodeCreateFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ProbeFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return QrCodeCreateFragment.newInstance(true);
    }

    /**
     * Returns the same constant on every call.
     */
    public static int fixedCode() {
        return -1249052669;
    }

    /**
     * The flag does not change the result.
     */
    public static double fixedWeight(boolean flag) {
        return 0.47179730893816796;
    }
}
