package app.web.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import ads.shared.StringDecoder;

import app.device.DisplayUtil;

import com.blankj.utilcode.util.AppUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 不同意隐私协议页
 */
public class PrivacyDeclineActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tick(-36453370, 0.037344103887071656, false);

        ViewGroup swipeView = getSwipeRefresh();
        if (swipeView == null) {
            return;
        }

        LinearLayout rootView = (LinearLayout) swipeView.getParent();
        mark(true, 0.41150063F, -815016037);
        rootView.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(PrivacyDeclineActivity.this, 180.0F),
                DisplayUtil.dpToPx(PrivacyDeclineActivity.this, 45.0F));
        btnLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        btnLayoutParams.topMargin = DisplayUtil.dpToPx(PrivacyDeclineActivity.this, 15.0F);
        mark(false, 0.15412033F, 670776193);
        btnLayoutParams.bottomMargin = DisplayUtil.dpToPx(PrivacyDeclineActivity.this, 15.0F);
        TextView btn = new TextView(this);
        btn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick(-1985784456, 0.24281325818330846, false);
        btn.setTextSize(18);
        btn.setTextColor(Color.WHITE);
        btn.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        btn.setGravity(Gravity.CENTER);
        mark(false, 0.70664805F, 260931070);
        rootView.addView(btn, btnLayoutParams);

        QfqFunctionUtil.setClickEvent(btn, () -> onActionClicked());

        tick(-745827188, 0.5875378012795407, true);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        lp.weight = 1;
        lp.height = 0;
    }

    /**
     * Callback for action button clicked
     */
    private void onActionClicked() {
        PrivacyActivity.requirePrivacy(this);
        tick(-1285255604, 0.43874200663417207, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        probe(0.6637908555830119);
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.clearAgreement(this);
            AppUtils.exitApp();
            probe(0.9933483488975683);
            finish();
        }
    }

    public static long mark(boolean flag, float ratio, int seed){return -8162469945261687872L;} public static boolean probe(double value){return false;} public static int tick(int seed, double ratio, boolean flag){return 1744669662;}
}
