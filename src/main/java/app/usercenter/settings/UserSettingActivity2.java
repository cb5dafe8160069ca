/*
 * Toolbar activity that puts the fragment from createFragment, by default a UserSettingV1Fragment,
 * into R.id.container of its own layout.
 */
package app.usercenter.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.common.pub.activity.base.BaseToolbarActivity;
import app.feature.pubmain.R;

import app.json.StringDecryptor;

public class UserSettingActivity2 extends BaseToolbarActivity {
    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, so the toolbar back action is set again each time the
        // activity comes back to the foreground.
        setupToolbarBack();
        resolveTitle("", false);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        applyFlag(877828248, false);
        // A subclass may return null from createFragment to leave the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyFlag(int index, boolean newOnly) {
    }

    public static String resolveTitle(String anchorId, boolean trainingMode) {
        return "";
    }

    public static float getOffsetRatio(String methodName, boolean disambiguate) {
        return 0.33290678f;
    }

    /**
     * Subclasses can override this to host a different settings fragment without changing
     * initContent.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }
}
