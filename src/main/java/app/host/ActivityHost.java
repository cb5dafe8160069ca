/*
 * Callback contract that an activity-backed host implements so other code can report results, show
 * prompts or toasts, trigger actions and reach the underlying Activity.
 */
package app.host;

import android.app.Activity;

/**
 * 宿主Activity接口定义
 */
public interface ActivityHost {

    void onResult(boolean success, String message);

    void finish2();

    void confirm(String title, String message);

    /**
     * 获取Activity实例
     * @return Activity对象
     */
    Activity getActivity2();

    void onResume2();

    void refresh();

    void showToast(String text);

    void performAction(int action, String payload);
}
