/*
 * Inflates the feed tip layout, fills its count text with the portion count handed to
 * showWithCount, and dismisses when the confirm view is tapped. onDismiss then calls the close
 * listener, whatever caused the dismissal. The window background is made transparent in onStart.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chicken.laifulucky.R;

/**
 * "Feed received" tip: shows how many portions were added; closing it tells the close listener
 * (the home screen then feeds the chicken).
 */
public class FeedTipDialogFragment extends BaseDialogFragment2 {

    public interface CloseListener {
        void close();
    }

    private int count;
    private boolean lastStep;
    private CloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tip;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /** Set while the newcomer guide runs: this tip is its last step. */
    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
    }

    public void showWithCount(FragmentManager manager, String tag, int count) {
        // Stored before show because onViewCreated reads it; calling show directly leaves the
        // count at 0.
        this.count = count;
        show(manager, tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView countText = view.findViewById(R.id.tv_feed_count);
        // game_feed_tip_count is a format string whose argument is the count.
        countText.setText(getString(R.string.game_feed_tip_count, count));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && dialog.getWindow() != null) {
            // Done in onStart, once the dialog and its window exist, so only the layout's own
            // background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Called for every dismissal, not only the confirm tap; nothing happens when no listener
        // is set.
        super.onDismiss(dialogInterface);
        if (closeListener != null) {
            closeListener.close();
        }
    }
}
