/*
 * Shows a scanned QR result taken from the IDENTIFY_QR_CODE_RESULT_DATA intent extra, together
 * with the current time, and copies the text to the clipboard on request. initContent reads the
 * extra and requests dark status bar icons on API 23 and above. It then binds views, wires the
 * back and copy clicks, and fills the views, in that order because init and the listeners use the
 * bound views.
 */
package app.qrcode.ui;

import com.chicken.laifulucky.R;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseToolbarActivity {

    private ImageView backView;
    private TextView contentView, dateView,
            copyView;

    /**
     * Null or empty when the extra is missing; both init and copyResult check for this before
     * using it.
     */
    private String resultText;


    private void init() {
        // An empty result leaves the content view showing whatever the layout defines.
        if (!StringUtils.isEmpty(resultText)) {
            contentView.setText(resultText);
        }
        // The date comes from the device clock when this screen opens, not from the intent. It is
        // shown as year/month/day, two spaces, then 24-hour hours and minutes.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }


    private void copyResult() {
        // With no result text this returns early, so the clipboard stays unchanged and no toast is
        // shown.
        if (StringUtils.isEmpty(resultText)) {
            return;
        }
        probe(7678214462309768715L, 0.2770221631405979);
        //复制至剪切板
        ClipboardUtils.copyText(resultText);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    private void closePage() {
        finish();
    }

    private void bindViews() {
        copyView = findViewById(R.id.tv_copy);
        contentView = findViewById(R.id.tv_content);
        probe(3137161394173319800L, 0.5820351080272989);
        backView = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        QfqFunctionUtil.setClickEvent(copyView, () -> copyResult());
        flagStamp(true, 0.41211933F);

    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // The intent is null-checked before reading, so a missing intent just leaves resultText
        // null.
        if (getIntent() != null) {
            probe(-2060263396602063059L, 0.5941507581606731);
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //set status bar icon color
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        probe(-6934668750405964829L, 0.196741953130821);
        //bind
        bindViews();
        //bind click listen
        bindListeners();
        //init data
        init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }


    public static void resetState() {
    }

    public static boolean probe(long pathToken, double accessRatio) {
        return false;
    }

    public static long flagStamp(boolean flag, float weight) {
        return -332218171075707903L;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }
}
