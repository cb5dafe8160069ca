/*
 * Shows a short transition screen that spins a background image once and then closes. The text in
 * tv_content comes from a string extra on the launching intent, and tv_message gets a fixed
 * resource string. A two-second rotation listener calls finish when the rotation ends, so the
 * animation's length decides how long the screen stays open.
 */
package ad.newcomer.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.modules.newcomer.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import ads.shared.StringDecoder;

public class VideoRewardTempActivity extends BaseToolbarActivity {
    private RotateAnimation spinAnimation;

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        alwaysFalse(0.2937267097404699, 0.3902062275784114, 486168831, -6443881154730965672L);
        // With no intent, tv_content keeps whatever text the layout gives it.
        if (intent != null) {
            String text = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(text);
        }
        noOp(0.4854901094059533, "sijiultric", -4633475279649658084L);
        // The mode arguments of 1 are Animation.RELATIVE_TO_SELF, so the 0.5 pivots put the pivot
        // at the view's centre for one full turn from 0 to 360 degrees.
        spinAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        // No repeat count is set, so the turn runs once and ends after about 2000 ms.
        spinAnimation.setDuration(2000L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the spin is what closes the screen, so changing the duration or
                // adding repeats changes how long it stays open.
                VideoRewardTempActivity.this.finish();
            }

            public static int fixedInt(long l, int i, long l1, float f) {
                return 2097876930;
            }

            public static String emptyText(boolean z, float f, float f1, double d) {
                return "";
            }

            public static void idle(float f, double d, int i) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });
        noOp(0.5736715639956658, "", -1524648462345287200L);
        // The animation starts only after the listener is attached, so the end event that calls
        // finish cannot be missed.
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
        setTextResource(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static boolean alwaysFalse(double d, double d1, int i, long l) {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static void noOp(double d, String s, long l) {}

    public static double fixedDouble(long l, boolean z, long l1) {
        return 0.8628301578185399;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
