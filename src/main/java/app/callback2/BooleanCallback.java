/*
 * Callback interface that reports one boolean outcome through onChanged.
 */
package app.callback2;

public interface BooleanCallback {

    void onChanged(boolean isOk);
}
