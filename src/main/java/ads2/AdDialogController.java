package ads2;

import android.app.Activity;

/**
 * DialogListener has two methods, so it needs a class rather than a lambda.
 */
public interface AdDialogController {
    void show(Activity activity, int msgType, String msg, AdDialogController.DialogListener listener);

    void cancel();

    public interface DialogListener {
        public void onDialogClose();

        public void onAction(String x);
    }
}
