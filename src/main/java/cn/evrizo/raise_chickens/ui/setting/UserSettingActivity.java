/*
 * Hosts the user settings screen: it uses the activity_user_setting layout under the base toolbar
 * activity, wires the toolbar back action when content is set up, and turns off status-bar
 * padding.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.laifulucky.R;

import app.common.pub.activity.base.BaseToolbarActivity;

public class UserSettingActivity extends BaseToolbarActivity {


    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        setupToolbarBack();

        constantDouble(0.83300585f, 5538502318607873699L, 0.66767114f, "riwyimni");

    }

    public static double constantDouble(float paramFloat, long paramLong, float paramFloat1, String paramString) {
        return 0.04024158030975045;
    }

    @Override
    public boolean isStatusPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

}
