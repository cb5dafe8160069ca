/*
 * Activity shown as a dialog that asks the user to confirm a payout setup, choosing its message,
 * button art and payment plan from a type extra. start puts the type and a key derived from the
 * callback's hashCode into the intent and parks the callback in the static pendingCallbacks map.
 * initContent looks the callback up by that key and onDestroy removes it. Confirm checks the
 * privacy box when it is shown, starts the pay service with a plan code and finishes at once; the
 * payment result arrives later through invokeCallback. The back key is swallowed, so only the two
 * buttons close the screen.
 */
package ui.withdraw.tip;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.account.QfqSdkManager;

import java.util.HashMap;
import java.util.Map;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.core3.ActivityHooks;
import app.core3.ToastUtils2;

import app.internal.StringDecryptor;

import app.util5.ChannelUtils;

import app.services.SdkCore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseToolbarActivity {

    private String resultKey, buttonType;
    private CheckBox privacyCheckBox;
    public interface ResultCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Static map shared by every instance, keyed by the callback's hashCode string; it carries the
     * callback to the new activity because the callback itself is not put in the Intent.
     */
    private static final Map<String, ResultCallback> pendingCallbacks = new HashMap<>();
    private ResultCallback callback;

    public static void start(Activity activity, String type, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);

        // Without a callback no key extra is written, so resultKey is null later and every map
        // lookup misses.
        if (callback != null) {
            // Two different callbacks with the same hashCode share a key; registerCallback keeps
            // the first, so the second screen would report to the first callback.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultKey = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buttonType = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (pendingCallbacks.containsKey(resultKey)) {
                callback = pendingCallbacks.get(resultKey);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String keyText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultKey;
        }

        // A missing type falls back to a default value, so the equals checks below never run on
        // null.
        if (TextUtils.isEmpty(buttonType)) {
            buttonType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        LinearLayout btnYes = findViewById(R.id.btn_positive);

        // One type gets the alternate message, button text, background and icon; every other type
        // gets the second set.
        if (buttonType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        } else {
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClicked());
        // The privacy row appears only on the default channel or when the config flag is on. The
        // same test gates the check in onConfirmClicked, so privacyCheckBox stays null otherwise.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || QfqSdkManager.getInstance().getAppConfig2().isEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(buttonType) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector :
                    R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> onPrivacyClicked());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> onProtocolClicked());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void onProtocolClicked() {
        ActivityHooks.openProtocolPage(contextRef.get());
    }

    private void onPrivacyClicked() {
        ActivityHooks.openPrivacyPage(contextRef.get());
    }

    private void onCancelClicked() {
        // Reports failure with a fixed message before closing.
        if (callback != null) {
            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        finish();
    }

    private void onConfirmClicked() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || QfqSdkManager.getInstance().getAppConfig2().isEnabled()) {
            // An unchecked privacy box shows a toast and returns, keeping the screen open without
            // starting payment.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.show(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // Plan codes by type: the first matching type gives 2 with no toast, the second gives 10,
        // and any other type gives 1; the last two also show a toast.
        int planCode;
        if (buttonType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            planCode = 2;
        } else if (buttonType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            planCode = 10;
            ToastUtils2.show(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            planCode = 1;
            ToastUtils2.show(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // finish runs right after payment starts. The pay service may answer after the activity is
        // destroyed and its map entry removed, but the lambda still reaches the callback through
        // this instance's field.
        SdkCore.getPayService().payWithType(contextRef.get(), planCode, (success, msg) -> {
            invokeCallback(success, msg);
        });
        finish();
    }

    private void invokeCallback(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    public static void registerCallback(String key, ResultCallback callback) {
        // The first registration for a key wins; a later put with the same key is ignored.
        if (!pendingCallbacks.containsKey(key)) {
            pendingCallbacks.put(key, callback);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, stops the dialog from
        // closing without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Removing the entry here means the map keeps a callback only until its screen is
        // destroyed; a callback whose screen never started stays in the map.
        if (pendingCallbacks.containsKey(resultKey)) {
            pendingCallbacks.remove(resultKey);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }
}
