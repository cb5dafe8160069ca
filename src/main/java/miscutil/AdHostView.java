package miscutil;

import java.util.List;

import app.widget2.CardItem;

/**
 * The view that shows the danmaku cards; the render thread asks it to draw a frame and waits for it.
 */
public interface AdHostView {
    void clear();

    void release();

    void prepare();

    void addDanMu(CardItem item);

    void setShowing(boolean show);

    void addDanMus(List<CardItem> list);

    void removeDanMu(CardItem item);

    void insertDanMu(int index, CardItem item);

    void setDanMuPaused(boolean paused);

    void setDanMuList(List<CardItem> list);

    boolean hasDanMu();

    void postDrawAndWait();

    void resume();
}
