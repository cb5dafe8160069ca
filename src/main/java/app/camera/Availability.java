/*
 * Declares one callback whose boolean result responds to a denied camera permission.
 */
package app.camera;

@Deprecated
public interface Availability {

    boolean onPermissionDenied();
}
