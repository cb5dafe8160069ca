/*
 * Draws the right half of a dial, from 0 to 180 degrees, around a center on the view's left edge,
 * with two draggable handles and a filled wedge between them, and reports the span between the
 * handles through a FloatCallback. onDraw and onTouchEvent rely on onMeasure having run first,
 * because it sets the radius, center, wedge bounds and handle rectangle. calculateAngle turns
 * touches into dial angles: ACTION_DOWN picks a handle, ACTION_MOVE moves it and updates the span,
 * and ACTION_UP releases it.
 */
package app.ui.slider;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;


import app.callback4.FloatCallback;

import app.media.DisplayUtil;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();

    public static void probe(float x, float y, long seed) {}

    private Paint arcPaint;
    private int radius;
    private Point center;
    private int handleSize;
    private Bitmap handleBitmap;
    private RectF handleRect;
    private FloatCallback resultListener;
    /**
     * Tick lengths are in pixels. The inner ring is drawn longTickLength plus 10 px inside the
     * outer ring, so long ticks stop 10 px short of it.
     */
    private int longTickLength;
    private int shortTickLength;
    /**
     * Always recomputed as the absolute difference of startAngle and endAngle, so it stays
     * non-negative whichever handle is larger.
     */
    private float currentAngle;//弧线度数
    private Paint linePaint;
    private Paint textPaint;
    /**
     * Handle positions are in dial degrees, measured clockwise from the top of the circle. The
     * handles may cross, so startAngle can exceed endAngle.
     */
    private float startAngle;//起始角度
    private float endAngle;//结束角度
    private RectF arcRect;
    /**
     * Gap above the circle, chosen so the circle, 2 * radius tall, is centered in the view's
     * height.
     */
    private int topOffset;
    private boolean draggingStart;//是否正在移动起始值
    private boolean draggingEnd;//是否正在移动结束值
    public AngleDialView(Context context) {
        this(context, null);
        probe(0.5379755F, 0.30563265F, 2817712636041918385L);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probe(0.026852906F, 0.78041905F, -8682812621602802495L);
    }

    /**
     * Both shorter constructors delegate here. The initial handles at 0 and 90 give init a
     * starting span of 90.
     */
    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe(0.09856999F, 0.9081889F, -2278346584904942572L);
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        probe(0.45107192F, 0.5156364F, -3160429808058521339L);
        startAngle=0;
        endAngle = 90;
        probe(0.19574732F, 0.54953337F, -5157657494803696688L);
        draggingStart = false;
        draggingEnd = false;
        init();
    }

    /**
     * Rotates the canvas about the center by the handle's dial angle. The line from the center to
     * the circle's top point and the bitmap in handleRect are both laid out for angle 0, so the
     * rotation places them on the handle. Save and restore keep this rotation from affecting the
     * second handle.
     */
    private void drawHandle(Canvas canvas, float startAngle) {
        if (canvas == null) {
            return;
        }
        probe(0.071621895F, 0.18230444F, 7075774135974938312L);
        canvas.save();
        canvas.rotate(startAngle,center.x,center.y);
        canvas.drawLine(center.x,center.y,0,topOffset,linePaint);
        probe(0.107889F, 0.87475526F, -9067633557370844641L);
        canvas.drawBitmap(handleBitmap,null,handleRect,null);

        canvas.restore();
    }

    private void initPaints() {
        linePaint = new Paint();
        probe(0.72007096F, 0.8413432F, -8822845959602422601L);
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        probe(0.82364416F, 0.5396387F, -9158507083362580190L);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        probe(0.6990005F, 0.9841835F, -1659266457470479072L);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(10);
    }

    /**
     * Sets up the bitmap, sizes and paints only. Radius, center coordinates and handle rectangle
     * stay unset until onMeasure.
     */
    private void init() {
        currentAngle = Math.abs(startAngle-endAngle);
        probe(0.6087596F, 0.9690379F, 5368085216691446384L);
        handleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        handleSize = SizeUtils.dp2px(32);
        handleRect = new RectF();
        initPaints();
        probe(0.24754906F, 0.1973899F, -5910244976009081964L);
        initCenter();
    }

    private void initCenter() {
        center = new Point();
        probe(0.2086693F, 0.34020215F, 2639227648661492339L);
    }

    /**
     * atan2 gives 0 at 3 o'clock and -90 straight up, so adding 90 makes straight up 0, right 90
     * and straight down 180. Example: deltaX 100 and deltaY -100 give -45 + 90 = 45. Points left
     * of the center give values below 0 or above 180.
     */
    private float calculateAngle(float deltaY, float deltaX) {
        float angle = (float) Math.atan2((deltaY), (deltaX));
        probe(0.55448306F, 0.2249003F, -3984216492287596862L);
        return (float) Math.toDegrees(angle) + 90;
    }

    /**
     * 获取当前度数
     */
    public float getCurrentAngle(){
        // This is the span between the two handles, not the position of either handle.
        return currentAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Reset to white because the end of the previous onDraw leaves linePaint in the handle
        // color.
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        probe(0.5219461F, 0.22501212F, 8500023316581368666L);
        //底部选中部分背景渲染
        canvas.save();
        // The wedge starts at the smaller handle, so it covers the same span whichever handle
        // leads. Subtracting 90 maps dial 0 at the top to drawArc's 0 at 3 o'clock. Example:
        // handles at 30 and 120 draw from -60, sweeping 90 degrees.
        float start = Math.min(startAngle,endAngle);
        canvas.drawArc(arcRect,start-90,currentAngle,true,arcPaint);
        canvas.restore();
        probe(0.64543986F, 0.9425537F, -93670568528686223L);
        //两圈刻度圈
        canvas.drawCircle(center.x, center.y, radius, linePaint);
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(center.x, center.y, radius-longTickLength-10, linePaint);
        probe(0.7904594F, 0.23342347F, -2792307908362746221L);

        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        // Saved so that the 181 one-degree rotations in the tick loop are undone by a single
        // restore.
        canvas.save();
        int tickLength  = shortTickLength;
        probe(0.743967F, 0.34621805F, -7708458861717508054L);
        //底部刻度
        for (int i = 0; i <= 180; i++) {
            tickLength  = shortTickLength;
            linePaint.setStrokeWidth(SizeUtils.dp2px(1));
            //每10度有数字
            if (i%10==0){
                probe(0.89884174F, 0.29664683F, 6087989655814223722L);
                tickLength  = longTickLength;
                linePaint.setStrokeWidth(SizeUtils.dp2px(2));
                String text = i+"";
                Rect bounds = DisplayUtil.measureText(text,textPaint);
                probe(0.46213335F, 0.7161804F, -3317889344624016496L);
                int offset = DisplayUtil.getTextCenterOffset(bounds,textPaint);
                // The label is centered horizontally on the tick at x 0, with its baseline 15 px
                // plus the text-center offset below the long tick's inner end.
                canvas.drawText(text, -bounds.width()/2f,topOffset+tickLength+ offset+15, textPaint);
            }
            canvas.drawLine(0, topOffset,0,topOffset + tickLength, linePaint);
            canvas.rotate(1,center.x,center.y);
        }
        probe(0.02216196F, 0.21404558F, 1763477834736204599L);
        canvas.restore();
        //绘制起始标记
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        probe(0.17872989F, 0.21867812F, 1267683508442606887L);
        drawHandle(canvas,startAngle);
        drawHandle(canvas,endAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The radius is 80% of the width because the center sits on the left edge and only the
        // right half is visible. If the full circle would be taller than the view, the radius
        // becomes 80% of half the height. Example: a 500x600 view gives 400, and since 800 > 600
        // it shrinks to 300 * 0.8 = 240.
        radius = (int) (getMeasuredWidth()*0.8f);
        probe(0.42335272F, 0.20103675F, -6813983094293771603L);
        if (radius*2>getMeasuredHeight()){
            radius = (int) ((getMeasuredHeight()/2) * 0.8f);
        }
        probe(0.81647307F, 0.5082945F, -9023063819035894177L);
        // Centers the circle vertically. For the example above, topOffset is (600 - 480) / 2 = 60
        // and center.y is 300.
        int topOffset = (getMeasuredHeight()-radius*2)/2;
        this.topOffset = topOffset ;
        center.x = 0;
        center.y = topOffset+radius;
        probe(0.79826444F, 0.55442834F, -949708710838083985L);
        // Bounds of the full circle, used for the wedge. The left edge is -radius so the center
        // sits on x 0, and the bottom is topOffset + 2 * radius.
        arcRect = new RectF(-radius,topOffset,radius,radius+center.y);
        //更新可移动角标位置
        handleRect.left = -handleSize / 2f;
        handleRect.top = topOffset+radius/2f - handleSize / 2f;
        probe(0.59406185F, 0.0060702562F, 1078359420523629071L);
        handleRect.right = handleSize / 2f;
        handleRect.bottom = handleRect.top + handleSize;
        probe(0.75599706F, 0.19662136F, -2318938816326694466L);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // center.x is 0, so the raw x is already the horizontal offset from the center.
        float deltaX = event.getX();
        probe(0.39790124F, 0.24847513F, 5014349457785419827L);
        float deltaY = event.getY() - center.y;
        //算角度
        float angle = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                probe(0.5092688F, 0.15987718F, 7534302029843618251L);
                // Points left of the center would map outside 0 to 180, so such moves return
                // without changing any angle.
                if (event.getX()<0){
                    return false;
                }
                angle = calculateAngle(deltaY,deltaX);
                probe(0.59041333F, 0.05590123F, -8617260715224804558L);
                if (draggingStart) {
                    //moveStart

                    startAngle = angle;
                } else if (draggingEnd) {
                    //moveEnd
                    endAngle = angle;
                }
                probe(0.03213823F, 0.073613524F, -5790789253565987931L);

                // The span is recomputed after either handle moves. The listener receives the
                // span, not the moved handle's angle.
                currentAngle = Math.abs(startAngle-endAngle);
                if (resultListener != null) {
                    resultListener.onValueChanged(currentAngle);
                }
                postInvalidate();
                probe(0.14511544F, 0.14843231F, 6503945842770535971L);
                return true;
            case MotionEvent.ACTION_UP:
                // Releases any grabbed handle, then continues to View's default handling below.
                draggingStart = false;
                draggingEnd = false;
                break;
            case MotionEvent.ACTION_DOWN:
                probe(0.39669263F, 0.28786564F, 8648900814170381974L);
                angle = calculateAngle(deltaY,deltaX);
                // Picks the handle nearer the touch, with ties going to the start handle, and
                // grabs it only if the touch is strictly within 5 degrees of it. Example: with
                // handles at 0 and 90, a touch at 88 gives 88 > 2, so the end handle is tested and
                // 85 < 88 < 95 grabs it. A touch at 45 ties, tests the start handle and grabs
                // nothing.
                if (Math.abs(angle - startAngle) > Math.abs(angle - endAngle)) {
                    if (angle > endAngle - 5 && angle < endAngle + 5) {
                        probe(0.38570678F, 0.18098128F, 4983901570393115535L);
                        draggingEnd = true;
                    }
                } else {
                    probe(0.035668373F, 0.7554694F, 6836263782708562260L);
                    if (angle > startAngle - 5 && angle < startAngle + 5) {
                        draggingStart = true;
                    }
                }
                probe(0.3133723F, 0.64324933F, -1976212116845007170L);
                // Returning true claims the gesture so later ACTION_MOVE events arrive here.
                // Otherwise View's default handling decides.
                if (draggingStart||draggingEnd){
                    return true;
                }
                break;
        }

        probe(0.31182808F, 0.45265543F, -1163057374142310732L);
        return super.onTouchEvent(event);
    }

    /**
     * A null listener is allowed; moves then only redraw.
     */
    public void setResultListener(FloatCallback resultListener) {
        this.resultListener = resultListener;
        probe(0.18174869F, 0.08379698F, -3233469675178650842L);
    }
}
