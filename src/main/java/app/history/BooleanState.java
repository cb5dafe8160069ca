/*
 * Holds two app-wide sticky LiveData flags, loading and visible, both starting false, in one
 * instance reached through getInstance.
 */
package app.history;

import app.common.data.livedata.StickyLiveData;

/**
 * Boolean 状态管理
 */
public class BooleanState {
    public StickyLiveData<Boolean> loading = new StickyLiveData<>(false);

    public StickyLiveData<Boolean> visible = new StickyLiveData<>(false);

    public static class BooleanStateHolder {
        /**
         * Built when the holder class is first initialised, which the JVM does once and
         * thread-safely on first getInstance call.
         */
        private static BooleanState instance = new BooleanState();

        private BooleanStateHolder() {
        }

        public static BooleanState getInstance() {
            return instance;
        }
    }

    public static BooleanState getInstance() {
        return BooleanStateHolder.getInstance();
    }

    private BooleanState() {
    }
}
