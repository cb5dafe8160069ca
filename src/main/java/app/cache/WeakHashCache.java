/*
 * Generic counterpart of the long-keyed weak cache: a HashMap from keys to WeakReference values
 * behind one ReentrantLock. get, put, remove, clear, removeIfSame and removeAll lock themselves.
 * peek and putUnlocked touch the map directly, so they belong between lock() and unlock(). A value
 * that has been garbage collected, or was stored as null, makes get and peek return null.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHashCache<K, T> implements Cache<K, T> {
    private final HashMap<K, Reference<T>> refs;
    /**
     * This lock is reentrant, so removeIfSame can call the self-locking get and remove while
     * holding it.
     */
    private final ReentrantLock guard;

    public WeakHashCache() {
        this.refs = new HashMap<>();
        this.guard = new ReentrantLock();
    }

    @Override
    public void clear() {
        guard.lock();
        try {
            refs.clear();
        } finally {
            guard.unlock();
        }
    }

    /**
     * A null key is accepted, since HashMap permits one.
     */
    @Override
    public T get(K key) {
        guard.lock();
        try {
            Reference<T> reference = refs.get(key);
            if (reference != null) {
                return reference.get();
            }
            return null;
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void lock() {
        guard.lock();
    }

    @Override
    public void put(K key, T value) {
        guard.lock();
        try {
            // The map keeps no strong reference to the value. The caller must keep the value
            // reachable for the entry to stay readable.
            refs.put(key, new WeakReference<>(value));
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void remove(K key) {
        guard.lock();
        try {
            refs.remove(key);
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void unlock() {
        guard.unlock();
    }

    @Override
    public void trimTo(int n) {
    }

    @Override
    public void putUnlocked(K key, T value) {
        refs.put(key, new WeakReference<>(value));
    }

    @Override
    public T peek(K key) {
        Reference<T> ref = refs.get(key);
        return ref != null ? ref.get() : null;
    }

    /**
     * Uses an identity check: the entry is removed only when the stored object is expected itself.
     * A null expected returns false even when the entry is gone.
     */
    @Override
    public boolean removeIfSame(K key, T expected) {
        guard.lock();
        try {
            if (get(key) == expected && expected != null) {
                remove(key);
                return true;
            }
            return false;
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void removeAll(Iterable<K> keys) {
        guard.lock();
        try {
            for (K key : keys) {
                refs.remove(key);
            }
        } finally {
            guard.unlock();
        }
    }
}
