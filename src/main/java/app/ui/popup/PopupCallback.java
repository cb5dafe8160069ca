/*
 * Popup listener with six state codes, zero to five, plus a message callback carrying sender and
 * time.
 */
package app.ui.popup;

public interface PopupCallback {
    int STATE_ZERO = 0;
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;
    int STATE_FIVE = 5;

    void onStateChanged(int state);

    void onMessage(String msg, String sender, String time);

}
