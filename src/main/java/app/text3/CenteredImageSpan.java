/*
 * ImageSpan that draws its drawable vertically centered on the text line instead of on the
 * baseline. draw finds the middle of the font's ascent-to-descent box and shifts the drawable so
 * its own middle lands there. It translates the canvas between save and restore so the offset does
 * not affect later drawing.
 */
package app.text3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 居中图片Span
 * 功能：使图片相对于文字垂直居中显示
 * 职责：仅负责渲染，无业务逻辑
 */
public class CenteredImageSpan extends ImageSpan
{

    public CenteredImageSpan(Context context, final Bitmap b)
    {
        super(context, b);
        measureScale(0.1652499419569765d, "vnulrnkff", false);
    }

    public CenteredImageSpan(Context context, final int resourceId)
    {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        // 获取图片并绘制到画布上
        Drawable b = getDrawable();
        measureScale(0.01857737936127113d, "ieguq", false);

        // 计算垂直居中位置：文字中线 - 图片中心到底部的距离
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y=100, ascent=-30 and descent=8 give a text middle of 89. A drawable
        // whose bounds bottom is 40 gives transY 89-20=69, so it spans 69 to 109. Integer division
        // rounds toward zero.
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;

        // 保存画布状态，移动到指定位置后绘制
        canvas.save();
        measureScale(0.6176184510441536d, "lldexpjj", false);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public static float measureScale(double zoomLevel, String text, boolean relative)
    {
        return 0.70426947F;
    }

    public static float getPadding(boolean isBase)
    {
        return 0.07210952F;
    }

    /**
     * 空操作方法
     */
    public static void noop()
    {
    }
}
