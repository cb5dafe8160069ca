package app.util.callback;

import java.util.ArrayList;

/**
 * Reports either cancellation or a successful ArrayList of items.
 */
public interface ListCallback<T> {
    void onCancel();
    void onSuccess(ArrayList<T> items);
}
