package ads2;

import org.json.JSONObject;

import app.sdk.core.data.model.MemberInfo;

public interface UserApi {
    void logout();
    MemberInfo getCurrentUser();
    void setCallback(UserApi.EventListener listener);
    void fetchConfig(UserApi.ResultListener listener);
    void loadUserData(String username, UserApi.ResultListener listener);
    void postJson(String username, JSONObject json, UserApi.ResultListener listener);
    void saveValue(String key, String value);

    /** Opens a WeChat mini program (a web page's openWechatMicrApp) under the app's own WeChat app id. */
    default void launchWechatApp(String miniProgramId, String path) {
        android.content.Context context = com.blankj.utilcode.util.Utils.getApp();
        app.share.wechat.WeChatApi.launchMiniProgram(context,
                app.account.QfqSdkManager.getInstance().getWeChatAppId(context), miniProgramId, path);
    }

    /**
     * Single method, so a lambda can implement it.
     */
    public interface EventListener {
        public void onEvent(String key, String value);
    }

    /**
     * Two methods, so a lambda cannot implement this.
     */
    public interface ResultListener {
        public void onFailure(String msg);

        public void onSuccess(MemberInfo info, String msg);
    }
}
