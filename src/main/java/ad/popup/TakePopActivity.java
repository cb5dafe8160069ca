package ad.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;

import ads.shared.StringDecoder;

/**
 * 红包弹窗 Activity
 */
public class TakePopActivity extends BasePopActivity {

    private TextView tip2Text;
    private TextView tip3Text;
    private TextView openButtonText;
    private FrameLayout openFrame;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindData() {
        super.scaleDigitsAndLoadAd(1.8f, 245);
        blankText();
        if (packInfo != null) {
            tip2Text.setText(packInfo.text1);
            tip3Text.setText(packInfo.text2);
            if (packInfo.topButtonInfo.able == 0) {
                blankText();
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openButtonText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (packInfo.topButtonInfo.able == 1) {
                blankText();
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openButtonText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            }
            openButtonText.setText(packInfo.topButtonInfo.text);
            blankText();
            if (packInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openButtonText);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        rewardText = (TextView) this.findViewById(R.id.packRewardTv);
        tip2Text = (TextView) this.findViewById(R.id.packTip2Btn);
        blankText();
        tip3Text = (TextView) this.findViewById(R.id.packTip3Tv);
        openFrame = (FrameLayout) this.findViewById(R.id.packRewardOpenFl);
        openButtonText = (TextView) this.findViewById(R.id.packRewardOpenIv);
        adContainer4 = (RelativeLayout) this.findViewById(R.id.packRewardAdContainer);
        blankText();
        closeImage = (ImageView) this.findViewById(R.id.packRewardCloseIv);
        openFrame.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        blankText();
        rewardText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        tip3Text.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        openButtonText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String blankText() {
        return "";
    }
}
