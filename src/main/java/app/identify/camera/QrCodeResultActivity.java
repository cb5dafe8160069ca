/*
 * Displays the text decoded from a QR code, which arrives as an intent extra, and lets the user
 * copy it to the clipboard. If the extra is missing or empty, the activity finishes before any
 * view is set up. Otherwise it shows the text and asks UsageCounter whether to show an
 * interstitial ad. Copying happens on the copy button, or when SaveOrCopyDialogActivity, opened
 * with request code 100, returns result 102.
 */
package app.identify.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.tools.identify.R;
import app.identify.tip.SaveOrCopyDialogActivity;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.UsageCounter;
import app.history.IdentifyManager2;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import metadata.annotations.uf00;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseToolbarActivity {

    private TextView tvContent;
    private ImageView ivBack;
    private TextView tvCopy;
    private String qrCodeData;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @uf00 Bundle savedInstanceState) {
        if (null != getIntent()) {
            qrCodeData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // The return matters: without it, init would call setText on a tvContent that was never
        // looked up.
        if (StringUtils.isEmpty(qrCodeData)) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindEvents();
        init();
    }

    private void init() {
        tvContent.setText(qrCodeData);
        // The ad is shown only when shouldPrompt returns true for these two keys.
        if (UsageCounter.getInstance().shouldPrompt("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            ActivityConfig config = new ActivityConfig(this);
            config.setDescription("qrcode_interaction");
            // Passes null as the second argument to showInterstitialAd.
            SdkCore.getAdService().showInterstitialAd(config, null);
        }
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvContent = findViewById(R.id.tv_content);
        tvCopy = findViewById(R.id.tv_copy);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> back());
        QfqFunctionUtil.setClickEvent(tvCopy,() -> onCopyClick());
    }

    private void back(){
        finish();
    }

    private void copyContent() {
        // Copies the text as it is shown in the view, not the qrCodeData field. The toast appears
        // only after a copy has been made.
        if (!StringUtils.isEmpty(tvContent.getText())) {
            ClipboardUtils.copyText(tvContent.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onCopyClick() {
        copyContent();
    }

    /**
     * Sends type under SAVE_OR_COPY_KEY and a fixed IDENTIFY_TYPE of 1, using request code 100,
     * which onActivityResult checks.
     */
    private void startIdentify(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @uf00 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored.
        if (requestCode==100 && resultCode == 102){
            copyContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager2.getInstance().loading.setValue(true);

        // Each timer object is cancelled and cleared only if it was set; any exception is printed
        // and swallowed so that onDestroy still finishes.
        try {
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Timer timer;
    private TimerTask timerTask;
}
