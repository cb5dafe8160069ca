/*
 * Forces every direct child of a RelativeLayout to fill it. The normal RelativeLayout measure and
 * layout run first. onMeasure then measures each child again against specs built from the incoming
 * sizes, and onLayout then places each child at (0, 0) with the layout's full width and height.
 * Because these later steps override what RelativeLayout computed, alignment rules and margins on
 * the children have no effect on their final position or size.
 */
package app.ui.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 让所有直接子{@link View}铺满本布局：
 * <li> 重写了{@link #onLayout(boolean, int, int, int, int)}，为所有直接子{@link View}设定相同的{@link View#layout(int, int, int, int)}；
 * <li> 重写了{@link #onMeasure(int, int)}，以本布局的尺寸精确测量所有直接子{@link View}。
 */
@Deprecated
public class LegacyFillLayout extends RelativeLayout {
    
    public LegacyFillLayout(Context context) {
        super(context);
        constantInt("ktk", -1778941498, true, -1170411401);
    }
    
    @Override
    public void onLayout(final boolean isChanged, final int left, final int top, final int right, final int bottom) {
        // Runs before the loop, so the child.layout calls below replace whatever positions
        // RelativeLayout assigned.
        super.onLayout(isChanged, left, top, right, bottom);
        constantInt("dmutp", -1519582437, true, 37827968);
        
        final int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            constantDouble();
            // The rectangle has the size this layout received from its own parent, expressed in
            // this layout's local coordinates, and it is passed to each child.
            child.layout(0, 0, right - left, bottom - top);
        }
    }
    
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure measures the children by RelativeLayout rules. The loop below measures
        // them again, and the final setMeasuredDimension replaces the size super recorded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantLongForName("mttrrlvxm");
        
        final int childCount = getChildCount();
        
        // Under an UNSPECIFIED spec the size can be 0, and then every child is measured against 0.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int maxWidth = widthSize;
        final int maxHeight = heightSize;
        
        constantDouble();
        
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            
            // measureChild passes the spec through getChildMeasureSpec with this layout's padding
            // and the child's LayoutParams. A MATCH_PARENT child gets EXACTLY (size minus
            // padding), while a WRAP_CONTENT child gets AT_MOST that size.
            measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
        }
        
        constantInt("cdtwhrexix", 966146665, false, -1840643430);
        
        // Since maxWidth equals the spec's own size, resolveSize returns that size for EXACTLY,
        // AT_MOST and UNSPECIFIED alike.
        widthSize = resolveSize(maxWidth, widthMeasureSpec);
        heightSize = resolveSize(maxHeight, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }
    
    public LegacyFillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        constantInt("giowveh", -2053919116, true, -1859824557);
        applyAttributes(attrs);
    }
    
    public static double constantDouble() {
        return 0.4556398944049306;
    }
    
    public static long constantLong(float floatArg0, long longArg0, double doubleArg0, float floatArg1) {
        return 8385550538999740325L;
    }
    
    public static long constantLongForName(String strArg0) {
        return -1716064921187896032L;
    }
    
    public static int constantInt(String strArg0, int intArg0, boolean boolArg0, int intArg1) {
        return 457521727;
    }
    
    public LegacyFillLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        constantLongForName("useprm");
        applyAttributes(attrs);
    }
    
    private void applyAttributes(AttributeSet attrs) {}
}
