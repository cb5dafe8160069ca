/*
 * Module whose fragment comes from CertificateScanFragment.newInstance(), whatever its config; the
 * class is marked deprecated.
 */
package rallaVan;

import androidx.fragment.app.Fragment;

import app.identify.ui.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

@Deprecated
public class LegacyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    /**
     * Does nothing with its argument.
     */
    public static void noop(int value) {}
}
