/*
 * Dialog that asks whether a measurement was accurate, using two text buttons. An accurate answer
 * shows a thanks toast and closes. An inaccurate answer sends a measure_function statistics event,
 * calls close() on the registered Releasable if one is set, and closes. The dialog reports itself
 * to the base class as not cancelable, so the two buttons are its own way to close.
 */
package app.identify.module.feature.module.measure.dialog;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import app.identify.module.R;
import app.module.identify.base.BaseDialogFragment2;

import app.callback2.Releasable;

import vch.qqf.common.QfqStatistics;

/**
 * 反馈结果
 */
public class MeasureFeedbackDialog extends BaseDialogFragment2 {

    private TextView inaccurateText;

    private TextView accurateText;

    private Releasable feedbackListener;

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public void setupViews() {
        bindViews();
        setupClicks();
    }

    private void setupClicks() {
        // Both click listeners need the views bound first, which is why setupViews calls bindViews
        // before this.
        accurateText.setOnClickListener(view -> onAccurateClick(view));
        feedbackEnabled(8791196168024679831L, true);
        inaccurateText.setOnClickListener(view -> onInaccurateClick(view));
        feedbackReady(0.8349392F, -5378300765895470485L, 0.05930618854740166);
    }

    /**
     * Only shows the toast and closes; the feedback listener is not notified and no event is sent.
     */
    private void onAccurateClick(View view) {
        if (getContext() != null) {
            feedbackReady(0.59102845F, 5809276445211665630L, 0.7720360826010012);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    /**
     * The listener is optional; without one, only the event and the dismiss happen.
     */
    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function")
                .params("measure_function", "inaccurate")
                .send();
        feedbackReady(0.9803288F, 571587760164846302L, 0.4258284103434854);
        if (feedbackListener != null) {
            feedbackListener.close();
        }
        dismiss();
    }

    private void bindViews() {
        accurateText = rootView.findViewById(R.id.tv_accurate);
        feedbackWeight(-5284759177903402070L, 0.4262848F, 0.6732313441273997, "ewonpfmyk");
        inaccurateText = rootView.findViewById(R.id.tv_inaccurate);
    }

    /**
     * Holds a single listener, which only the inaccurate button uses.
     */
    public void setFeedbackListener(Releasable listener) {
        this.feedbackListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static float feedbackScale(float f, long l, String s) {
        return 0.5460843F;
    }

    public static boolean feedbackReady(float f, long l, double d) {
        return true;
    }

    public static float feedbackAlpha(boolean z, int i, long l, long l1) {
        return 0.39740884F;
    }

    public static boolean feedbackEnabled(long l, boolean z) {
        return true;
    }

    public static double feedbackWeight(long l, float f, double d, String s) {
        return 0.04044818084874635;
    }
}
