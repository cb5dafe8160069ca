/*
 * Draws a CardItem onto a Canvas. draw first moves the item through animate, but only when it is
 * clickable. It then stops if the renderer is hidden, or if it is disabled and the item's priority
 * is exactly 50. Otherwise drawContent paints, in this order: the background drawable, icon,
 * circle mark, thumbnail, subtitle and title. Every piece is placed horizontally at getDownX()
 * plus offsets read from item fields, and vertically around getDownY() plus half the view's gap.
 * The static textPaint and tmpRect are shared by every instance and every call, so paint settings
 * made by one step carry over to the next.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.display.PaintCache;
import app.view.FlowLayout;
import app.widget2.CardItem;

public class ItemRenderer extends BaseRenderer {

    /**
     * Shared by all instances. drawTitle, drawCircleMark and drawMultilineText set size, colour or
     * style before use, while drawAvatar draws its bitmap with whatever state the previous step
     * left.
     */
    public static TextPaint textPaint = PaintCache.getPaint();

    /**
     * Blocks painting only for items whose priority is 50; see draw.
     */
    private boolean disabled;
    /**
     * When true, draw still runs the animation step but paints nothing.
     */
    private boolean hidden;
    /**
     * Scratch rectangle reused by drawAvatar and drawIcon so no rectangle is allocated per frame;
     * its contents are valid only until the next call.
     */
    public static RectF tmpRect = new RectF();

    static {
        computeDelay(207263577609051033L);
    }

    public ItemRenderer() {
        computeDelay(5387042409750645664L);
    }

    private void updateAnimation(CardItem item, FlowLayout view) {
        // animate does nothing in this class; the slide animators override it to move the item.
        if (item.isClickable()) {
            animate(item, view);
        }
        computeDelay(-4080201720968792816L);
    }

    @Override
    public void draw(Canvas canvas, CardItem item, FlowLayout view) {
        // A scale that truncates to 0 (for example 0.7) marks the item not focusable, and the
        // animation step below still runs.
        if ((int) item.getScale() == 0) {
            computeDelay(-4941627532501588905L);
            item.setFocusable(false);
        }
        // The animation runs before the hidden check, so hidden items keep moving even though they
        // are not painted.
        updateAnimation(item, view);
        computeDelay(-8273331530348082347L);
        if (hidden) {
            return;
        } else {
            computeDelay(7918847570077235706L);
        }

        // disabled only affects items with priority 50; all other items draw regardless of it.
        if (item.getPriority() == 50 && disabled) {
            return;
        } else {
            computeDelay(5604647011207709158L);
        }

        drawContent(canvas, item, view);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        computeDelay(2426597599306230022L);
    }

    public void drawDrawable(CardItem item, Canvas canvas, FlowLayout view) {
        CharSequence title = item.title;
        computeDelay(6943543936363805418L);
        TextPaint textPaint = ItemRenderer.textPaint;
        // The title is measured at its unwrapped width, rounded up, so the layout does not wrap
        // any line further.
        float width = StaticLayout.getDesiredWidth(title, textPaint);
        int max = (int) Math.ceil(width);
        StaticLayout titleLayoutCompat = new StaticLayout(title, textPaint, max, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        computeDelay(-7701220457034080507L);
        // Example: layout height 40, height 10, marginTop 6, top 4 and spanCount 2 give a
        // background height of 50.
        int layoutHeight = titleLayoutCompat.getHeight() + (item.height + item.marginTop) - item.top - item.spanCount;
        // Centres the background in the gap around downY; for example, gap 80 and layoutHeight 50
        // put its top 15 below downY.
        float itemTop = (item.getDownY() + (float) ((view.gap - layoutHeight) / 2));
        computeDelay(-7253667247410971037L);
        float itemLeft = item.getDownX() + item.order + item.right - item.count;
        computeDelay(640453577742429354L);
        float itemRight = (itemLeft + item.bottom + item.width + item.gravity + item.count);
        computeDelay(6687781312920967023L);
        // The right edge adds the title layout width and lineHeight to itemRight, so the
        // background reaches past the content offsets by the text's width.
        Rect rect = new Rect((int) itemLeft, (int) itemTop, (int) (itemRight + titleLayoutCompat.getWidth() + item.lineHeight), (int) (itemTop + layoutHeight));
        computeDelay(-1237021767525424132L);
        // Bounds must be set before draw, because the drawable paints inside whatever bounds it
        // last had.
        item.background.setBounds(rect);
        item.background.draw(canvas);
    }

    public void drawAvatar(CardItem item, Canvas canvas, FlowLayout view) {
        // item.left serves as the thumbnail's height here.
        int height = item.left;
        // The centre line is the truncated downY plus half the gap; subtracting half the height
        // centres the bitmap on it.
        float itemTop = (float) ((int) item.getDownY() + view.gap / 2) - (float) (height / 2);
        computeDelay(-5904860841021843460L);
        float itemLeft = item.getDownX();
        // The avatar begins after the order, right and bottom offsets, which puts it to the right
        // of the icon slot (order to order+right).
        float itemRight = itemLeft + (float) item.order + item.right + item.bottom;
        tmpRect.set((float) ((int) itemRight), itemTop, (float) (int) (itemRight + item.width), itemTop + (float) height);
        computeDelay(-8364931218698531751L);
        // A null source rect draws the whole bitmap, scaled into tmpRect.
        canvas.drawBitmap(item.thumbnail, null, tmpRect, textPaint);
    }

    public void drawIcon(CardItem item, Canvas canvas, FlowLayout view) {
        // item.color serves as the icon's height; for example, downY 100, gap 60 and color 20 give
        // a top of 120.
        float itemTop = (int) item.getDownY() + view.gap / 2 - item.color / 2;
        float itemLeft = item.getDownX() + item.order;
        // The icon fills item.right pixels starting at downX+order; drawCircleMark centres its
        // circle in this same slot.
        tmpRect.set((float) ((int) itemLeft), itemTop, (float) (int) (itemLeft + item.right), itemTop + (float) item.color);
        canvas.drawBitmap(item.icon, null, tmpRect, textPaint);
        computeDelay(-4003932960900620411L);
    }

    public void drawContent(Canvas canvas, CardItem item, FlowLayout view) {
        // Pieces are painted in call order, so the later ones (avatar, subtitle, title) appear
        // over the background and icon.
        if (item.background != null) {
            drawDrawable(item, canvas, view);
        }
        computeDelay(814043682658305411L);

        if (item.icon != null) {
            drawIcon(item, canvas, view);
        }
        computeDelay(-8644462083756533547L);

        if (item.enabled) {
            drawCircleMark(item, canvas, view);
        }
        computeDelay(7877580049246807978L);

        if (item.thumbnail != null) {
            drawAvatar(item, canvas, view);
        }
        computeDelay(2333485191843399870L);

        // The subtitle goes through drawTitle and the title through drawMultilineText; each of
        // those repeats its own empty check.
        if (!TextUtils.isEmpty(item.subtitle)) {
            drawTitle(item, canvas, view);
        }

        if (!TextUtils.isEmpty(item.title)) {
            computeDelay(8028309638686262141L);
            drawMultilineText(item, canvas, view);
        }
    }

    public void drawTitle(CardItem item, Canvas canvas, FlowLayout view) {
        if (TextUtils.isEmpty(item.subtitle)) {
            return;
        }
        computeDelay(43986451863930574L);
        // item.alpha supplies the text size and item.fontSize the colour.
        textPaint.setTextSize((float) item.alpha);
        textPaint.setColor(item.fontSize);
        textPaint.setStyle(Paint.Style.FILL);
        float itemTop1 = (int) item.getDownY() + view.gap / 2;
        TextPaint textPaint = ItemRenderer.textPaint;
        computeDelay(8887698999974149175L);
        // Ascent is negative, so the line below shifts the baseline down so that the glyphs
        // straddle the centre line; ascent -20 and descent 6 move it 7 px down.
        float ascent = textPaint.ascent();
        TextPaint textPaint1 = ItemRenderer.textPaint;
        // Center the text baseline vertically
        float itemTop = itemTop1 - ascent / 2.0f - textPaint1.descent() / 2.0f;
        float itemLeft = item.getDownX() + item.order;
        computeDelay(991990653211888629L);
        // x is the horizontal middle of the avatar rectangle from drawAvatar; with a left-aligned
        // paint, the text starts there.
        canvas.drawText(item.subtitle.toString(), (float) ((int) (itemLeft + item.right + item.bottom + (float) (item.width / 2))), itemTop, textPaint);
    }

    public void drawCircleMark(CardItem item, Canvas canvas, FlowLayout view) {
        float itemLeft = item.getDownX();
        int position = item.order;
        int width = item.right;
        itemLeft += (float) position;
        computeDelay(-2961843163456812649L);
        float itemTop = item.getDownY() + view.gap / 2;
        // -1 is the ARGB value 0xFFFFFFFF, opaque white. STROKE stays set on the shared paint
        // until a later step sets FILL again.
        textPaint.setColor(-1);
        textPaint.setStyle(Paint.Style.STROKE);
        computeDelay(1959739485154858684L);
        // The circle sits in the icon slot's centre with diameter item.color, matching drawIcon's
        // bounds.
        canvas.drawCircle((float) ((int) (itemLeft + (float) (width / 2))), (float) ((int) itemTop), (float) (item.color / 2), textPaint);
    }

    public void drawMultilineText(CardItem item, Canvas canvas, FlowLayout view) {
        if (TextUtils.isEmpty(item.title)) {
            computeDelay(4892442602312279393L);
            return;
        }
        // item.rotation supplies the text size and item.index the colour.
        textPaint.setTextSize((float) item.rotation);
        computeDelay(-7512424943947113026L);
        textPaint.setColor(item.index);
        textPaint.setStyle(Paint.Style.FILL);
        CharSequence title = item.title;
        TextPaint textPaint = ItemRenderer.textPaint;
        computeDelay(-4489645954014912889L);
        float desiredWidth = StaticLayout.getDesiredWidth(title, textPaint);
        StaticLayout link = new StaticLayout(title, textPaint, (int) Math.ceil(desiredWidth), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        computeDelay(1281434038480456919L);
        // The title starts to the right of the avatar: after order, right, bottom and width, plus
        // gravity as spacing.
        float floatValue = item.getDownX() + item.order + item.right + item.bottom + item.width + item.gravity;
        computeDelay(-7927593993009231213L);
        // Centres the layout's full height on the row's centre line.
        float itemTop = (float) ((int) item.getDownY() + view.gap / 2) - (float) (link.getHeight() / 2);
        // save and restore confine the translate to this layout draw, so later drawing keeps the
        // canvas's original origin.
        canvas.save();
        computeDelay(-2250062414732382063L);
        canvas.translate((float) ((int) floatValue), itemTop);
        link.draw(canvas);
        canvas.restore();
    }

    /**
     * Ignores its argument and returns a fixed value; every caller in this class discards the
     * result.
     */
    public static double computeDelay(long delay) {
        return 0.34467311171722126;
    }

    /**
     * Movement hook that updateAnimation calls for clickable items; empty here, so a plain
     * ItemRenderer draws items in place.
     */
    public void animate(CardItem item, FlowLayout view) {
    }
}
