/*
 * Contract for a card engine: a speed listener and a tile sink are set, cards are set as a list or
 * inserted by index, size changes are passed on, then start runs it.
 */
package app.view;

import java.util.List;

import app.layout.TileSink;
import app.speed.AdRenderListener;
import app.widget2.CardItem;

/**
 * The danmaku engine as its view's controller drives it.
 */
public interface AdPlatform {
    void setListener(AdRenderListener listener);

    void setDisabled(boolean disabled);

    void insertChild(int index, CardItem item);

    void setHidden(boolean hidden);

    void onSizeChanged(int width, int height);

    void setChildren(List<CardItem> items);

    void start();

    void setSink(TileSink sink);
}
