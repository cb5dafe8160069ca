/*
 * Shows a sample image with a close icon and plays a one-shot animation that shrinks the image,
 * slides the whole view sideways, cross-fades two texts and pulls the close icon into the corner.
 * Clicks and the animation's end are passed to a Listener set by the host. The dismissed flag and
 * animatorSet are shared by playAnimation and reset: once the animation has ended, playAnimation
 * does nothing until reset restores the starting layout. setListener should come before
 * playAnimation, or the end callback is lost.
 */
package app.ui.countsample;

import com.chicken.laifulucky.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;


import metadata.annotations.NonNullMarker;

import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {

    /**
     * Callbacks to the host: onAnimationFinished comes from the animator's end, onSampleClicked
     * from a click on this view after a statistics event, and close from the close icon.
     */
    public interface Listener {
        void onAnimationFinished();

        void onSampleClicked();

        void close();
    }

    private ImageView sampleImage;

    private ImageView closeImage;
    private ImageView triangleImage;
    private TextView tryText;
    private TextView descText;
    private LinearLayout imageLayout;

    private AnimatorSet animatorSet;
    /**
     * Pixel distance of the last slide set by playAnimation; it stays 0 until the first run, and
     * reset does not clear it.
     */
    private int diff;
    private Listener listener;
    /**
     * Set true when the animation ends and checked by playAnimation to block a replay; only reset
     * clears it.
     */
    private boolean dismissed;
    /**
     * Id of the drawable last passed to setSampleImg, or the default drawable id assigned in the
     * constructor.
     */
    private int resId;

    public CountSampleView(@NonNull @NonNullMarker Context context) {
        this(context, null );
    }

    public CountSampleView(@NonNull @NonNullMarker Context context,
                           @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0 );
    }

    public CountSampleView(@NonNull @NonNullMarker Context context,
                           @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr );
        dismissed = false;
        resId = R.drawable.pub_identify_4_sample_rebar;

        // Inflated with attachToRoot true, so the layout's views become children of this view;
        // this must run before init, because findViews looks them up.
        LayoutInflater.from( context ).inflate( R.layout.pub_identify_4_view_count_sample, this, true );

        init();
    }

    private void init(){
        findViews();
        initClickListeners();
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    private void findViews(){
        sampleImage = findViewById( R.id.iv_sample );
        closeImage = findViewById( R.id.iv_close );
        tryText = findViewById( R.id.tv_try );
        descText = findViewById( R.id.tv_desc );
        triangleImage = findViewById( R.id.iv_triangle);
        imageLayout = findViewById( R.id.ll_img);
    }

    private void initClickListeners(){
        QfqFunctionUtil.setClickEvent(closeImage, ()-> onCloseClick() );
        // Registered on this whole view, while the close icon has its own handler above.
        QfqFunctionUtil.setClickEvent(this, ()-> onSampleClick() );
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * A zero id is ignored, so the previous image and resId stay; exceptions from loading the
     * resource are printed, not thrown.
     */
    public void setSampleImg( int resId ){
        try {
            if ( resId != 0 ){
                this.resId = resId;
                sampleImage.setImageResource( resId );
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void reset(){
        clearAnimation();
        // Listeners are removed before cancel, because cancelling an AnimatorSet also calls
        // onAnimationEnd, which would set dismissed again and notify the listener.
        if ( animatorSet != null ){
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }

        // The values below match the start values that playAnimation animates from: alphas 1 and
        // 0, a 123dp image width, 20dp close margins and no translation. The casts require a
        // ConstraintLayout parent for both views.
        tryText.setAlpha(1.0f);
        descText.setAlpha(0.0f);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        closeLayoutParams.topMargin = SizeUtils.dp2px(20);
        closeLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeImage.setLayoutParams( closeLayoutParams );

        setTranslationX( 0 );

        triangleImage.setVisibility( VISIBLE );

        dismissed = false;
    }

    public void playAnimation(){

        // Nothing plays while the view is hidden, while a run is in progress, or after a finished
        // run until reset.
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        if ( dismissed ){
            return;
        }

        ConstraintLayout.LayoutParams imageLayoutLayoutParams = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();

        // Horizontal margins plus padding of the image row, added to the shrunk 67dp image width
        // to place the image.
        int horizontalSpace = imageLayoutLayoutParams.leftMargin + imageLayoutLayoutParams.rightMargin
                + imageLayout.getPaddingLeft() + imageLayout.getPaddingRight();

        int dp67 = SizeUtils.dp2px(67);

        // Shift so the shrunk sample ends up near the horizontal centre of the screen
        int sampleImageEndPosition = (int)( ScreenUtils.getScreenWidth() / 2f - ( dp67 + horizontalSpace )/2f );

        // Example: 1080px screen, density 3, horizontalSpace 60: dp67 is 201, end position is 540
        // - 261/2 = 409.5, cast to 409, and diff is 409 - 27 = 382px.
        diff = sampleImageEndPosition - SizeUtils.dp2px(9);

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat( this, "translationX", 0f, diff );

        ObjectAnimator tryAlphaAnimator = ObjectAnimator.ofFloat( tryText, "alpha", 1f, 0.0f );
        ObjectAnimator descAlphaAnimator = ObjectAnimator.ofFloat( descText, "alpha", 0.0f, 1f );

        // Animates the image width from 123dp down to 67dp by writing the layout params on every
        // frame.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), dp67 );
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();

                if ( sampleImage != null ){

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = value;
                    sampleImage.setLayoutParams( layoutParams );
                }
            }
        });

        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        // Margins are captured once at the start, and the update listener scales them by a factor
        // that falls from 1 to 0. With 20dp margins at density 3, they go 60px, 30px, 0px at the
        // start, midpoint and end.
        int marginTop = closeLayoutParams.topMargin;
        int marginRight = closeLayoutParams.rightMargin;

        ValueAnimator closeImageAnimator = ValueAnimator.ofFloat(1f,0f);
        closeImageAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
                layoutParams.topMargin = (int) (marginTop * value);
                layoutParams.rightMargin = (int) (marginRight * value);
                closeImage.setLayoutParams( layoutParams );
            }
        });

        animatorSet = new AnimatorSet();
        // Duration and interpolator set on the set apply to all five child animators, so they run
        // in step for 750ms.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator( new LinearInterpolator() );
        animatorSet.playTogether(tryAlphaAnimator, descAlphaAnimator,
                widthAnimator, translationXAnimator, closeImageAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissed = true;
                if ( triangleImage != null ){
                    triangleImage.setVisibility( INVISIBLE );
                }
                if ( listener != null ){
                    listener.onAnimationFinished();
                }
            }
        } );
        animatorSet.start();
    }

    private void onSampleClick(){
        // The event is sent on every click, even when no listener is set.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();

        if ( listener != null ){
            listener.onSampleClicked();
        }
    }

    private void onCloseClick(){
        // Only forwards the click; this view does not hide or reset itself.
        if ( listener != null ){
            listener.close();
        }
    }
}
