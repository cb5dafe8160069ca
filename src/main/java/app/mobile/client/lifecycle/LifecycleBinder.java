/*
 * Tracks whether a lifecycle owner is resumed and reports each resume and pause to a callback as a
 * visibility change, while holding the owner only weakly. The constructor registers an observer on
 * the owner's lifecycle right away. When the caller passes its own observer, that observer is
 * registered instead of the built-in one, so resumed and the callback are then left unchanged by
 * this class. detach removes the observer if the owner can still be reached, and it always clears
 * the callback.
 */
package app.mobile.client.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import metadata.annotations.NonNullMarker;

/**
 * Lifecycle 解耦封装工具：
 * 用于处理生命周期回调与宿主组件（Activity、Fragment）之间的解耦。
 *
 */
public class LifecycleBinder {

    public interface VisibilityCallback {
        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * Weak so the binder does not keep the owner alive; once the owner is collected, getOwner
     * returns null and registration and removal are skipped.
     */
    private WeakReference<LifecycleOwner> ownerRef;
    private boolean resumed;
    private LifecycleObserver observer;
    private VisibilityCallback callback;

    public LifecycleBinder(LifecycleOwner owner, VisibilityCallback callback) {
        this(owner, null, callback);
    }

    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, VisibilityCallback callback) {
        this.observer = observer;
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
        registerObserver();
    }

    private void registerObserver() {
        // If the owner is already gone, nothing is registered and isResumed stays false.
        if (getLifecycle2() != null) {
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @NonNullMarker LifecycleOwner owner) {
                        resumed = true;
                        if (callback != null) {
                            callback.onVisibilityChanged(true);
                        }
                    }

                    @Override
                    public void onPause(@NonNull @NonNullMarker LifecycleOwner owner) {
                        resumed = false;
                        if (callback != null) {
                            callback.onVisibilityChanged(false);
                        }
                    }
                };
            }
            // The Lifecycle library brings a new observer up to the current state, so an owner
            // that is already resumed triggers onResume here at once.
            getLifecycle2().addObserver(observer);
        }
    }

    public LifecycleOwner getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public Lifecycle getLifecycle2() {
        LifecycleOwner owner = getOwner();
        return owner == null ? null : owner.getLifecycle();
    }

    public void detach() {
        if (observer != null && getLifecycle2() != null) {
            getLifecycle2().removeObserver(observer);
        }
        // Cleared even when removal was skipped, so a later event still updates resumed but
        // reaches no callback.
        callback = null;
    }

    public boolean isResumed() {
        return resumed;
    }
}
