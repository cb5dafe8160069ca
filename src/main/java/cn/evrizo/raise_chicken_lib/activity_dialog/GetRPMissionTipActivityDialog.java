/*
 * Shows a tip dialog built from a format string containing count, with that number drawn larger
 * and in a highlight color, and a button that opens the red-packet group web page. start passes
 * count and a flag through the Intent, and initContent reads them before binding views and
 * building the text. Closing with back clears ChickenStateViewModel.enabled when the flag was
 * true; the button path opens the page and finishes without touching it.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.chicken.home.ChickenStateViewModel;

import app.model.user.ServerConfig;

import app.services.SdkCore;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import navigation.NavigationRequest;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GetRPMissionTipActivityDialog extends BaseToolbarActivity {

    /**
     * Taken from the count extra, defaulting to 3 when the extra is absent.
     */
    private int count;
    /**
     * When true, closing with back sets ChickenStateViewModel.enabled to false.
     */
    private boolean shouldUpdateTimer;

    private TextView tvContent;
    private TextView tvOperation;

    /**
     * A null context is ignored; the extras use the keys read back in initContent.
     */
    public static void start(Context context, int count, boolean isUpdateExtraDrawMissionTimer) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GetRPMissionTipActivityDialog.class);
        intent.putExtra("count", count);
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
        context.startActivity(intent);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            count = getIntent().getIntExtra("count", 3);
            shouldUpdateTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        findViews();
        bindListeners();

        init();
    }

    /**
     * The count is found with indexOf on its decimal text, so the first match is styled: for count
     * 12, the two characters at that index get the color and 24sp; if the number is not in the
     * text, it is shown plain.
     */
    private void init() {
        String content = Base64Utils.decodeStr(getResources().getString(R.string.enter_the_group_to_get_red_packet_tip));
        String format = String.format(content, count);

        String countStr = String.valueOf(count);
        int index = format.indexOf(countStr);

        if (index != -1) {
            SpannableString spannableString = new SpannableString(format);
            ForegroundColorSpan span1 = new ForegroundColorSpan(getColor(R.color.fffa3a30));

            spannableString.setSpan(span1, index, index + countStr.length(), 0);

            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), index, index + countStr.length(), 0);
            tvContent.setText(spannableString);
        } else {
            tvContent.setText(format);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvOperation, () -> {
            openRedPacketPage();
        });
    }

    /**
     * The page URL is the server config base followed by a fixed path; the dialog finishes even
     * when no login service is available to open it.
     */
    private void openRedPacketPage() {
        NavigationRequest request = new NavigationRequest();
        request.setShowTitleBar(false);
        request.setFullScreen(false);
        request.setUrl(ServerConfig.getConfig() + "luckygroup/envelope/home?type=0");
        if (SdkCore.getLoginService() != null) {
            SdkCore.getLoginService().openPage(this, request);
        }
        finish();
    }

    private void findViews() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvOperation = (TextView) findViewById(R.id.tv_operation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_get_rp_mission_tip;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onBackPressed() {
        onCloseRequested();
    }

    /**
     * Close
     */
    private void onCloseRequested() {
        // Only the back path reaches here, so the button path leaves enabled unchanged.
        if (shouldUpdateTimer) {
            ChickenStateViewModel.getInstance().enabled.setValue(false);
        }
        finish();
    }
}
