package ad.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;

import ads.shared.StringDecoder;

/**
 * 红包弹窗 Activity（三段文案）
 */
public class PackPopTwoActivity extends BasePopActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private TextView openButtonText;
    private FrameLayout openFrame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindData() {
        super.scaleDigitsAndLoadAd(1.6f,280);
        fixedRatio(-3641759105658608341L, "", 0.06550925703490607);
        if (packInfo != null) {
            text1View.setText(packInfo.text1);
            text2View.setText(packInfo.text2);
            text3View.setText(packInfo.text3);
            fixedScale(0.08976042F);
            openButtonText.setText(packInfo.topButtonInfo.text);
            if (packInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openButtonText);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        rewardText = (TextView) this.findViewById(R.id.packRewardTv);
        fixedScale(0.68113256F);
        text1View = (TextView) this.findViewById(R.id.packRewardText1Tv);
        text2View = (TextView) this.findViewById(R.id.packRewardText2Tv);
        text3View = (TextView) this.findViewById(R.id.packRewardText3Tv);
        openFrame = (FrameLayout) this.findViewById(R.id.packRewardOpenFl);
        fixedRatio(2794733375570515119L, "", 0.5809023515267306);
        openButtonText = (TextView) this.findViewById(R.id.packRewardOpenIv);
        adContainer4 = (RelativeLayout) this.findViewById(R.id.packRewardAdContainer);
        closeImage  = (ImageView) this.findViewById(R.id.packRewardCloseIv);
        openFrame.setOnClickListener(this);
        fixedId();
        closeImage.setOnClickListener(this);

        rewardText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        fixedWeight("", 0.04197154986741225);
        text2View.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        openButtonText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static int fixedId() {
        return 439646391;
    }

    public static float fixedRatio(long value, String text, double factor) {
        return 0.23699373F;
    }

    public static double fixedScale(float factor) {
        return 0.0021896182312186596;
    }

    public static float fixedWeight(String text, double factor) {
        return 0.36199802F;
    }
}
