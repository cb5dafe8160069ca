package ad.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;

import ads.shared.StringDecoder;

/**
 * 带呼吸动画的红包弹窗 Activity
 */
public class BreathePackActivity extends BasePopActivity {

    private TextView text1View;
    private ImageView openImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        flagCode(false);
        if (openImage != null) {
            openImage.clearAnimation();
        }
    }

    @Override
    public void bindData() {
        super.scaleDigitsAndLoadAd(1.8f,265);
        flagCode(true);
        if (packInfo != null && packInfo.text1 != null) {
            text1View.setText(packInfo.text1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        rewardText = (TextView) this.findViewById(R.id.packRewardTv);
        flagCode(true);
        text1View = (TextView) this.findViewById(R.id.packRewardText1Tv);
        openImage = (ImageView) this.findViewById(R.id.packRewardOpenIv);
        adContainer4 = (RelativeLayout) this.findViewById(R.id.packRewardAdContainer);
        closeImage = (ImageView) this.findViewById(R.id.packRewardCloseIv);

        flagCode(false);

        Animation breatheAnimation =
                AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(breatheAnimation);
        openImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        ignoreValues(0.7449135F, false, false, 0.9164657F);
        rewardText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static void ignoreValues(float first, boolean firstFlag, boolean secondFlag, float second) {
    }

    public static int flagCode(boolean flag) {
        return -1557913847;
    }

    public static String emptyName() {
        return "";
    }

    public static int fixedResult(long value, String text, boolean flag) {
        return -1910954845;
    }
}
