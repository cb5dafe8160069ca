/*
 * Shows a full-screen on-screen ruler and prints its reading in centimetres. Full screen is
 * requested before the base onCreate, and the navigation bar is hidden once the content is set up.
 * The ruler's callback then formats each value it reports.
 */
package app.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.ui.slider.RulerView2;
import com.toolbox.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import annotations.NullableMarker;

import app.callback4.FloatCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends BaseToolbarActivity {

    private RulerView2 ruleView;
    private ImageView backButton;
    private TextView resultView;

    private void closePage() {
        finish();
    }

    private void bindViews() {
        ruleView = findViewById(R.id.rule_view);
        backButton = findViewById(R.id.iv_back);
        resultView = findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        ruleView.setResultListener(new FloatCallback() {
            @Override
            public void onValueChanged(float value) {
                // The value is divided by ten first. With the space flag, 123 becomes "  12.30 CM"
                // and -5 becomes " -0.50 CM". The default locale can turn the decimal point into a
                // comma.
                resultView.setText(String.format(" % .2f ", value / 10) + "CM");
            }
        });
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is already full screen when the base class
        // starts.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    private void init() {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        // Turned off so the ruler can use the whole screen.
        return false;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Hides the navigation bar to go with the full-screen window set in onCreate.
        BarUtils.setNavBarVisibility(this, false);
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

}
