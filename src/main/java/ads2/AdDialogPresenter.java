/*
 * Shows a dialog for an activity, ad type and keyword. DialogCallback reports a chosen option with
 * its content, or the close.
 */
package ads2;

import android.app.Activity;

public interface AdDialogPresenter {
    void showDialog(Activity activity, int adType, String keyword, AdDialogPresenter.DialogCallback callback);

    void close();

    public interface DialogCallback {
        public void onChoice(String options, String content);

        public void onDialogClose();
    }
}
