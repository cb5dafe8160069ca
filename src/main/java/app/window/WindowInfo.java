/*
 * Plain holder for the window metrics handed to ImmersiveListener: a full-screen flag, status bar
 * height, navigation bar height and window width. Each value is written through its setter and
 * read back unchanged. Anything never set stays false or 0, so readers cannot tell an unset height
 * from a real zero.
 */
package app.window;

public class WindowInfo {

    // 是否有虚拟导航栏（全面屏）
    private boolean isFullScreen;

    // 状态栏高度
    private int statusBarHeight;

    // 虚拟导航栏高度
    private int navBarHeight;

    /**
     * BaseImmersiveController fills this from getScreenWidth.
     */
    private int windowWidth;
    public boolean isFullScreen() {
        return isFullScreen;
    }
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
    public int getNavBarHeight() {
        return navBarHeight;
    }
    public int getWindowWidth() {
        return windowWidth;
    }
    public int getStatusBarHeight() {
        return statusBarHeight;
    }
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }
    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
        trackEvent(-8025507231731089946L, 0.2737522F, -1028265969);
    }
    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
    }    public static float getScale() { return 0.27804732F; }

    public static void trackEvent(long id, float ratio, int code) {
    }
    public static String getLabel(boolean flag, int count, float ratio) { return "gywndaab"; }
    public static String getName() { return "bnohijus"; }
}
