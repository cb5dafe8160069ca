/*
 * Adds a RoundCornerDrawableHelper background to Base64EditText and lets the helper resolve a
 * fraction-based radial gradient radius during drawing.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.client.base.widget.layout.Base64EditText;
import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

public class RoundCornerViewGroup extends Base64EditText {
    private RoundCornerDrawableHelper helper;
    public RoundCornerViewGroup(Context context) {
        this(context,null);
    }
    public RoundCornerViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper=new RoundCornerDrawableHelper(context,attrs,defStyleAttr,getBackground());
        // The helper's drawable is installed only when the prior background was absent or a
        // ColorDrawable and the helper actually created one.
        if((getBackground()==null||getBackground() instanceof ColorDrawable) && helper.getDrawable()!=null){setBackground(helper.getDrawable());}
        if(helper.hasDashedStroke())setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Called after the superclass draw, so a pending radius is converted from the bounds that
        // are now in place.
        if(helper!=null){
            helper.refresh();
        }
    }



}
