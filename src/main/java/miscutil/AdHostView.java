/*
 * Pairs card list edits (single, bulk, by index or whole list replacement) with switches for
 * hiding and disabling cards and with the view's pause, resume, clear and release steps.
 */
package miscutil;

import java.util.List;

import app.widget2.CardItem;

/**
 * The view that shows the danmaku cards; the render thread asks it to draw a frame and waits for it.
 */
public interface AdHostView {
    void clear();

    void release();

    void pause();

    void addDanMu(CardItem item);

    void setDanMuDisabled(boolean disabled);

    void addDanMus(List<CardItem> list);

    void removeDanMu(CardItem item);

    void insertDanMu(int index, CardItem item);

    void setDanMuHidden(boolean hidden);

    void setDanMuList(List<CardItem> list);

    boolean hasDanMu();

    void postDrawAndWait();

    void resume();
}
