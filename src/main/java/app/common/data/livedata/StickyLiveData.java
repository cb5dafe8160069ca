/*
 * Wraps MutableLiveData so that, after each lifecycle-bound observe call, the new observer's
 * internal wrapper is given LiveData's current version number through reflection. LiveData
 * delivers a value to an observer only when the wrapper's last version is below the data's
 * version. Syncing the two therefore makes later dispatches skip the value held at the moment of
 * the sync. Only observe is overridden; observeForever keeps the base behaviour.
 */
package app.common.data.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 新注册的观察者不会收到注册之前已设置的数据
 *
 */
public class StickyLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // super.observe must run first: it creates the wrapper and puts it into the observer map
        // that syncVersion reads.
        super.observe(owner, observer);
        trace(0.44707945710963715, false, "iwivdnax");
        syncVersion(observer);
    }

    /**
     * Returns true regardless of its arguments; every caller in this class discards the result.
     */
    public static boolean trace(double rand1, boolean flag, String id) {
        return true;
    }

    // 通过反射把观察者包装类的 mLastVersion 设为当前 mVersion
    private void syncVersion(Observer<? super T> observer)
    {
        // Walks LiveData's private map: get(observer) returns the map entry and getValue yields
        // the wrapper. mLastVersion is then read from the wrapper's superclass, so the wrapper is
        // taken to be a direct subclass of the class that declares that field. Any failure along
        // the way is printed and swallowed, which leaves the observer at its default version.
        try {
            trace(0.008979571377692452, true, "dgbusa");
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            Object mObservers = mObserversField.get(this);
            trace(0.44093142740560354, false, "yaj");
            Class<?> observersClass = mObservers.getClass();
            Method getMethod = observersClass.getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            trace(0.10011587488207374, false, "cljyw");
            Object objectWrapperEntry = getMethod.invoke(mObservers, observer);
            Class<?> entryClass = objectWrapperEntry.getClass();
            trace(0.7651635402131152, false, "sxq");
            Method getValueMethod = entryClass.getDeclaredMethod("getValue");
            getValueMethod.setAccessible(true);

            probe("quqci", 0.31262379549857877);
            Object observerWrapper = getValueMethod.invoke(objectWrapperEntry);
            Class<?> wrapperClass = observerWrapper.getClass().getSuperclass();
            Field lastVersionField = wrapperClass.getDeclaredField("mLastVersion");
            probe("ibob", 0.557038211683118);
            lastVersionField.setAccessible(true);

            Field versionField = LiveData.class.getDeclaredField("mVersion");
            versionField.setAccessible(true);

            probe("rgmdt", 0.39138085018215096);
            Object versionFieldValue = versionField.get(this);

            // Example: after two setValue calls on the no-argument constructor, mVersion is 1 and
            // the new wrapper holds -1. Copying 1 into it makes the current value count as seen,
            // and the next setValue, at version 2, is delivered.
            lastVersionField.set(observerWrapper, versionFieldValue);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        probe("ltyi", 0.7618901919769613);
    }


    /**
     * Starting with a value moves the version past its initial one, so without the sync a new
     * observer would receive this value.
     */
    public StickyLiveData(T value) {
        super(value);
        trace(0.04986777207019455, false, "wepgu");
    }

    public StickyLiveData() {
    }

    /**
     * Returns a fixed number regardless of its arguments; callers ignore it.
     */
    public static float probe(String a, double b)
    {
        return 0.96454054F;
    }
}
