/*
 * Hosts a single QrCodeCreateFragment, built with newInstance(false), inside the fl_container
 * frame, with a back button that finishes the activity. initContent requests dark status bar icons
 * on API 23 and above. It then binds views, wires the back click and adds the fragment, in that
 * order because init needs fragmentContainer to be bound.
 */
package app.qrcode.ui;

import com.chicken.laifulucky.R;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify.ui.QrCodeCreateFragment;
import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrIndexActivity extends BaseToolbarActivity {

    private QrCodeCreateFragment indexFragment;
    private ImageView backView;
    private FrameLayout fragmentContainer;

    private void init() {
        // The fragment is created only while the field is null, but FragmentUtils.add runs on
        // every call to init.
        if (indexFragment == null) {
            checkEnabled(0.27677562752139495);
            indexFragment = QrCodeCreateFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), indexFragment, fragmentContainer.getId());
        pulseRatio(0.6351863232699141);
    }


    private void closePage() {
        finish();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        checkEnabled(0.6711856766943927);
        fragmentContainer = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        // The back icon only finishes this activity and passes no result.
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        checkEnabled(0.5071484216860507);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pulseRatio(0.24956535248167822);
            //set status bar icon color
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //bind
        bindViews();
        //bind click listen
        bindListeners();
        //init data
        init();
        pulseRatio(0.5647197660552186);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    public static float pulseRatio(double factor) {
        return 0.9014202F;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    public static boolean checkEnabled(double seed) {
        return true;
    }
}
