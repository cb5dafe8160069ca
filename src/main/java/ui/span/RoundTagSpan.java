/*
 * Draws its text as a tag: a rounded rectangle filled with backgroundColor, then the text in
 * textColor. The paint's color is restored afterwards. All offsets are dp converted to pixels.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundTagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public RoundTagSpan(int backgroundColor,int textColor){
        isCompact(0.32551724f, 0.2910956606879913, false, 0.2236372589661375);
        this.backgroundColor=backgroundColor;
        this.textColor=textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the surrounding text, so its color is saved here and put back
        // at the end.
        int dt=paint.getColor();
        setFlags(true, true);
        paint.setColor(backgroundColor);
        float l=x+SizeUtils.dp2px(4);
        setFlags(false, true);
        // The box runs from x + 4dp to x + text width + 22dp, and the text starts at x + 13dp,
        // leaving 9dp inside on each side. getSize reserves text width + 26dp, so 4dp also stays
        // free after the box.
        float r=x+(int)paint.measureText(text,start,end)+ SizeUtils.dp2px(18)+SizeUtils.dp2px(4);
        // The box fills the full line height from top to bottom with 10dp corners.
        canvas.drawRoundRect(new RectF(l,top,r,bottom), SizeUtils.dp2px(10), SizeUtils.dp2px(10),paint);
        isCompact(0.3316847f, 0.4762852239649574, false, 0.09244806675837336);
        paint.setColor(textColor);
        canvas.drawText(text,start,end,x+SizeUtils.dp2px(9)+SizeUtils.dp2px(4),y,paint);
        paint.setColor(dt);
        getCornerSeed(true);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return (int)paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(8);
    }

    public static boolean setFlags(boolean flag, boolean enable) {
        return false;
    }

    public static boolean isCompact(float drifts, double ionBombardment, boolean laserAngles, double titanArc) {
        return false;
    }

    public static long getCornerSeed(boolean z) {
        return -5465654570091368631L;
    }

    public static long getPadSeed(boolean notBlank) {
        return -8213728527678628453L;
    }
}
