package ads2;

import android.app.Activity;

/**
 * DialogCallback has two methods, so a lambda cannot implement it.
 */
public interface AdDialogPresenter {
    void show(Activity activity, int scale, String amount, AdDialogPresenter.DialogCallback callback);

    void hide();

    public interface DialogCallback {
        public void onResult(String id, String data);

        public void onDialogClose();
    }
}
