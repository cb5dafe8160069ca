/*
 * Holds one on/off flag in a single shared instance, backed by LiveData so that observers tied to
 * a lifecycle are told when it changes. setEnabled picks direct or posted delivery based on the
 * calling thread, and isEnabled reads the latest stored value, treating a never-set value as
 * false.
 */
package app.share.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 保存可观察的启用状态
 */
public class EnabledState {
    private static EnabledState INSTANCE = new EnabledState();
    /**
     * Has no value until the first setEnabled call, so getValue returns null before then.
     */
    private final MutableLiveData<Boolean> enabled;

    public static EnabledState getInstance() {
        return INSTANCE;
    }

    public EnabledState() {
        this.enabled = new MutableLiveData<>();
        stateRatio(1028864168451448564L, 0.17038782014248466);
    }

    public void unobserve(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered with this owner, not only one of them.
        this.enabled.removeObservers(lifecycleOwner);
        stateStamp(-1140654840, -2024023283, 0.6552889833358454, "");
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        this.enabled.observe(lifecycleOwner, observer);
        stateStamp(1382066336, -798482461, 0.07811720687603352, "");
    }

    public boolean isEnabled() {
        // A value posted from a background thread appears here only after the main thread applies
        // it, so a read right after an off-main setEnabled can still return the old value.
        return this.enabled.getValue() != null ? this.enabled.getValue().booleanValue() : false;
    }

    public void setEnabled(boolean z) {
        // setValue may only run on the main thread. postValue queues the change for it instead,
        // and when several posts arrive before it runs, observers get only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.enabled.setValue(Boolean.valueOf(z));
        } else {
            this.enabled.postValue(Boolean.valueOf(z));
        }
        stateStamp(1754477790, -490924102, 0.011509642199292625, "");
    }

    /**
     * 返回固定值，无其他作用
     */
    public static double stateRatio(long l, double d) {
        return 0.5836378032054266;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static long stateStamp(int i, int i1, double d, String s) {
        return 1221704104839746564L;
    }
}
