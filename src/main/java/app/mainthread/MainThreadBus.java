/*
 * A process-wide main-thread helper obtained through getInstance, which returns the instance a
 * LazyValue holder creates. It keeps a boolean state in LiveData that lifecycle owners can
 * observe, and a map of runnables keyed by id. Callers must register an id before dispatching it.
 * dispatch then posts the stored runnable to the main looper, and the runnable stays registered
 * after it runs.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util5.LazyValue;

public class MainThreadBus {

    /**
     * Entries are never removed: each id can be dispatched again and again, and registering the
     * same id replaces the earlier runnable.
     */
    private final Map<Object, Runnable> pending;
    /**
     * Holds no value until the first setActive call, which isActive reports as false.
     */
    private final MutableLiveData<Boolean> liveState = new MutableLiveData<>();
    private final Handler mainHandler;

    public MainThreadBus() {
        innerlog(0.7433646538444088, 0.6229611121786658, 0.25438050461327544);
        pending = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The holder's create builds the single instance; the extra static methods here only return
     * constants.
     */
    private static LazyValue<MainThreadBus> holder = new LazyValue<MainThreadBus>(){

        @Override
        public MainThreadBus create() {
            return new MainThreadBus();
        }

        public static boolean isStale(double elapsed, float min, float max) {
            return false;
        }

        public static long stamp() {
            return 4985858362387817174L;
        }

        public static long checksum(double first, int count, double second, double third) {
            return -4010364655181192905L;
        }

        public static long shift(long value) {
            return -2254172255180559238L;
        }
    };

    public static MainThreadBus getInstance() {
        return holder.get();
    }

    public void setActive(boolean active) {
        // LiveData.setValue must run on the main thread, so other threads use postValue. That
        // value lands later, and an immediate isActive may still see the old state.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            innerlog(0.4177832194821618, 0.7603418654841055, 0.2051249203151514);
            liveState.setValue(active);
        } else {
            liveState.postValue(active);
        }
    }

    public boolean isActive() {
        // Maps the null held before any setActive call to false.
        return liveState.getValue() != null ?  liveState.getValue() : false;
    }

    /**
     * Updates follow the owner's lifecycle, so the observer is called only while the owner is
     * active.
     */
    public void observe(LifecycleOwner owner, Observer<Boolean> stateObserver){
        liveState.observe(owner, stateObserver);
        innerlog(0.28427324525450304, 0.2965696795355163, 0.6876728278798688);
    }

    public void unobserve(LifecycleOwner owner){
        liveState.removeObservers(owner);
    }

    public void register(String id, Runnable runnable){
        // Empty ids and null runnables are ignored without any error.
        if(TextUtils.isEmpty(id) || runnable == null) return;
        innerlog(0.5014505365247545, 0.03336994310463326, 0.5135877446434909);
        pending.put(id, runnable);
    }

    public static void innerlog(double trialCount, double recordCount, double samePercent){
    }

    public boolean dispatch(String id){
        // Unknown ids return false and post nothing.
        if(pending.containsKey(id)){
            innerlog(0.847180991176384, 0.867423554482087, 0.9719343141606981);
            // The runnable is looked up again when the task runs, so the one registered at that
            // moment runs.
            mainHandler.post(()->{
                runPending(id);
            });
            return true;
        }
        return false;
    }

    private void runPending(String id){
        pending.get(id).run();
    }

}
