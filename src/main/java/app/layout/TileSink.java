/*
 * One method: an implementation receives a card together with the row layouts and decides which
 * row gets it.
 */
package app.layout;

import app.view.FlowLayout;
import app.widget2.CardItem;

/**
 * Places a card on one of the rows (tiles) of the danmaku view.
 */
public interface TileSink {
    void render(CardItem card, FlowLayout[] tiles);
}
