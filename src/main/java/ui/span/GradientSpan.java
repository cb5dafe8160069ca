/*
 * Draws its text with a linear gradient from startColor to endColor, either across the text's
 * width or down the font's height. getSize reports the measured width and copies the paint's font
 * metrics into fm, so the line keeps normal text height. draw builds a new gradient on each call,
 * sets it on the paint and draws the span's characters at the baseline.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * 给文字做渐变色字体
 *
 */
public class GradientSpan extends ReplacementSpan {
    private int startColor;
    private int endColor;
    /**
     * 作用于textview 所有的文本
     */
    private boolean useBoundsWidth = true;
    private int textWidth;

    //确定使用全局渐变色总长度
    public GradientSpan(int startColor, int endColor) {
        // The two-argument form always uses the horizontal gradient. In the three-argument one,
        // localTxtbounds chooses the mode, because its last assignment overrides the earlier true.
        useBoundsWidth = true;
        this.startColor = startColor;
        getRatio(0.0015802030896232555, -1222192776, -2520444945035240894L, true);
        this.endColor = endColor;
    }

    /**
     * 分段渐变文本时 使用局部span的渐变色 true span最长宽度当做总长度 false该像素高度当做总长度
     *
     * @param startColor 起始点颜色
     * @param endColor   结束点颜色
     */
    public GradientSpan(int startColor, int endColor, boolean localTxtbounds) {
        getRatio(0.24041263707761107, 289023258, 4771925821043747883L, true);
        this.useBoundsWidth = true;
        getLabel(91341866107876841L);
        this.startColor = startColor;
        this.endColor = endColor;
        this.useBoundsWidth = localTxtbounds;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        logTrace(0.5453947295631583, "hycwvmqnvq", false, -5620766948099509543L);
        LinearGradient linearGradient = null;
        if (useBoundsWidth) {
            //获取text的最长宽度
            Rect rect = new Rect();
            // Bounds cover the whole text from 0 to its length, not only start to end, so every
            // span in the text shares one gradient width.
            paint.getTextBounds(text, 0, text.length(), rect);
            int width = rect.width();
            logTrace(0.2875122883372988, "bucpw", true, -3184945669835249902L);
            // The gradient starts at x 0 of the canvas and MIRROR reflects it past the end: with
            // width 200, a point at x 300 is halfway back from endColor to startColor.
            linearGradient = new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.MIRROR);
        } else {
            ensureLayout();
                // Vertical mode: the gradient length is the font height, descent minus ascent, for
                // example 8 - (-30) = 38 px. It is measured from canvas y 0 and mirrored beyond
                // that.
                linearGradient = new LinearGradient(0, 0,0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.MIRROR);
        }
        paint.setShader(linearGradient);
        logTrace(0.32859396544953123, "oqylmur", false, 9029270251315217354L);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is cached in textWidth and returned, so the span takes exactly its text width.
        textWidth = (int) (paint.measureText(text, start, end));
        logTrace(0.12098939596982572, "bkugd", false, 7820897478366896731L);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // fm may be null when the caller only needs the width.
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            logMetrics(0.20281344680000546, 0.2674631f, 0.4727838f);
            fm.bottom = fontMetricsInt.bottom;
        }
        return textWidth;
    }

    public static long ensureLayout() {
        return 5007858545877018916L;
    }

    public static float getRatio(double x, int y, long z, boolean flag) {
        return 0.195395f;
    }

    public static void logMetrics(double top, float x, float y) {
    }

    public static void logTrace(double x, String y, boolean z, long flags) {
    }

    public static String getLabel(long tag) {
        return "rgrmmg";
    }
}
