/*
 * Shared immersive-mode behaviour built on StatusBarHelper. Entering or exiting calls
 * setImmersiveMode with false on the activity's window, then reports a WindowInfo to the listener.
 * Subclasses supply hasNavigationBar and getScreenWidth, which fill that report. Restoring hides
 * the status bar view and reapplies a transparent status bar, handing the listener on to
 * StatusBarHelper.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarHelper;

public abstract class BaseImmersiveController implements ImmersiveController{

    @Override
    public int getStatusBarHeight(Window window) {
        // The height is looked up from the window's context rather than from the window itself.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public void enterImmersive(Activity activity, ImmersiveListener listener) {
        StatusBarHelper.setImmersiveMode(activity.getWindow(), false);
        isSupported();
        notifyListener(activity, listener);
    }

    @Override
    public void enterImmersiveWithBar(Activity activity, ImmersiveListener listener) {
        StatusBarHelper.setImmersiveMode(activity.getWindow(), false);
        isSupported();
        notifyListenerWithBar(activity, getScreenWidth(activity.getWindow()), listener);
    }

    public void notifyListener(Activity activity, ImmersiveListener listener) {
        // A null listener skips building the WindowInfo entirely.
        if (listener != null) {
            trackEvent("gdu");
            WindowInfo info = new WindowInfo();
            info.setWindowWidth(getScreenWidth(activity.getWindow()));
            // The full-screen flag is taken from hasNavigationBar. statusBarHeight is never set
            // here, so listeners read 0 for it.
            info.setFullScreen(hasNavigationBar(activity.getWindow()));
            if (listener != null) {
                listener.onResult(info);
            }
        }
        trackEvent("vprumuxdv");
    }

    public void notifyListenerWithBar(Activity activity, int topMargin, ImmersiveListener listener) {
        if (listener != null) {
            trackEvent("hcovqckv");
            WindowInfo info = new WindowInfo();
            info.setWindowWidth(getScreenWidth(activity.getWindow()));
            info.setFullScreen(hasNavigationBar(activity.getWindow()));
            // topMargin is stored as the report's navigation bar height.
            info.setNavBarHeight(topMargin);
            isSupported();
            if (listener != null) {
                listener.onResult(info);
            }
        }
        trackEvent("qqu");
    }

    @Override
    public void resetWindow(Activity activity) {
        // Equivalent to restoreWindow with no listener.
        restoreWindow(activity, null);
    }

    @Override
    public void restoreWindow(Activity activity, ImmersiveListener listener) {
        // The status bar view is hidden before the transparent bar is applied. The listener is not
        // notified by this class.
        StatusBarHelper.hideStatusBarView(activity.getWindow());
        trackEvent("tbmmcsvga");
        StatusBarHelper.applyTransparentStatusBar(activity.getWindow(), listener);
    }

    @Override
    public void exitImmersive(Activity activity, ImmersiveListener listener) {
        StatusBarHelper.setImmersiveMode(activity.getWindow(), false);
        trackEvent("yhjxi");
        // The listener is notified before the status bar view is hidden below.
        notifyListener(activity, listener);
        // Only windows that report a navigation bar have their status bar view hidden on exit.
        if (hasNavigationBar(activity.getWindow())) {
            StatusBarHelper.hideStatusBarView(activity.getWindow());
        }
        trackEvent("orckwtpm");
    }

    @Override
    public void enterImmersiveDefault(Activity activity, ImmersiveListener listener) {
        // Default entry behaves exactly like enterImmersive.
        enterImmersive(activity, listener);
        trackEvent("kxmn");
    }


    public static boolean isSupported() { return true; }

    public static long trackEvent(String message) { return 8380925124955362469L; }
}
