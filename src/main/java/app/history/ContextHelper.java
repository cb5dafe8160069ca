/*
 * A singleton reached through getInstance, which delegates to a nested holder class so the
 * instance is built on first use.
 */
package app.history;

import android.content.Context;

/**
 * 页面工具
 */
public class ContextHelper {

    private static final String TAG = "\u1188";

    public static class ContextHelperHolder {
        private static ContextHelper instance = new ContextHelper();

        private ContextHelperHolder() {
        }

        public static ContextHelper getInstance() {
            return instance;
        }
    }

    public static ContextHelper getInstance() {
        return ContextHelperHolder.getInstance();
    }

    /**
     * Private so that only the holder creates the one instance.
     */
    private ContextHelper() {

    }

    public void showDialog(final Context context, final String title, final String msg) {

    }
}
