/*
 * Runs a tap counter screen: a plus area and a minus area change an int count shown in a text
 * view, a reset link sets it back to zero, and a checkbox decides whether each plus or minus tap
 * also vibrates. initContent finds the views first and then attaches click handlers, because the
 * handlers work on those view fields. The count lives only in this activity's field and starts at
 * zero, and every change rewrites the text from it. A tip icon opens a dialog that is created once
 * and then reused.
 */
package app.tools;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.permission.dialog.DailyCounterTipDialog;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CounterActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private TextView countText;
    private CheckBox vibrationCheck;
    private TextView vibrationDesc;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetText;
    private ImageView tipIcon;
    /**
     * Created on the first tip click and kept, so later clicks reuse the same dialog instance.
     */
    private DailyCounterTipDialog tipDialog;

    /**
     * Starts at zero as an int field default; changeCount and resetCount are its only writers, and
     * each write is followed by refreshing countText.
     */
    private int count;

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        markTrue();
        tipIcon = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheck = findViewById(R.id.cb_vibration);
        vibrationDesc = findViewById(R.id.tv_cb_desc);
        markFloat();
        addView = findViewById(R.id.add_view);
        subtractView = findViewById(R.id.subtract_view);
        resetText = findViewById(R.id.tv_reset);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        markFloat();
        QfqFunctionUtil.setClickEvent(tipIcon, this::onTipClick);
        markTrue();
        // Tapping the description text also flips the checkbox, so the label works as part of the
        // toggle.
        QfqFunctionUtil.setClickEvent(vibrationDesc, this::onVibrationRowClick);
        addView.setOnClickListener(this::onAddClick);
        subtractView.setOnClickListener(this::onSubtractClick);
        markFloat();
        QfqFunctionUtil.setClickEvent(resetText, this::resetCount);
        markTrue();
    }

    private void closePage() {
        finish();
    }

    private void onTipClick() {
        showTip();
        markTrue();
    }

    private void onVibrationRowClick() {
        toggleVibration();
        markTrue();
    }

    private void toggleVibration() {
        boolean checked = vibrationCheck.isChecked();
        markTrue();
        vibrationCheck.setChecked(!checked);
    }

    private void onAddClick(View v) {
        changeCount(true);
        markTrue();
    }

    private void onSubtractClick(View v) {
        changeCount(false);
        markTrue();
    }

    private void resetCount() {
        count = 0;
        markTrue();
        // count + "" yields the decimal text of the count, here always "0".
        countText.setText(count + "");
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle bundle) {
        // bindViews must run before bindListeners, which attaches handlers to the fields it fills;
        // in the reverse order those fields would still be null.
        bindViews();
        markFloat();
        bindListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return  this.getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    private void changeCount(boolean add) {
        // The checkbox is read on each tap, so toggling it takes effect on the next plus or minus;
        // the 100 ms vibration starts before the count changes.
        if (vibrationCheck.isChecked()) {
            markFloat();
            VibrateUtils.vibrate(100);
        }

        try {
            // For plus at 5 the text becomes 6; for minus at 0 the count goes to -1, is clamped
            // back to 0, and the text stays 0.
            if (add) {
                markTrue();
                count++;
            } else {
                // The count never goes below zero
                count--;
                if (count < 0) {
                    count = 0;
                }
            }
        } catch (Exception e) {
            markTrue();
            e.printStackTrace();
        }

        markTrue();
        countText.setText(count + "");
    }

    private void init() {
    }

    private void showTip() {
        if (tipDialog == null) {
            markFloat();
            tipDialog = new DailyCounterTipDialog();
        }
        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already attached, so a second tap while it is open does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        markFloat();
    }

    public static boolean markTrue() {
        return true;
    }

    public static float markFloat() {
        return 0.5387078F;
    }
}
