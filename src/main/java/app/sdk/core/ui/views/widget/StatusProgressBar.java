/*
 * Ties a three-state status to the bar's look: setStatus picks the tint and whether the bar spins,
 * complete fills the determinate bar, and refresh empties it and returns to spinning. Status and
 * fill are separate, so a caller sets the status and also calls complete to show a full green or
 * red ring.
 */
package app.sdk.core.ui.views.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress ring of the loading overlay (ProgressOverlay): turns while loading, then stays full
 * in green on success or in red on failure.
 */
public class StatusProgressBar extends ProgressBar {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public StatusProgressBar(Context context) {
        super(context);
    }

    public StatusProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        // Only three values exist, so the last branch is the blue of Loading.
        int color = status == Status.LoadSuccess ? Color.parseColor("#2E7D32")
                : status == Status.LoadFail ? Color.parseColor("#C62828") : Color.parseColor("#1565C0");
        // The two end states show the determinate bar, which keeps its current progress until
        // complete fills it.
        setIndeterminate(status == Status.Loading);
        setProgressTintList(ColorStateList.valueOf(color));
        // Both tints are set so the colour holds in whichever mode the bar is.
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** The load ended: the ring shows full. */
    public void complete() {
        // Leaves status and colour as they are.
        setIndeterminate(false);
        setProgress(getMax());
    }

    /** Starts over: loading again. */
    public void refresh() {
        // Progress is cleared first, so the bar holds no old fill when it later turns determinate
        // again.
        setProgress(0);
        setStatus(Status.Loading);
    }
}
