/*
 * Process-wide holder of the money box RewardState. refresh sends a GET to the base URL plus
 * PATH_INFO. A non-null reply is posted to the main thread, stored in the LiveData, then pushed to
 * each plain subscriber. LiveData observers are lifecycle-bound and removed when their owner is
 * destroyed, while subscribers stay registered by owner key until unsubscribe is called.
 */
package savingpot;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.user.ServerConfig;
import app.reward.RewardState;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

/**
 * The money box ("save pot") of the user: its coins, whether today's award can be taken and the
 * time until it can. refresh() asks the server; screens observe the state (the red-packet tab)
 * or subscribe to it (the money box screen).
 */
public final class SavingPotManager {
    /** The server path of the money box state. */
    public static final String PATH_INFO = "save-pot/info";

    private static final SavingPotManager INSTANCE = new SavingPotManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts with an empty RewardState so getState has a value before the first refresh.
     */
    private final MutableLiveData<RewardState> state = new MutableLiveData<>(new RewardState());
    private final Map<Object, Consumer<RewardState>> subscribers = new LinkedHashMap<>();

    private SavingPotManager() {
    }

    public static SavingPotManager getInstance() {
        return INSTANCE;
    }

    @NonNull
    public RewardState getState() {
        RewardState value = state.getValue();
        // Never returns null; a fresh RewardState is built if the LiveData holds none.
        return value != null ? value : new RewardState();
    }

    public void observe(LifecycleOwner owner, Observer<RewardState> observer) {
        state.observe(owner, observer);
    }

    public void subscribe(Object owner, Consumer<RewardState> subscriber) {
        // One consumer per owner: subscribing again with the same owner replaces the earlier
        // consumer, and delivery follows first-subscription order.
        subscribers.put(owner, subscriber);
    }

    public void unsubscribe(Object owner) {
        subscribers.remove(owner);
    }

    /** Asks the server for the money box state and hands it to the observers and subscribers. */
    public void refresh() {
        HttpRequest.ofGet(ServerConfig.getBaseUrl(), PATH_INFO).send(new HttpRequest.JsonCallback<RewardState>(RewardState.class) {
            @Override
            public void onSuccess(RewardState bean) {
                if (bean != null) {
                    // setValue must run on the main thread, hence the post; a null body leaves the
                    // state unchanged.
                    mainHandler.post(() -> update(bean));
                }
            }
        });
    }

    void update(RewardState rewardState) {
        state.setValue(rewardState);
        // Iterates a copy so a subscriber may subscribe or unsubscribe during delivery without a
        // ConcurrentModificationException.
        for (Consumer<RewardState> subscriber : new ArrayList<>(subscribers.values())) {
            subscriber.accept(rewardState);
        }
    }
}
