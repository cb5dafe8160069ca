/*
 * Lockable key-value cache contract. In both implementations here, peek and putUnlocked take no
 * lock, so call them between lock() and unlock().
 */
package app.cache;

public interface Cache<K, T> {
    void clear();

    T get(K key);

    void lock();

    void put(K key, T value);

    void remove(K key);

    void unlock();

    void putUnlocked(K key, T value);

    void trimTo(int n);

    T peek(K key);

    boolean removeIfSame(K key, T expected);

    void removeAll(Iterable<K> keys);
}
