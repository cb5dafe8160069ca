/*
 * The checked flag lives only in this view: setChecked refreshes the drawable state when the value
 * changes, and onCreateDrawableState then adds state_checked to the states the parent reports.
 */
package app.core.ui.view.lifecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A frame that can be checked: it keeps the checked state, reports it as the checked drawable
 * state (so selector backgrounds follow it) and toggles it on click.
 */
public class CheckableLayout extends FrameLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only on a real change avoids rebuilding the drawable state when the same
        // value is set again.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        toggle();
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for and left as 0 after the parent's states, so the loop writes
        // state_checked into the first zero entry.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            for (int i = 0; i < state.length; i++) {
                if (state[i] == 0) {
                    state[i] = CHECKED_STATE_SET[0];
                    break;
                }
            }
        }
        return state;
    }
}
