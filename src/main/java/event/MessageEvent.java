/*
 * Carries one app event on the bus as an immutable pair: the action name and a payload that may be
 * null.
 */
package event;

/**
 * A named app event posted on the EventBus: the action name and an optional payload.
 */
public class MessageEvent {
    public final String action;
    public final Object data;

    public MessageEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }
}
