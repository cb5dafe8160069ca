/*
 * Draws a dim layer over a parent view group, clears a rounded rectangle over each highlighted
 * view, and places a white label next to an anchor view. Callers chain the setters, then call
 * show, which copies the highlight list, sets the text, adds the overlay and posts placeText.
 * onDraw recomputes every cut-out from live window positions on each draw, and a tap removes the
 * overlay when dismissible is set.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * Guide overlay: dims the screen except the highlighted views (rounded cut-outs) and shows a text
 * beside the target view. A tap removes it when it is dismissible.
 */
public class GuideView extends FrameLayout {

    public enum ContentLocation {LEFT, TOP, RIGHT, BOTTOM}

    private View targetView;
    private View highlightView;
    private String contentText;
    private boolean dismissible = true;
    private int offsetX;
    private int offsetY;
    /**
     * Shifts the label along the anchor's side: vertically for LEFT and RIGHT, horizontally for
     * TOP and BOTTOM.
     */
    private int arrowOffset;
    private ContentLocation contentLocation = ContentLocation.BOTTOM;
    private final List<GuideViewBean> highlights = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView textView;

    public GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the dim layer and cut-outs are never
        // drawn.
        setWillNotDraw(false);
        // The software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // overlay's pixels and the screen beneath shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Setting a click listener makes the overlay clickable, so it takes every tap, cut-outs
        // included; a non-dismissible guide simply swallows them.
        setOnClickListener(v -> {
            if (dismissible) {
                dismiss();
            }
        });
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public GuideView setHighlightView(View highlightView) {
        this.highlightView = highlightView;
        return this;
    }

    public GuideView setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    public GuideView setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        return this;
    }

    /** Adds the overlay over parent, with the highlighted views cut out. */
    public void show(ViewGroup parent, List<GuideViewBean> beans) {
        // Copied, so later changes to the caller's list don't move the cut-outs; null means no
        // cut-outs.
        highlights.clear();
        if (beans != null) {
            highlights.addAll(beans);
        }
        // Setters must run before show: the text is read here and the layout fields when placeText
        // runs.
        textView.setText(contentText);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted so the overlay and label are laid out first; placeText needs the label's width
        // and height for LEFT and TOP.
        post(this::placeText);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private Rect boundsOf(View view) {
        int[] self = new int[2];
        int[] other = new int[2];
        // Both locations are in window coordinates, and subtracting the overlay's own gives bounds
        // in its space. A view at (100, 400) under an overlay at (0, 75) gets top 325.
        getLocationInWindow(self);
        view.getLocationInWindow(other);
        int left = other[0] - self[0];
        int top = other[1] - self[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void placeText() {
        // targetView wins over highlightView; with neither set the label keeps its default
        // top-left spot.
        View anchor = targetView != null ? targetView : highlightView;
        if (anchor == null) {
            return;
        }
        Rect bounds = boundsOf(anchor);
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        // TOP|START makes the margins an absolute offset from the overlay's top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        switch (contentLocation) {
            case LEFT:
                // LEFT puts the label's right edge on the anchor's left edge, and TOP puts its
                // bottom on the anchor's top.
                params.leftMargin = bounds.left - textView.getWidth() + offsetX;
                params.topMargin = bounds.top + offsetY + arrowOffset;
                break;
            case TOP:
                params.leftMargin = bounds.left + offsetX + arrowOffset;
                params.topMargin = bounds.top - textView.getHeight() + offsetY;
                break;
            case RIGHT:
                params.leftMargin = bounds.right + offsetX;
                params.topMargin = bounds.top + offsetY + arrowOffset;
                break;
            default:
                // Default covers BOTTOM: an anchor at (40,300)-(200,380) with arrowOffset 20 and
                // no other offsets puts the label at left 60, top 380.
                params.leftMargin = bounds.left + offsetX + arrowOffset;
                params.topMargin = bounds.bottom + offsetY;
                break;
        }
        textView.setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xB3000000);
        for (GuideViewBean bean : highlights) {
            if (bean.getView() == null) {
                continue;
            }
            Rect bounds = boundsOf(bean.getView());
            if (bean.getRect() != null) {
                // Writes the current bounds back into the bean's rect so the caller can read where
                // the highlight sits.
                bean.getRect().set(bounds);
            }
            canvas.drawRoundRect(new RectF(bounds), bean.getRadius(), bean.getRadius(), clearPaint);
        }
        // The label is a child and is drawn after this, so it sits above the dim layer.
        super.onDraw(canvas);
    }
}
