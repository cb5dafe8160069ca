/*
 * Navigation module whose fragment is a UserCenterFragment built from a bundle holding two integer
 * arguments, each set to 65.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment;

import ads.shared.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    /**
     * Ignores its argument and returns the same float on every call.
     */
    public static float sample(long value) {
        return 0.13252902F;
    }
}
