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

    void setVisible(boolean visible);

    void insertChild(int index, CardItem item);

    void setEnabled(boolean enabled);

    void onSizeChanged(int width, int height);

    void setChildren(List<CardItem> items);

    void start();

    void setTouchListener(TileSink sink);
}
