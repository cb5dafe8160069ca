/*
 * Callback through which a tapped danmaku card is handed to its listener.
 */
package miscutil;

import app.widget2.CardItem;

/**
 * Told when a danmaku card is tapped.
 */
public interface NetworkClient {
    void onClick(CardItem item);
}
