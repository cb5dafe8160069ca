package app.ads.view;

/** Callback receiving a boolean result. */
public interface ResultCallback {
    void onResult(boolean isInSearch);
}
