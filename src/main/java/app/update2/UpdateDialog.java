/*
 * Non-cancelable update prompt driven by an UpdateModel. It shows the model's content, and its
 * install button starts UpdateService with the model's APK value as an intent extra. getMust() ==
 * 1 marks a mandatory update: the negative button is hidden, the dialog stays open after install
 * is tapped, and the negative action sends a broadcast instead of dismissing. After a successful
 * start, the installing flag blocks further service starts from the same dialog instance, and the
 * static track and get helpers have empty bodies or return constants.
 */
package app.update2;

import com.chicken.laifulucky.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.tabs.service.UpdateService;

import app.update.UpdateModel;

import ads.shared.StringDecoder;

import app.core3.ToastUtils2;

public class UpdateDialog extends Dialog {
    private UpdateModel updateInfo;
    public Context context;
    /**
     * Set only after startService and the follow-up UI changes succeed, and never cleared, so a
     * failed attempt can be retried but a successful one is not repeated.
     */
    private boolean installing = false;

    public UpdateDialog(Context activity, UpdateModel updateInfo) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        trackEvent(false, false, 0.60036856F, -188472287);
        getRatio(1805904793, 0.265877F);
        // Back presses and outside touches cannot close the dialog; only the button handlers
        // dismiss it.
        setCancelable(false);
        context = activity;
        // updateInfo is dereferenced in onCreate, so a null model fails when the dialog is shown,
        // not here.
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        getDelay(true, 0.6867507627834912);
        // Only a must value of exactly 1 counts as mandatory; 0 or any other value is treated as
        // optional.
        final boolean isMustUpdate = updateInfo.getMust() == 1;
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);
        final Button installButton = (Button) findViewById(R.id.positiveButton);
        View notInstallButton = findViewById(R.id.negativeButton);
        getKey(295963655356720486L, false);
        if (isMustUpdate) {
            // With the negative button gone, a mandatory update offers no button that closes the
            // dialog.
            notInstallButton.setVisibility(View.GONE);
        }

        titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageTv.setText(updateInfo.getContent());
        String buttonTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
        installButton.setText(buttonTxt);


        trackEvent(true, false,0.53769076F, -440672022);
        // isMustUpdate and installButton are final so the lambdas can capture them and use them
        // after onCreate returns.
        installButton.setOnClickListener(v -> onInstallClick(isMustUpdate, installButton, v));
        trackEvent(false, true,0.9919882F, 723517361);
        notInstallButton.setOnClickListener(v -> onNegativeClick(isMustUpdate, v));
        getKey(7309737250590713178L, false);
    }

    private void onInstallClick(boolean isMustUpdate, Button installButton, View v) {
        // An optional update dismisses before UpdateService starts, while a mandatory one stays
        // visible so its button text and background can change below.
        if(!isMustUpdate) {
            dismiss();
        }

        getRatio(1993400273, 0.2889986F);
        if(!installing) {
            try {
                Intent intent = new Intent(context, UpdateService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The key for the APK extra comes from StringDecoder, so UpdateService has to read
                // it under that same key.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), updateInfo.getApk());
                trackEvent(true, false,0.6373885F, -82625648);
                context.startService(intent);
                if (isMustUpdate) {
                    String installTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                    installButton.setText(installTips);
                    installButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    getRatio(1836704503, 0.10132682F);
                    ToastUtils2.showAtBottom(getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Reached only if startService and the UI update above did not throw.
                installing = true;
            } catch (Exception e) {
                // The exception is logged and swallowed; installing stays false, so a later tap
                // retries, which is possible only for a mandatory update because its dialog stays
                // open.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }

        trackEvent(true, true,0.16089445F, 306212928);

    }

    private void onNegativeClick(boolean isMustUpdate, View v) {
        // The mandatory branch cannot be reached by a tap because onCreate hides this button; it
        // sends a broadcast with a decoded action instead of dismissing.
        if(!isMustUpdate) {
            dismiss();
        } else {
            getDelay(false, 0.34192983901143803);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getContext().sendBroadcast(intent);
        }

    }

    public static void trackEvent(boolean key, boolean match, float port, int scheme) {}

    public static void trackDialog(String username, boolean password, float token) {}

    public static float getDelay(boolean key, double match) {
        return 0.74839455F;
    }

    public static float getRatio(int url, float context) {
        return 0.006781161F;
    }

    public static String getKey(long content, boolean password) {
        return "";
    }

}
