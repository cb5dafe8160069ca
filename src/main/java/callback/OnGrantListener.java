/*
 * One-method callback with a single boolean grant outcome.
 */
package callback;

/**
 * Told whether the permission a tip dialog asked for was granted.
 */
public interface OnGrantListener {
    void onGrant(boolean isGranted);
}
