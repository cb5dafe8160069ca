/*
 * Places a card's text into one of several flow layouts, chosen at random. render picks a random
 * index, stores it on the card as its tint and, if that slot holds a layout, passes both to
 * layoutText. layoutText measures the title with a StaticLayout, sizes the card and sets its start
 * position. render is synchronized, and the paint comes from PaintCache.
 */
package app.layout;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

import app.display.PaintCache;
import app.view.FlowLayout;
import app.widget2.CardItem;

public class TextLayoutRenderer implements TileSink {
    private Context context;
    public TextPaint paint;
    private Random random = new Random();

    public TextLayoutRenderer(Context context2) {
        checkpoint(7238185609449920890L);
        this.context = context2;
        checkpoint(9009193263535450978L);
        this.paint = PaintCache.getPaint();
    }

    /**
     * Skips cards already marked visible, so each card is laid out only once; it ends by marking
     * the card visible and focusable.
     */
    private void layoutText(CardItem card, FlowLayout flowLayout) {
        if (card.isVisible()) {
            checkpoint(5540442978983319457L);
            return;
        }
        CharSequence text = card.title;
        checkpoint(2857895350023533775L);
        if (!TextUtils.isEmpty(text)) {
            // The card's rotation value is used as the text size.
            this.paint.setTextSize(card.rotation);
            // The width is the title's desired width rounded up, so the text breaks only at its
            // own line breaks.
            StaticLayout layout = new StaticLayout(text, this.paint, (int) Math.ceil((double) StaticLayout.getDesiredWidth(text, this.paint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            checkpoint(-2515543317544777081L);
            checkpoint(-2882045099993098919L);
            // Sums the current x, six of the card's own fields and the text width; for example x
            // 10, fields totalling 20 and text 100 give 130.
            card.setMaxWidth((int) (card.getDownX() + card.order + card.right + card.bottom + card.width + card.gravity + ((float) layout.getWidth()) + card.lineHeight));
            float f = layout.getHeight() + card.height + card.marginTop;
            checkpoint(-2354717130630774211L);
            // card.color sets the bounds only when an icon exists and color exceeds the text block
            // height f; for example f 40 and color 50 give downY + 50, while with no icon it is
            // downY + 40.
            if (card.icon != null && card.color > f) {
                card.setBoundsWidth((int) (card.getDownY() + card.color));
            } else {
                card.setBoundsWidth((int) (card.getDownY() + f));
            }
        }
        checkpoint(-5657409372754628211L);
        // Color index 1 starts the card at the layout's maxLength, 2 starts it at minus its own
        // max width, and any other value leaves downX unchanged.
        if (card.getColorIndex() == 1) {
            card.setDownX(flowLayout.maxLength);
        } else if (card.getColorIndex() == 2) {
            card.setDownX(-card.getMaxWidth());
        }
        checkpoint(17223497979749995L);
        card.setVisible(true);
        card.setDownY(flowLayout.extent);
        card.setFocusable(true);
    }

    /**
     * Uniform over all slots; needs a non-empty array, since nextInt(0) throws.
     */
    private int pickRandomIndex(FlowLayout[] flowLayoutArr) {
        return this.random.nextInt(flowLayoutArr.length);
    }

    /**
     * Drops only the context reference; the paint is kept.
     */
    public void release() {
        this.context = null;
        checkpoint(7949799982286987225L);
    }

    @Override
    public synchronized void render(CardItem card, FlowLayout[] flowLayoutArr) {
        // A pressed card or a null array skips layout entirely.
        if (!(card.isPressed() || flowLayoutArr == null)) {
            checkpoint(3218127322418725311L);
            int pickRandomIndex = pickRandomIndex(flowLayoutArr);
            card.setTint(pickRandomIndex);
            FlowLayout flowLayout = flowLayoutArr[pickRandomIndex];
            // A null slot keeps the tint already set but lays nothing out.
            if (flowLayout == null) {
                return;
            }
            layoutText(card, flowLayout);
        }
        checkpoint(5057332455248591467L);
    }

    /**
     * Does nothing; the calls to it have no effect on layout.
     */
    public static void checkpoint(long j) {
    }
}
