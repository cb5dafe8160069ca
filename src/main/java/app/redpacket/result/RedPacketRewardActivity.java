/*
 * Shows a "+" reward amount and then flies ten copies of a reward image from the centre of the
 * root layout by the offset between the content panel's pivot and a caller-supplied point, closing
 * itself when the last image lands. start packs the amount and the point into the intent, and
 * initContent reads them back and finishes at once if the amount is empty. initViews waits for the
 * first layout to measure the panel's on-screen pivot. Only then does createRewardViews build the
 * images, because each translation is computed from that measured point. Back presses are
 * swallowed so the sequence always plays to the end.
 */
package app.redpacket.result;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

public class RedPacketRewardActivity extends BaseToolbarActivity {

    private RelativeLayout rootLayout;
    private ConstraintLayout contentLayout;
    private ImageView lightView;
    private TextView moneyText;

    private String content;

    /**
     * Starts as {0, 0} and is replaced with the measured pivot point before any animation is
     * built.
     */
    private int[] redPacketLocation = new int[2];
    /**
     * Anchor coordinates stay 0 when the extra is missing or too short, e.g. {540} gives X 540 and
     * Y 0.
     */
    public int animAnchorX;
    public int animAnchorY;
    private int[] animAnchorLocation;

    private List<ImageView> rewardViews;
    private List<AnimationSet> animationSets;

    /**
     * Makes createRewardViews run once even if layout or posting triggers it again.
     */
    private boolean animStarted = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_reward2;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            animAnchorLocation = getIntent().getIntArrayExtra("animAnchorLocation");
            if (animAnchorLocation != null) {
                animAnchorX = animAnchorLocation.length > 0 ? animAnchorLocation[0] : 0;
                animAnchorY = animAnchorLocation.length > 1 ? animAnchorLocation[1] : 0;
                Log.e("TAG", "mAnimAnchorX--->" + animAnchorX);
                Log.e("TAG", "mAnimAnchorY--->" + animAnchorY);
            }
        }

        // A missing or empty amount ends the screen before any view is looked up or animated.
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        initViews();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightView = findViewById(R.id.iv_light);
        contentLayout = findViewById(R.id.cl_content);

        moneyText.setText("+" + content);
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("TAG", "onGlobalLayout");
                // Removed on first call so later layout passes, including those caused by adding
                // the reward images, do not measure and start again.
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Posting defers the measurement until the current layout pass has finished, so
                // the location and pivot are final.
                contentLayout.post(() -> {
                    int[] pos = new int[2];
                    contentLayout.getLocationOnScreen(pos);
                    // Adding the pivot (the view centre unless set elsewhere) turns the top-left
                    // screen position into the panel's centre point.
                    pos[0] = (int) (pos[0] + contentLayout.getPivotX());
                    pos[1] = (int) (pos[1] + contentLayout.getPivotY());
                    redPacketLocation = pos;
                    Log.e("TAG", "pos[0]--->" + pos[0]);
                    Log.e("TAG", "pos[1]--->" + pos[1]);
                    createRewardViews();
                });
            }
        });
    }

    private void createRewardViews() {
        if (animStarted) return;
        animStarted = true;

        // The images and animations are built only the first time; a rerun would reuse the
        // existing lists.
        if (rewardViews == null || rewardViews.isEmpty()) {
            rewardViews = new ArrayList<>();
            animationSets = new ArrayList<>();
            // One shared params object centres every image in the root layout, so all ten start
            // stacked at the same spot.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.pub_identify_4_reward_pop_4_ic_img_1);
                rootLayout.addView(imageView, params);
                rewardViews.add(imageView);

                AnimationSet animationSet = createRewardAnimation(i);
                // Later indices start sooner: index 9 waits 200 ms and index 0 waits 2000 ms, so
                // the images leave one by one from the top of the list down.
                animationSet.setStartOffset((10 - i) * 200);
                animationSets.add(animationSet);
            }
        }
        // Posted so the newly added images are attached and laid out before their animations
        // start.
        rootLayout.post(this::startRewardAnimations);
    }

    private void startRewardAnimations() {
        for (int i = rewardViews.size() - 1; i >= 0; i--) {
            ImageView imageView = rewardViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animationSets.get(i));
        }
    }


    private AnimationSet createRewardAnimation(final int index) {
        float beginScale = 0.8f;
        float endScale = 0.5f;
        // Scales from 0.8 to 0.5 around the image's top-left corner, since both pivot values are 0
        // relative to self.
        Animation scale = new ScaleAnimation(beginScale, endScale, beginScale, endScale,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        scale.setDuration(1000);
        scale.setFillAfter(true);
        scale.setInterpolator(new DecelerateInterpolator());


        float a_beginScale = 1.0f;
        float a_endScale = 0.2f;
        Animation alpha = new AlphaAnimation(a_beginScale, a_endScale);
        alpha.setDuration(1000);
        alpha.setFillAfter(true);
        alpha.setInterpolator(new LinearInterpolator());

        Log.e("TAG", "redPacketLocation[0]-->" + redPacketLocation[0]);
        Log.e("TAG", "redPacketLocation[1]-->" + redPacketLocation[1]);
        // The offset from panel pivot to anchor, e.g. anchor (100, 200) and pivot (540, 900) give
        // transX -440 and transY -700.
        int transX = animAnchorX - redPacketLocation[0];
        int transY = animAnchorY - redPacketLocation[1];
        Log.e("TAG", "transX--->" + transX);
        Log.e("TAG", "transY--->" + transY);
        Animation trans = new TranslateAnimation(0, transX, 0, transY);
        trans.setDuration(1000);
        trans.setFillAfter(true);
        trans.setInterpolator(new LinearInterpolator());

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(trans);
        // The set's duration of 1000 ms and fill-after keep each image at its shrunken, faded,
        // moved end state until it is cleared.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The index captured at build time picks this animation's own image, which is
                // cleared and hidden once its flight ends.
                ImageView item = rewardViews.get(index);
                Animation curAnimation = item.getAnimation();
                if (curAnimation != null && item.getVisibility() == View.VISIBLE) {
                    item.clearAnimation();
                    item.setVisibility(View.GONE);
                }
                int count = index;
                // Index 0 has the longest start offset and the same duration as the others, so it
                // ends last, about 3000 ms after starting, and closing here waits for all ten.
                if (count == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user from leaving mid-animation; onBackPressed below is
        // emptied for the same path.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;// 屏蔽按键
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * A null context is ignored; the anchor is compared with on-screen coordinates, so callers
     * should pass a screen position.
     */
    public static void start(Context context, String content, int[] animAnchorLocation) {
        if (context == null) return;
        Intent intent = new Intent(context, RedPacketRewardActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("animAnchorLocation", animAnchorLocation);
        context.startActivity(intent);
    }
}
