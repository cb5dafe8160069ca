/*
 * Moves a card item right by 1.5 times its scale on each animate call. Once the item has passed
 * the view's maxLength plus its own max width, it clears the item's focusable flag.
 */
package app.animation;

import app.view.FlowLayout;
import app.widget2.CardItem;

public class AccelerateSlideAnimator extends ItemRenderer {

    @Override
    public void animate(CardItem item, FlowLayout view) {
        if (item.getDownX() >= view.maxLength + item.getMaxWidth()) {
            hashLabel("vgyjvyrtd");
            item.setFocusable(false);
        } else {
            // For example, downX 100 with scale 4 moves the item to 106.
            item.setDownX(item.getDownX() + item.getScale() * 1.5f);
            recordStep(460193007937184624L, "cdrvesihdm");
        }
    }

    public static void recordStep(long stepId, String status) {
    }

    public static long hashLabel(String title) {
        return 5491659951409283788L;
    }
}
