/*
 * Draws a horizontal row of rounded bars, one per item in count, with the bar at currentIndex
 * filled in the selected colour and the rest in the unselected colour. Sizes, gap and colours come
 * from XML attributes with dp defaults, read once in the constructor before the paints are built
 * from them. onMeasure sizes the view to exactly fit the bars, and onDraw lays them out left to
 * right using that measured height. updateVisibility keeps the index in range and hides the view
 * when there is at most one item.
 */
package app.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.chicken.laifulucky.R;

public class IndicatorView extends View {

    /**
     * Gap between neighbouring bars in pixels; defaults to 8dp.
     */
    private int itemMargin;
    private int unselectColor;
    private int selectColor;
    /**
     * Assigning count or currentIndex triggers no relayout, redraw or visibility change inside
     * this class; updateVisibility only clamps the index and toggles visibility.
     */
    public int count;

    public int currentIndex;

    /**
     * Bar size in pixels; itemHeight is only a lower bound, because bars are drawn to the full
     * measured height.
     */
    private int itemWidth;
    private int itemHeight;

    private Paint unselectPaint;
    private Paint selectPaint;

    /**
     * One rectangle reused for every bar in onDraw, so drawing allocates nothing per item.
     */
    private RectF itemRect;

    /**
     * Set in onMeasure; onDraw reads totalHeight, so drawing before the first measure gives
     * zero-height bars.
     */
    private int totalWidth;
    private int totalHeight;

    /**
     * Must run after initAttributes, since it copies the colours read there; the constructor keeps
     * that order.
     */
    private void initPaints() {

        // 未选中的paint
        unselectPaint = new Paint();
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);

        // 选中的paint
        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin,
                    SizeUtils.dp2px(8));
            // 颜色
            selectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color,
                    getResources().getColor(R.color.pub_identify_ff258eff));

            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color,
                    getResources().getColor(R.color.pub_identify_ffd8d8d8));

            // 尺寸
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width,
                    SizeUtils.dp2px(16));

            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height,
                    SizeUtils.dp2px(4));

            // Recycling releases the styled attribute array; it must not be read after this point.
            typedArray.recycle();
        }

        itemRect = new RectF();

        // At construction count is still 0, so this clamps currentIndex from 0 to -1 and sets the
        // view GONE.
        updateVisibility();
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        count = 0;
        currentIndex = 0;
        initAttributes(context, attrs);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int itemWidth = this.itemWidth;
        int margin = this.itemMargin;

        for (int i = 0; i < count; i++) {
            // Bar i starts at i * (itemWidth + margin); with 16dp bars and an 8dp gap, bar 2 spans
            // 48dp to 64dp.
            itemRect.left = i * itemWidth + i * margin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = totalHeight;

            // Only the bar equal to currentIndex gets the selected paint; an index of -1
            // highlights none.
            Paint paint = (i == currentIndex) ? selectPaint : unselectPaint;

            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The super call's result is replaced by setMeasuredDimension below, so the width spec is
        // ignored entirely.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 根据宽度和item数量计算总宽度
        totalWidth = itemWidth * count + (count - 1) * itemMargin;

        // 总高度最小是item的高度
        totalHeight = Math.max(height, itemHeight);

        setMeasuredDimension(totalWidth, totalHeight);
    }

    public void updateVisibility() {
        // Only clamps downward; a negative currentIndex is left as it is.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

}
