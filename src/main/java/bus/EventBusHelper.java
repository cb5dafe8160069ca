/*
 * A stateless singleton whose methods all forward to EventBus.getDefault(), so every caller shares
 * that one bus.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access to the default EventBus: subscribers register and unregister, senders post.
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
