/*
 * A custom view measured at a fixed 246×67dp. It draws a rounded background, four reels of digit
 * bitmaps, an optional prohibit icon and a wrapped tip text. All bitmaps are prepared once in the
 * constructor. Reels 1 and 2 are shuffled lists of the ten digits repeated four times. Reel 3
 * comes from AdBridge.getSlotDigits, or is reel 2 itself when that is empty, and reel 4 is a
 * shuffled copy of reel 3. Each onDraw lays the reels out in rows clipped near the right edge,
 * then reads the tip text from AdConfigManager with a decoded fallback.
 */
package app.ui.views;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdConfig2;

import ads.AdConfigManager;

import app.device.AdBridge;
import app.display.DisplayUtils;

import ads.shared.StringDecoder;

/**
 * 奖励视频插屏展示丝滑老虎机的实现
 */
public class RewardSlotView extends View {
    // 用于存放每条老虎机的bitmap
    private final List<List<Bitmap>> slotStrips;
    private final Paint paint;
    /**
     * Reused for every bitmap so onDraw allocates no rectangles.
     */
    private final Rect drawRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private int maxItemWidth;//每列最大宽度
    /**
     * Used in onDraw to space the rows.
     */
    private int maxItemHeight;//行高
    // 圆角矩形的圆角半径
    private final int cornerRadius;
    // 添加画禁止图标的 Bitmap
    private Bitmap prohibitIcon;

    public RewardSlotView(Context context) {
        this(context, null);
    }

    public RewardSlotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardSlotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardSlotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        slotStrips = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        // 50dp is more than half of the 67dp height fixed in onMeasure.
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());// 文字大小
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // If the icon is not a BitmapDrawable, prohibitIcon stays null, and onDraw skips the icon
        // and gives the text the full width.
        if (drawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) drawable).getBitmap();
        }
        // 设置画笔为填充模式
        paint.setStyle(Paint.Style.FILL);
        // 1.加载 0-9 数字 Bitmap
        final Drawable[] digitDrawables = new Drawable[]{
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
        // 2.初始化前两个slot,第2个为第1个打乱后的副本
        final List<Bitmap> strip = new ArrayList<>();
        // Digits that are not bitmaps are left out, and the row height follows the tallest digit.
        for (Drawable digitDrawable : digitDrawables) {
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                maxItemWidth = Math.max(maxItemWidth, bitmap.getWidth());
                maxItemHeight = Math.max(maxItemHeight, bitmap.getHeight());
                strip.add(bitmap);
            }
        }
        // Each addAll doubles the list, 10 to 20 to 40. ArrayList copies its argument to an array
        // first, so adding a list to itself is well defined.
        strip.addAll(strip);
        strip.addAll(strip);
        Collections.shuffle(strip);
        slotStrips.add(strip);
        // Copying before shuffling gives reel 2 the same bitmaps as reel 1 in a different order.
        List<Bitmap> secondStrip = new ArrayList<>(strip);
        Collections.shuffle(secondStrip);
        slotStrips.add(secondStrip);
        // 3.初始化第3个slot,没有数字时沿用第2个slot
        List<Bitmap> thirdStrip = secondStrip;
        String slotDigits = AdBridge.getSlotDigits();
        if (!TextUtils.isEmpty(slotDigits)) {
            thirdStrip = new ArrayList<>();
            // Each character is parsed on its own. A non-digit throws, is caught and is skipped,
            // so "12a3" yields the bitmaps for 1, 2 and 3. If every character is skipped, reel 3
            // is empty and draws nothing.
            for (int i = 0; i < slotDigits.length(); i++) {
                char c = slotDigits.charAt(i);
                try {
                    int digit = Integer.parseInt(String.valueOf(c));
                    Drawable digitDrawable = digitDrawables[digit];
                    if (digitDrawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                        thirdStrip.add(bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        slotStrips.add(thirdStrip);
        // 4.初始化第4个slot,为第3个打乱后的副本
        List<Bitmap> fourthStrip = new ArrayList<>(thirdStrip);
        Collections.shuffle(fourthStrip);
        slotStrips.add(fourthStrip);
        textPaint.setColor(Color.WHITE); // 文字颜色
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画圆角矩形背景
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        // 设置画笔颜色
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 绘制 4 条数字 Bitmap
        int y = 0;
        int xStart = DisplayUtils.dpToPx(getContext(), 25);
        int xOffset = 0;
        for (int slotIndex = 0; slotIndex < slotStrips.size(); slotIndex++) {
            List<Bitmap> strip = slotStrips.get(slotIndex);
            // 计算&绘制每个位置的Bitmap
            int margin;
            // Reel 0 draws on row 0 at y 0. Reels 1 and 2 each move down one row. Reel 3 stays on
            // reel 2's row and continues after it. With a height of 201px and 50px digits, the
            // step is (201-150)/2+50 = 75, giving rows at y 75 and 150.
            if (slotIndex != 1 && slotIndex != 2) {
                margin = xStart;
            } else {// 第2,3条换行并从头开始
                y += (getHeight() - maxItemHeight * 3) / 2 + maxItemHeight;
                if (slotIndex == 1) {
                    // Reel 1 starts 10px from the left, unlike the 25dp used for the other reels.
                    margin = 10;
                } else {
                    margin = xStart;
                }
                xOffset = 0;
            }
            int xCurrent = margin + xOffset;
            for (Bitmap bitmap : strip) {
                // Drawing stops at the first bitmap whose left edge is past width minus twice the
                // margin. At 738px wide with a 75px margin, that is past 588, and the last bitmap
                // drawn may extend beyond it.
                if (xCurrent > getWidth() - margin * 2) {// 不绘制超出屏幕的Item
                    break;
                }
                drawRect.set(xCurrent, y, xCurrent + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                xCurrent += bitmap.getWidth();
            }
            // Only reel 3 uses this carried end position, because reels 1 and 2 reset it. If reel
            // 2 already reached the limit, reel 3 starts past it and draws nothing.
            xOffset += xCurrent;
        }
        // 5.处理禁止图标和文字
        int textStartX = (getWidth() - textBounds.width()) / 2;
        int onlyTextMaxWidth = getWidth();
        if (prohibitIcon != null) {
            // 负责绘制禁止图标
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2.0f, null);
            // 负责伸缩文本框布局
            textStartX = prohibitIcon.getWidth() + 50;
            onlyTextMaxWidth -= prohibitIcon.getWidth() + 100;
        }
        // 6.绘制文本
        canvas.save();
        String rewardTips = null;
        AdConfigBean.AdConfigModel configModel = AdConfigManager.getInstance().getConfigModel();
        if (configModel != null) {
            // A non-null config model must carry a template, because getTemplate() is used without
            // a check.
            AdConfig2 template = configModel.getTemplate();
            rewardTips = template.getRewardVideoTips();
        }
        if (TextUtils.isEmpty(rewardTips)) {
            rewardTips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The text wraps to onlyTextMaxWidth, and the resulting height centres the block
        // vertically below.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardTips, 0, rewardTips.length(), textPaint, onlyTextMaxWidth).build();
        //平移绘制字体
        canvas.translate(textStartX, (getHeight() - staticLayout.getHeight()) / 2.0f);
        //绘制
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming specs are ignored and the size is always 246×67dp, for example 738×201px at
        // density 3.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }
}
