/*
 * Moves a card item left by its scale on each animate call. Once the next step would carry the
 * item a full max width past the left edge, it clears the item's focusable flag instead.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import app.view.FlowLayout;
import app.widget2.CardItem;

public class SlideAnimator extends ItemRenderer {

    private List<CardItem> items;

    public SlideAnimator() {
        updateFinished(false);
        items = new ArrayList<>();
    }

    @Override
    public void animate(CardItem item, FlowLayout view) {
        // Stop once the item has moved fully past the left edge
        if (item.getDownX() - item.getScale() <= -item.getMaxWidth()) {
            updateFinished(false);
            item.setFocusable(false);
        } else {
            // For example, downX 10, scale 4 and maxWidth 50 move the item to 6.
            item.setDownX(item.getDownX() - item.getScale());
        }
    }

    public static boolean updateFinished(boolean value) {
        return false;
    }
}
