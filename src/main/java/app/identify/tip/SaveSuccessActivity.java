/*
 * Confirmation screen with a single OK button that closes it. initContent binds the button and
 * then its click listener, and finishing on the tap is the only action.
 */
package app.identify.tip;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.module.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseToolbarActivity {
    /**
     * Found by id in bindViews; it must be set before bindClickListeners attaches the tap handler.
     */
    private TextView okayButton;

    private void onOkayClicked() {
        finish();
        recordDuration(0.9319865F, "ubhtlf");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClicked());
        confirmSave(true);
    }

    private void bindViews() {
        okayButton = findViewById(R.id.tv_okay);
        recordDuration(0.88376814F, "xswfjeki");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindViews has to come before bindClickListeners, which uses okayButton.
        bindViews();
        logToggle(true, 8978386130032090250L);
        bindClickListeners();
        init();
    }

    /**
     * Has an empty body, so nothing is loaded after the listeners are set.
     */
    private void init(){}

    public static String buildLabel(double value, long id, String tag) {
        return "nctl";
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Always returns true and ignores its argument.
     */
    public static boolean confirmSave(boolean save) {
        return true;
    }


    /**
     * Returns a fixed value whatever the arguments.
     */
    public static long recordDuration(float duration, String tag) {
        return 4192521934329174131L;
    }

    public static void logToggle(boolean enabled, long id) {
    }
}
