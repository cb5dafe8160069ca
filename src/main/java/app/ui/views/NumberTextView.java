/*
 * Animates from zero to a parsed decimal: setNumberString parses the text, then a 0-to-1
 * ValueAnimator scales the target on each frame and writes prefix, number and postfix. The
 * duration must be set before the call, while prefix and postfix are read again on every frame.
 */
package app.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows a reward amount counting up from zero: prefix + number + postfix, the number animated over
 * the set duration, keeping the decimals of the given number string.
 */
public class NumberTextView extends AppCompatTextView {
    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /** Counts up to the number; a string that is no number is shown as it is. */
    public void setNumberString(String number) {
        final BigDecimal target;
        try {
            // A null string fails in trim and is caught as well, so it shows as the text null
            // between prefix and postfix.
            target = new BigDecimal(number.trim());
        } catch (Exception e) {
            setText(prefix + number + postfix);
            return;
        }
        // Keeps the given decimals; a negative scale, such as that of 1E+3, becomes 0, so whole
        // numbers show.
        final int scale = Math.max(0, target.scale());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // For example, target 12.5 at fraction 0.5 gives 6.25, rounded half-up to one place as
            // 6.3; the last frame, at fraction 1, shows the target itself.
            BigDecimal value = target.multiply(BigDecimal.valueOf((Float) animation.getAnimatedValue()))
                    .setScale(scale, RoundingMode.HALF_UP);
            setText(prefix + value.toPlainString() + postfix);
        });
        animator.start();
    }
}
