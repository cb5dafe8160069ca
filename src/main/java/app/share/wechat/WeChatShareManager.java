/*
 * A single shared subclass of the share helper that always takes the WeChat app id from
 * ModuleManager's navigation config. Any app id passed in is discarded. shareText shares
 * description text only, with no title, url or thumbnail url, so the bundled default thumbnail is
 * used.
 */
package app.share.wechat;

import android.content.Context;

import app.module.ModuleManager;

public class WeChatShareManager extends WeChatShareHelper {

    private WeChatShareManager() {
    }

    private static WeChatShareManager instance;

    /**
     * Created on first use. The second null check inside the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static WeChatShareManager getInstance() {
        if (instance == null) {
            managerCode(0.8160862836866505, false);
            synchronized (WeChatShareManager.class) {
                if (instance == null)
                    instance = new WeChatShareManager();
                managerCode(0.5260697309419751, false);
            }
        }
        return instance;
    }

    public void shareText(Context context, int scene, String description) {

        String appId = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();
        // Calls the parent directly, skipping the override below; the app id has already been read
        // from the same config.
        super.shareContent(context, appId, scene, null, description, null, null);
        managerCode(0.2247083752262492, true);
    }

    @Override
    public void shareContent(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        // Overwrites the parameter, so the caller's appId never reaches the parent.
        appId = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();

        super.shareContent(context, appId, scene, title, description, url, thumbUrl);
    }

    /**
     * 返回固定值，无其他作用
     */
    public static int managerCode(double d, boolean z) {
        return 1878262284;
    }
}
