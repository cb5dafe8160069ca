/*
 * Gives a RecyclerView a background built by RoundCornerDrawableHelper from its attributes, with
 * the helper resolving a fraction-based gradient radius while drawing.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

public class RoundCornerRecyclerView extends RecyclerView {
    private RoundCornerDrawableHelper helper;
    public RoundCornerRecyclerView(@NonNull @NonNullMarker Context context) {
        this(context,null);
    }
    public RoundCornerRecyclerView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerRecyclerView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The existing background is passed in before anything changes, so a ColorDrawable's color
        // seeds the helper's fill.
        helper=new RoundCornerDrawableHelper(context,attrs,defStyleAttr,getBackground());
        // Swaps in the helper's drawable only over no background or a ColorDrawable, and only if
        // the helper created one.
        if((getBackground()==null||getBackground() instanceof ColorDrawable) && helper.getDrawable()!=null){setBackground(helper.getDrawable());}
        // A dashed stroke moves the view to a software layer.
        if(helper.hasDashedStroke())setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped while the helper is unassigned; otherwise it lets a pending radial radius use
        // the bounds that are now set.
        if(helper!=null){
            helper.refresh();
        }
    }



}
