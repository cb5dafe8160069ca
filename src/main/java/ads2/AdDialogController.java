/*
 * Shows an ad dialog over an activity and reports closing, or a string result, through
 * DialogListener. dismiss closes it.
 */
package ads2;

import android.app.Activity;

public interface AdDialogController {
    void showAdDialog(Activity activity, int mode, String payload, AdDialogController.DialogListener listener);

    void dismiss();

    public interface DialogListener {
        public void onDialogClose();

        public void onResult(String result);
    }
}
