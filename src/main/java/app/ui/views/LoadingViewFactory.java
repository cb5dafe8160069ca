/*
 * Supplies the view that LoadingStatus shows for a loading state. createItemView reuses the
 * convertView it is given when that is already a GlobalLoadingStatusView, otherwise it builds a
 * new one, and then applies the state. The view fills its parent with a transparent, clickable
 * layer. In its centre sits a dark rounded box holding a small spinner and a decoded label.
 * Applying a state only switches the view between visible and gone.
 */
package app.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.display.DisplayUtils;

import loading.LoadingStatus;

import ads.shared.StringDecoder;

/**
 * Creates the global loading status view.
 */
public class LoadingViewFactory implements LoadingStatus.ItemViewFactory {

    @Override
    public View createItemView(LoadingStatus.ItemContext context, View convertView, int itemState) {
        // convertView may be null or some other view type. Only a GlobalLoadingStatusView is
        // reused, so the whole layout tree is built once per holder instead of on every state
        // change.
        GlobalLoadingStatusView statusView = null;
        if (convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }
        if (null == statusView) {
            statusView = new GlobalLoadingStatusView(context.getContext(), context.getCallback());
        }
        // This runs for reused and new views alike, so a recycled view always reflects the current
        // state.
        statusView.updateState(itemState);
        return statusView;
    }

    /**
     * Full-size overlay with a progress bar and a text.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * Vertical and horizontally centred, with the full-size RelativeLayout as its only child.
         */
        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            // Matching the parent lets this layer cover the whole area, so the box can be centred
            // within it.
            layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            // 0xC0 alpha over black gives a box about 75% opaque (192 of 255).
            drawable.setColor(0xC0000000);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int hpy = DisplayUtils.dpToPx(context, 10);
            linearLayout.setPadding(hpy, hpy, hpy, hpy);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The two centre rules together place the box in the middle both horizontally and
            // vertically.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);

            // The spinner is fixed at 25dp square with 5dp margins on each side, so the box stays
            // compact beside the text.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int bs = DisplayUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(
                    bs, bs);
            progressBarLayoutParams.gravity = Gravity.CENTER;
            progressBarLayoutParams.setMargins(DisplayUtils.dpToPx(context, 5), 0, DisplayUtils.dpToPx(context, 5), 0);
            progressBar.setLayoutParams(progressBarLayoutParams);

            TextView textView = new TextView(context);
            // A fixed 30dp height combined with centre gravity keeps the label vertically aligned
            // with the spinner.
            int h = DisplayUtils.dpToPx(context, 30);
            LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, h);
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int m = DisplayUtils.dpToPx(context, 5);
            textView.setPadding(m, 0, m, 0);
            textView.setLayoutParams(textViewLayoutParams);
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            layout.addView(linearLayout);
            // A clickable, focusable layer consumes touches on its own area, so views underneath
            // do not react while loading is shown.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        /**
         * Every state other than 2, including unknown values, shows the overlay. GONE also removes
         * it from layout instead of only hiding it.
         */
        public void updateState(int itemState) {
            // 状态 2 时隐藏
            if (itemState == 2) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }
}
