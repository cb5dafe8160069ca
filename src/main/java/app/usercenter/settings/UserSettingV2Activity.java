/*
 * Toolbar activity with a dark back icon and theme color 0 that puts the fragment from
 * createFragment, by default a UserSettingV2Fragment, into R.id.container.
 */
package app.usercenter.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.common.pub.activity.base.BaseToolbarActivity;
import app.feature.pubmain.R;

import app.json.StringDecryptor;

public class UserSettingV2Activity extends BaseToolbarActivity {
    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        applyFlags(false, "", true);
        // If createFragment returns null, no fragment is added and the container stays empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyFlags(boolean flag, String label, boolean posted) {
    }

    /**
     * Subclasses may override this to supply another fragment to the same container.
     */
    public Fragment createFragment() {
        return UserSettingV2Fragment.newInstance();
    }
}
