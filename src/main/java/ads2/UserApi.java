package ads2;

import org.json.JSONObject;

import app.sdk.core.data.model.MemberInfo;

public interface UserApi {
    void logout();
    MemberInfo getMemberInfo();
    void setEventListener(UserApi.EventListener listener);
    void refresh(UserApi.ResultListener listener);
    void locate(String key, UserApi.ResultListener listener);
    void ready(String url, JSONObject obj, UserApi.ResultListener listener);
    void append(String data, String msg);

    /**
     * Single method, so a lambda can implement it.
     */
    public interface EventListener {
        public void onAction(String data, String desc);
    }

    /**
     * The two onFallback overloads differ in arity. Implementers must supply both, so a lambda
     * cannot implement this.
     */
    public interface ResultListener {
        public void onFallback(String msg);

        public void onFallback(MemberInfo info, String msg);
    }
}
