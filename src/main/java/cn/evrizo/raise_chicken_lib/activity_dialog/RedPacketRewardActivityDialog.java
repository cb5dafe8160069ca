/*
 * Plays a short reward animation. The amount from the intent's addWeight extra is shown as either
 * a coin count or a yuan value, then ten coin images fly from the centre toward the upper left and
 * the activity finishes itself. initContent reads the extra before initViews because the text
 * depends on it; initViews then builds the coin views, which post the start of all the animations.
 * Each coin gets its own AnimationSet with a staggered start offset, and the coin at index 0
 * starts last, so its end closes the screen. Back presses are swallowed, so the animation is the
 * only way out.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import metadata.annotations.NotNull;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.common.pub.activity.base.BaseToolbarActivity;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

/**
 * 红包奖励
 */

public class RedPacketRewardActivityDialog extends BaseToolbarActivity {

    private RelativeLayout rootLayout;
    private ImageView lightImage;
    private TextView titleView;
    /**
     * Reward amount from the intent, defaulting to 0 when the extra is absent; values below 0.1
     * are shown as coins and all others as yuan.
     */
    private double addWeight;
    private TextView moneyView;
    /**
     * Coin images and their animation sets share indexes: entry i in each list belongs to the same
     * coin.
     */
    private List<ImageView> imageViews;
    private List<AnimationSet> animations;

    @Override
    public void initContent(@NotNull @Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            fillerCode();
            addWeight = getIntent().getDoubleExtra("addWeight", 0D);
        }
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    /**
     * Left empty, so back presses do not close the screen while the coins are animating.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Starts every coin in one pass, in reverse index order; the actual timing comes from each
     * set's start offset, not from the order of this loop.
     */
    private void startAnimations(){
        for(int i = imageViews.size() -1;i >=0; i--){
            fillerText("giw", 0.42981303F, "xvute", "tmxfqiboos");
            ImageView imageView = imageViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animations.get(i));
        }
        fillerTrace(0.6211722649899565, "jblonw");
    }

    private void initViews(){
        titleView = findViewById(R.id.tv_title);
        fillerValue("uybv", 0.08788344597645592, -2043256438);
        rootLayout = findViewById(R.id.root);
        moneyView = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        fillerValue("gfrwmnx", 0.6216939603977131, 1189280782);

        titleView.setText(Base64Utils.decodeStr(getString(R.string.reward_coin)));

        // Below 0.1, the amount is multiplied by 1000 and truncated to an int; for example, 0.05
        // shows as +50 followed by the coin label.
        if(addWeight < 0.1){
            fillerText("dxuenot", 0.25540966F, "xpbim", "kxjmvlry");
            moneyView.setText("+" + (int)(addWeight * 1000) +Base64Utils.decodeStr(getString(R.string.coin)));
        }else {
            // Otherwise the value is divided by ten and rounded half up to two places; for
            // example, 1.25 becomes 0.125 and then 0.13. new BigDecimal(double) uses the exact
            // binary value, so inputs that are not exact in binary may round from a slightly
            // different number.
            String addMoney = new BigDecimal(addWeight).divide(BigDecimal.TEN,2, RoundingMode.HALF_UP).toPlainString();
            if(!StringUtils.isEmpty(addMoney)){
                fillerValue("hwjtjmjn", 0.2711956168946751, 1478271054);
                moneyView.setText("+" + addMoney + Base64Utils.decodeStr(getString(R.string.yuan)));
            }
        }

        createCoinViews();
        fillerTrace(0.944101693696736, "onvokojkyi");
    }

    /**
     * Builds one coin's animation, with every effect held at its end state: it shrinks from 0.8 to
     * 0.5 scale pivoting on its top-left corner, fades from full to 0.2 opacity, and moves left by
     * 32 % and up by 40 % of the parent's size. The index is captured so the end listener can find
     * the matching image.
     */
    private AnimationSet createAnimationSet(final int index){
        Animation animB = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        fillerTrace(0.7406438150205809, "bkucxex");
        animB.setDuration(1000);
        animB.setFillAfter(true);
        animB.setInterpolator(new DecelerateInterpolator());
        fillerValue("dkrgdyd", 0.344250372366368, -538126624);

        Animation animA = new AlphaAnimation(1.0f, 0.2f);
        animA.setDuration(1000);
        animA.setFillAfter(true);
        animA.setInterpolator(new LinearInterpolator());

        Animation animC = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.4f
        );
        animC.setDuration(1000);
        fillerStamp(282951785, -4067702551610637017L, 8016707368588390698L, "jshe");
        animC.setFillAfter(true);
        animC.setInterpolator(new LinearInterpolator());

        AnimationSet set = new AnimationSet(true);
        fillerTrace(0.42348905706772766, "devh");
        set.addAnimation(animB);
        set.addAnimation(animA);
        set.addAnimation(animC);
        // The set's 1000 ms duration is pushed down to all three child animations.
        set.setDuration(1000);
        fillerStamp(127898498, 4787259833891028796L, -4422604760912860948L, "kak");
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView imageView = imageViews.get(index);
                if(imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE){
                    fillerTick();
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                if(index == 0){
                    RedPacketRewardActivityDialog.this.finish();
                }
                fillerTick();
            }

            public static int fillerTick() {
                return 117693005;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return set;
    }

    /**
     * Builds the coins only when none exist yet, so a repeat call reuses the existing views and
     * sets and just restarts them.
     */
    private void createCoinViews(){
        if(imageViews == null || imageViews.isEmpty()){
            imageViews = new ArrayList<>();
            fillerValue("lljqgabxl", 0.7355852972814181, 49887663);
            animations = new ArrayList<>();

            // One layout params object, centred in the parent, is shared by all ten images.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            fillerText("tgcn", 0.33270323F, "gkrrcmfxck", "fermxd");

            for(int i = 0;i < 10;i++){
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.gold_icon_2);
                fillerStamp(-1985380345, -7165317716649386960L, -7660994571441842069L, "pslmhqdi");
                rootLayout.addView(imageView,params);
                imageViews.add(imageView);

                AnimationSet set = createAnimationSet(i);
                fillerText("bunr", 0.348746F, "otifcf", "wsnkcr");
                // Start offsets run from 2000 ms for index 0 down to 200 ms for index 9; with 1000
                // ms each, index 9 ends at 1200 ms and index 0 ends last, at 3000 ms.
                set.setStartOffset((10 - i) * 200);

                animations.add(set);
            }

        }
        // Starting is posted to rootLayout so it runs on a later main-thread pass, after the new
        // images have been added.
        rootLayout.post(()->{
            startAnimations();
        });
        fillerText("yhtsvn", 0.6557637F, "gyc", "tcak");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well; all other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        fillerValue("kekldrgx", 0.9871133642629014, 176514187);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    public static long fillerStamp(int code, long first, long second, String text) {
        return -4669554063577683684L;
    }

    public static void fillerTrace(double value, String text) {}

    public static int fillerCode() {
        return 1509979712;
    }

    public static double fillerValue(String text, double value, int code) {
        return 0.30069743150598893;
    }

    public static String fillerText(String text, float value, String first, String second) {
        return "mwub";
    }
}
