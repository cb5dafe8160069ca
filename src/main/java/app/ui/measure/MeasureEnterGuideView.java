/*
 * A full-screen overlay that dims its parent, cuts a rounded hole over a given rectangle, and
 * removes itself after a three-second countdown or a tap on the experience label. show() stores
 * the parent, rectangle and listener, adds the overlay unless one with the same tag is already
 * present, and starts the timer. onLayout moves a placeholder view over the hole through a cloned
 * ConstraintSet, and dispatchDraw paints the dim layer and clears the hole before drawing the
 * children. Both dismissal paths notify the listener before dismiss() removes the view and stops
 * the timer.
 */
package app.ui.measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import com.example.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureEnterGuideView extends FrameLayout {

    private Paint paint;

    /**
     * This is non-null only between an add in show() and dismiss(), so dismiss() uses it to tell
     * whether the overlay is showing.
     */
    private ViewGroup parentView;
    /**
     * The same rectangle drives both the drawn hole and the placeholder margins, so it is read in
     * this view's own coordinates.
     */
    private Rect guideRect;
    private OnGuideDismissListener listener;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private View emptyView;
    private TextView experienceText;

    private CountDownTimer countDownTimer;

    public interface OnGuideDismissListener {
        void onDismiss();
    }

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        bindListeners();
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide,this);
        rootLayout = view.findViewById(R.id.cl_parent);
        emptyView = view.findViewById(R.id.guide_empty_view);
        experienceText = view.findViewById(R.id.tv_experience);
        // Cloning the inflated constraints lets onLayout change only the placeholder's margins and
        // size and keep the rest of the layout as inflated.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(experienceText,()->{
            onExperienceClick();
        });
        // The root and placeholder get handlers that do nothing, so of the three views only the
        // label leads to dismissal.
        QfqFunctionUtil.setClickEvent(rootLayout,()->{});
        QfqFunctionUtil.setClickEvent(emptyView,()->{});
    }


    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onExperienceClick() {
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }
    private void startCountDown() {
        // This guard stops a second timer from starting while one runs. cancelCountDown clears the
        // field so that a later show can start a new one.
        if (countDownTimer != null) {
            return;
        }
        // The timer runs 3000 ms with 1000 ms ticks. Integer division shows whole seconds, so 2400
        // ms left gives 2400 / 1000 = 2 and the label reads "2s".
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onTick(long millisUntilFinished) {
                experienceText.setText(String.format(getResources().getString(R.string.pub_identify_experience), millisUntilFinished / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                // On expiry the listener is told before the overlay is removed, the same order as
                // a tap on the label.
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The dim fill and the hole are drawn into a separate layer, so CLEAR erases the fill to
        // transparent only inside that layer and the parent's content shows through once the layer
        // is restored.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        //绘制背景 也就是目标的阴影区域
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The hole is the guide rectangle with 15 dp rounded corners, and the paint's CLEAR mode
        // erases that area.
        RectF sharpRectF = new RectF(guideRect);

        //绘制形状
        canvas.drawRoundRect(sharpRectF, SizeUtils.dp2px(15), SizeUtils.dp2px(15), paint);

        // The xfermode is reset so the next frame's saveLayer and fill start with a normal paint.
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);

        // Children are drawn after the layer is restored, so the label and placeholder appear
        // above the dimmed area.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The placeholder is given the rectangle's position and size. For example, rect (40, 100,
        // 240, 180) gives left and top margins of 40 and 100 and a size of 200 × 80.
        if (guideRect != null) {
            constraintSet.setMargin(emptyView.getId(), ConstraintSet.LEFT, guideRect.left);
            constraintSet.setMargin(emptyView.getId(), ConstraintSet.TOP, guideRect.top);
            constraintSet.constrainWidth(emptyView.getId(), guideRect.width());
            constraintSet.constrainHeight(emptyView.getId(), guideRect.height());
            constraintSet.applyTo(rootLayout);
        }
    }

    public void dismiss() {
        // A null parent means the overlay was never added or is already dismissed, so repeated
        // calls do nothing.
        if (null != parentView) {
            try {
                parentView.removeView(this);
                // The timer is cancelled after removal, so no later tick updates a view that is no
                // longer attached.
                cancelCountDown();
                parentView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void show(final ViewGroup parent, Rect rect, OnGuideDismissListener listener) {
        if (null == parent) {
            return;
        }
        if (null == rect) {
            return;
        }
        this.parentView = parent;
        this.guideRect = rect;
        this.listener = listener;
        this.setTag("measureEnterGuideView");
        // The tag is set on this instance before the search. If the parent's tree already holds a
        // view of this class with that tag, this instance is neither added nor timed.
        if (parent.findViewWithTag("measureEnterGuideView") instanceof MeasureEnterGuideView) {
            return;
        }
        parent.addView(this);
        startCountDown();
    }
}
