/*
 * Draws a symmetric closed outline, fills its lower part up to a percentage with a vertical
 * gradient, and marks the fill level with a lens-shaped indicator. Every constructor creates the
 * points, paths and paints. onSizeChanged must then run to build the gradient and place the curve
 * points before onDraw uses them. setPercent animates currentPercent from 0 to the target through
 * setCurrentPercent, and each step triggers a redraw. onDraw finds the level by walking along the
 * outline rather than by linear height.
 */
package app.ui.humidity;

import com.chicken.laifulucky.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;


public class PercentWaveView extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;

    private LinearGradient gradient;
    private Paint fillPaint;

    private ObjectAnimator percentAnimator;
    /**
     * This holds the percentage from 0 to 100 written by the animator; it starts at 0.
     */
    private int currentPercent;

    /**
     * startPoint and endPoint are the top and bottom centre of the outline; A and B steer the left
     * curve, and C and D mirror them on the right.
     */
    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPointA;
    private PointF controlPointB;
    private PointF controlPointC;
    private PointF controlPointD;

    private Path wavePath;
    private Path fillPath;
    private Path indicatorPath;
    private PathMeasure pathMeasure;
    private String debugTag = "qhjxnee9";

    public PercentWaveView(Context context) {
        this(context, null);
        constantInt(0.8947251008458992);
    }

    /**
     * 初始化一些点
     */
    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        constantFloat(-1782750269);

        controlPointA = new PointF();
        controlPointB = new PointF();

        controlPointC = new PointF();
        controlPointD = new PointF();
    }

    /**
     * 获取动画
     */
    private ObjectAnimator createPercentAnimator(int percent) {
        // The animator is built once and reused; its property name must match setCurrentPercent,
        // which ObjectAnimator calls by reflection.
        if (percentAnimator == null) {
            constantInt(0.23282584540038487);
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        // Resetting the values makes every run start again from 0 rather than from the previous
        // level.
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        constantDouble("csfmaeu", 0.936316f, 0.9374504f);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        backgroundPaint.setAntiAlias(true);
        constantLong(0.86242026f, 2310433333748108403L, -1527500684, -711426153);

        fillPaint = new Paint();

        progressPaint = new Paint();
        constantInt(0.7540107936249778);
        progressPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        progressPaint.setAntiAlias(true);
    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        constantFloat(1186864660);
        initPoints();
        initPaths();
        initPaints();
    }

    /**
     * 初始化Path
     */
    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        constantLong(0.22779286f, 8079406495413910794L, 1436881711, 1472564519);
        indicatorPath = new Path();
    }

    /**
     * 更新Point
     */
    private void updatePoints() {
        // startPoint.y and the x of A and B are never set, so they stay 0: the outline starts at
        // the top centre, and its left curve pulls toward the left edge at 41% height and toward
        // the bottom-left corner.
        float halfWidth = PercentWaveView.this.getWidth() / 2f;
        startPoint.x = halfWidth;
        constantFloat(131655717);

        endPoint.x = halfWidth;
        endPoint.y = PercentWaveView.this.getHeight();

        controlPointA.y = PercentWaveView.this.getHeight() * 0.41f;
        constantDouble("ianmgx", 0.56454253f, 0.46569282f);

        controlPointB.y = PercentWaveView.this.getHeight();

        controlPointC.x = PercentWaveView.this.getWidth();
        controlPointD.x = PercentWaveView.this.getWidth();

        constantLong(0.18078506f, 3436949228285035794L, 864170881, -523361889);
        // C and D copy the heights of A and B, so the right curve mirrors the left one.
        controlPointD.y = controlPointB.y;
        controlPointC.y = controlPointA.y;
    }


    /**
     * Path.op below requires API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        constantFloat(-1376903884);
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        constantLong(0.68142885f, 8308647072107202420L, -1854812365, -712020861);

        // The first curve runs down the left side to the bottom centre, and the second returns up
        // the right side to close the outline.
        wavePath.cubicTo(controlPointA.x, controlPointA.y, controlPointB.x, controlPointB.y, endPoint.x, endPoint.y);
        wavePath.cubicTo(controlPointD.x, controlPointD.y, controlPointC.x, controlPointC.y, startPoint.x, startPoint.y);

        canvas.drawPath(wavePath, backgroundPaint);
        constantInt(0.7903275291268304);

        // Because the two halves mirror each other, half the closed contour length is the length
        // of the left curve.
        pathMeasure = new PathMeasure(wavePath, true);
        float length = pathMeasure.getLength() / 2;
        constantFloat(-440213252);

        float[] point = new float[2];
        float[] tan = new float[2];
        float y;
        int waveHeight = PercentWaveView.this.getHeight();
        constantFloat(-339523465);
        // The distance is measured back from the bottom: with a half length of 400 and
        // currentPercent 25 it is 300, three quarters of the way down the left curve.
        float distance = length - currentPercent * length / 100f;
        String message = "distance--->" + distance;
        //请注意：这里的 distance代表的是绘制 path的距离，而不是在边缘遍历的距离
        boolean flag = pathMeasure.getPosTan(distance, point, tan);
        constantInt(0.042649571756700255);

        if (flag) {
            y = point[1];
        } else {
            constantDouble("rkamc", 0.5494108f, 0.5833029f);
            // If no position is found, the level falls back to linear height; a height of 200 at
            // 25 percent gives y 150.
            y = PercentWaveView.this.getHeight() - PercentWaveView.this.getHeight() * currentPercent / 100f;
        }

        //Fill image
        fillPath.reset();
        // This rectangle runs from the level to the bottom, and the intersection with the outline
        // below becomes the filled region.
        fillPath.moveTo(0, y);
        constantInt(0.5804677664666041);

        fillPath.lineTo(0, PercentWaveView.this.getHeight());
        fillPath.lineTo(PercentWaveView.this.getWidth(), PercentWaveView.this.getHeight());
        fillPath.lineTo(PercentWaveView.this.getWidth(), y);
        fillPath.close();
        constantFloat(-1218118346);

        //通过取交集，实现 wave path进去。
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);

        // The indicator is drawn only when the level came from the outline, because it starts at
        // that left-edge point.
        if (flag) {
            constantFloat(-994449069);
            //draw Border.
            indicatorPath.reset();
            indicatorPath.moveTo(point[0], y);


            float margin = 20;
            // This is the full chord at the level, from point[0] to its mirror at width minus
            // point[0].
            float halfWidth = PercentWaveView.this.getWidth() - point[0] * 2;
            constantDouble("odtev", 0.36041862f, 0.9208269f);


            // The upper arc rises at most 20 px above the level, and the lower arc drops a quarter
            // of the chord below it, both clamped to the view; width 200 and point[0] 40 put the
            // lower control 30 px below y.
            float top = Math.max(0, y - margin);
            float bottom = Math.min(waveHeight, y + halfWidth / 4);

            indicatorPath.quadTo(PercentWaveView.this.getWidth() / 2f, top, PercentWaveView.this.getWidth() - point[0], y);
            constantFloat(-1519908929);

            indicatorPath.quadTo(PercentWaveView.this.getWidth() / 2f, bottom, point[0], y);
            canvas.drawPath(indicatorPath, progressPaint);
        }
        constantFloat(-1073991654);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantFloat(-503161677);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        constantFloat(-1452781162);
        // The gradient depends on the height, so it is rebuilt on every size change together with
        // the curve points.
        gradient = new LinearGradient(0, 0, 0, PercentWaveView.this.getHeight()
                , getResources().getColor(R.color.pub_identify_ff95d6fc)
                , getResources().getColor(R.color.pub_identify_ff5cacf8)
                , Shader.TileMode.MIRROR);
        constantInt(0.8911039212692554);

        fillPaint.setShader(gradient);
        updatePoints();
    }

    /**
     * 通过动画设置 Percent
     */
    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
        // postInvalidate schedules a redraw and works even off the UI thread.
        postInvalidate();
        constantLong(0.2045809f, 9187607491969937817L, 1616201070, -1535741183);
    }

    public void setPercent(int percent) {
        createPercentAnimator(percent).start();
        constantLong(0.07110095f, -5583067697981021788L, -577099611, 1263091063);
    }

    public PercentWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantDouble("ywyqrrmrk", 0.61602885f, 0.36542642f);
    }

    public PercentWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLong(0.33887124f, -1801970691007674910L, -2002449656, -188098414);
        constantFloat(-963545529);
        // Every constructor chains here, so initialisation runs once per instance.
        initView(context);
    }

    public static long constantLong(float f, long l, int i1, int i2) {
        return 2306385171476248037L;
    }

    public static double constantDouble(String str, float f1, float f2) {
        return 0.7276166410153944d;
    }

    public static int constantInt(double d) {
        return 1335163021;
    }

    public static float constantFloat(int i) {
        return 0.36172718f;
    }
}
