/*
 * Maps primitive long keys to values held through WeakReference in a greenDAO LongHashMap, guarded
 * by one ReentrantLock. Most operations lock the guard themselves. peek, putUnlocked and their
 * long-keyed forms peekUnlocked and storeUnlocked do not lock, so a caller batching work calls
 * lock(), then those methods, then unlock(). Because values are held only weakly, get can return
 * null for a key that was put once its value has been garbage collected. A null value stored with
 * put reads back the same as an absent key.
 */
package app.cache;

import org.greenrobot.greendao.internal.LongHashMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class LongWeakCache<T> implements Cache<Long, T> {
    private final LongHashMap<Reference<T>> refs;
    /**
     * This lock is reentrant, so removeIfSame can call get and remove, which lock again, while it
     * already holds the lock.
     */
    private final ReentrantLock guard;

    public LongWeakCache() {
        this.refs = new LongHashMap<>();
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

    @Override
    public void lock() {
        guard.lock();
    }

    @Override
    public void unlock() {
        guard.unlock();
    }

    /**
     * Removes the key only if the stored value is the very object expected, compared by identity
     * rather than equals. A null expected always returns false, so cleared or absent entries are
     * never removed here. Example: after put(7L, a), removeIfSame(7L, a) returns true and a second
     * call returns false.
     */
    @Override
    public boolean removeIfSame(Long key, T expected) {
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
    public T peek(Long key) {
        return peekUnlocked(key);
    }

    @Override
    public void trimTo(int n) {
        // Only forwards n to reserveRoom and removes no entries.
        refs.reserveRoom(n);
    }

    @Override
    public void putUnlocked(Long key, T value) {
        storeUnlocked(key, value);
    }

    /**
     * Wraps value in a fresh WeakReference, replacing any previous reference stored for the key.
     */
    public void putLocked(long key, T value) {
        guard.lock();
        try {
            refs.put(key, new WeakReference<>(value));
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void put(Long key, T value) {
        putLocked(key, value);
    }

    @Override
    public void removeAll(Iterable<Long> keys) {
        guard.lock();
        try {
            for (Long key : keys) {
                refs.remove(key);
            }
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void remove(Long key) {
        guard.lock();
        try {
            refs.remove(key);
        } finally {
            guard.unlock();
        }
    }

    public T getLocked(long key) {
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

    public void storeUnlocked(long key, T value) {
        refs.put(key, new WeakReference<>(value));
    }

    public T peekUnlocked(long key) {
        Reference<T> ref = refs.get(key);
        return ref != null ? ref.get() : null;
    }

    /**
     * The Long is unboxed when passed to getLocked, so a null key throws NullPointerException. put
     * does the same through putLocked.
     */
    @Override
    public T get(Long key) {
        return getLocked(key);
    }
}
