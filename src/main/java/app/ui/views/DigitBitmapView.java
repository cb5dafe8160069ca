/*
 * Renders a fixed number string as a row of digit images. The constructor loads ten images indexed
 * 0 to 9 and reads the digits once from AdBridge.getDisplayDigits. It keeps the matching bitmaps
 * along with their summed width and the tallest image height. onMeasure reports that precomputed
 * size whatever the parent's constraints, and onDraw lays the bitmaps out left to right, each
 * tinted white and centred vertically.
 */
package app.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.client.main.R;

import app.device.AdBridge;

public class DigitBitmapView extends View {

    /**
     * Bitmaps to draw, in the order their digits appear in the string; a repeated digit adds the
     * same bitmap object again.
     */
    private final List<Bitmap> bitmaps;
    private final Paint paint;
    private final Rect destRect;
    private PorterDuffColorFilter colorFilter;
    private int maxDigitWidth, maxDigitHeight;
    /**
     * Content size is fixed in the constructor: calWidth is the sum of the kept bitmaps' widths,
     * and calHeight is the height of the tallest of all ten digit images, including ones not in
     * the string.
     */
    private int calWidth, calHeight;

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColorFilter(colorFilter);
        int x = 0;
        for (Bitmap bitmap : bitmaps) {
            // 根据真实宽高字体纵向居中
            int top = (maxDigitHeight - bitmap.getHeight()) / 2;
            // Example: with a tallest image of 40 px, a 36 px bitmap gets top (40-36)/2 = 2; x
            // advances by each width, so a 20 px digit followed by a 30 px one spans 0 to 50.
            destRect.set(x, top, x + bitmap.getWidth(), top + bitmap.getHeight());

            // A null source rect draws the whole bitmap, and since destRect matches its size no
            // scaling happens.
            canvas.drawBitmap(bitmap, null, destRect, paint);
            x += bitmap.getWidth();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored after super, so match_parent or fixed sizes in a layout do not
        // change the view's size; with an empty or fully unparseable string the measured width is
        // 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 最终宽度 = 内容宽度
        int finalWidth = calWidth;
        // 最终高度 = 最大内容高度
        int finalHeight = calHeight;

        setMeasuredDimension(finalWidth, finalHeight);
    }

    public DigitBitmapView(Context context) {
        this(context, null);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();

        paint.setStyle(Paint.Style.FILL);

        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };

        for (Drawable drawable : drawables) {
            // Drawables that are not bitmap-backed, or null, are skipped, so the maxima cover only
            // bitmap images and stay 0 if there are none.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // 获取最大的宽高
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }

        // Read only here, so the digits shown are fixed for the life of this view.
        String line = AdBridge.getDisplayDigits();

        // maxDigitHeight 表示最大数字 bitmap 的高度
        calHeight = maxDigitHeight;

        if (!TextUtils.isEmpty(line))
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                try {
                    // Each character is parsed alone as an index into drawables, so '7' picks
                    // index 7; a character that does not parse throws and is skipped by the catch,
                    // so "1a2" draws two digits.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];

                    // An image that is not a BitmapDrawable adds neither width nor a bitmap.
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
            }


        // SRC_IN keeps each bitmap's alpha but replaces its colour, so every digit draws as solid
        // white whatever its source colours.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    }
}
