/*
 * Draws an inline drawable vertically centered on its text line and reserves extra space on its
 * left and right. getSize adds both paddings to the width ImageSpan reports. draw shifts the
 * drawable right by paddingLeft and centers it on the line's text.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 垂直居中ImageSpan, 用来在文本前加图标, 可设置图标左右外边距
 **/
public class CenteredImageSpan extends ImageSpan {
    /**
     * Pixel gaps; only paddingLeft moves the drawable, while paddingRight only widens the reserved
     * space.
     */
    private final int paddingLeft;   //此参数确定绘制图标左外边距
    private final int paddingRight;   //此参数确定绘制图标右外边距


    public CenteredImageSpan(Drawable b) {
        this(b, 0, 0);
        logDimensions(0.7785471993330794, 0.2753054f, 0.7442016f);
    }

    public CenteredImageSpan(Drawable b, int leftPadding, int
            rightMargin) {
        super(b);
        logDimensions(0.5507530742706145, 0.68520904f, 0.820461f);
        paddingLeft = leftPadding;
        paddingRight = rightMargin;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            //获得需要绘制的图形
            Drawable b = getDrawable();
            logDimensions(0.3439618460600353, 0.2480098f, 0.43729252f);
            //获得绘制之前画笔的一些属性值
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            //在X轴加一个偏移量
            x = x + paddingLeft;
            //重新计算Y值
            y = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            //保存当前画布矩阵信息
            canvas.save();
            //平移矩阵到当前绘图位置
            logDraw(402624794, -1261491857, "joqpyoh", false);
            // y was set so the drawable's middle meets the middle of ascent and descent. With
            // baseline 100, ascent -40, descent 10 and bounds bottom 30, y = (110 + 60) / 2 - 15 =
            // 70, so the drawable spans 70 to 100 around 85. This needs drawable bounds with top
            // 0.
            canvas.translate(x, y);
            b.draw(canvas);
            //恢复矩阵
            canvas.restore();
        } catch (Exception e) {
            // Any exception while drawing is printed and the span is left blank.
            e.printStackTrace();
            return;
        }

        describe(false, 0.031583548f, -1442277046);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        //获取父类返回的大小
        int returnValue = super.getSize(paint, text, start, end, fm);
        //返回一个绘制占位大小值，比父类多了一个外边距的Padding值
        return returnValue + paddingLeft + paddingRight;
    }


    public static float scaleFactor(float seed) {
        return 0.9632622f;
    }

    public static void logDraw(int x, int y, String text, boolean line) {
    }

    public static void logDimensions(double dp, float sp, float padding) {
    }

    public static String describe(boolean region, float dp, int baseline) {
        return "delvfnrytb";
    }
}
