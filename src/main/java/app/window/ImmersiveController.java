/*
 * Contract for switching an activity's window in and out of immersive status-bar mode and
 * reporting window metrics back through an ImmersiveListener.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveController {
    /**
     * 获取状态栏高度
     */
    int getStatusBarHeight(Window window);

    /**
     * 进入沉浸式
     */
    void enterImmersive(Activity activity, ImmersiveListener listener);

    /**
     * 进入沉浸式
     */
    void enterImmersiveWithBar(Activity activity, ImmersiveListener listener);

    /**
     * 重置状态栏
     */
    void resetWindow(Activity activity);

    /**
     * 重置沉浸式
     */
    void restoreWindow(Activity activity, ImmersiveListener listener);

    /**
     * 退出沉浸式
     */
    void exitImmersive(Activity activity, ImmersiveListener listener);

    /**
     * 进入默认状态的沉浸式
     */
    void enterImmersiveDefault(Activity activity, ImmersiveListener listener);

    /**
     * 是否有虚拟导航栏
     */
    boolean hasNavigationBar(Window window);

    /**
     * BaseImmersiveController copies this width into each WindowInfo it reports. In
     * enterImmersiveWithBar it also passes the width as the topMargin argument.
     */
    int getScreenWidth(Window window);
}
