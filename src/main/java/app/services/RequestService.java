/*
 * Module interface for POST and GET requests: each takes two strings and a JSON body and reports
 * through a generic ResponseCallback. The callback's only abstract members are onSuccess, which
 * receives a T, and getClazz, which gives T's class. Every other hook has an empty default, and
 * the status queries default to false or null. An implementation therefore overrides only the
 * hooks it uses.
 */
package app.services;

import org.json.JSONObject;

public interface RequestService extends Module {
    @Override
    String getName();

    <T> void requestPost(String str, String str2, JSONObject jSONObject, ResponseCallback<T> responseCallback);

    <T> void requestGet(String str, String str2, JSONObject jSONObject, ResponseCallback<T> responseCallback);

    public interface ResponseCallback<T> {
        default void onResponse(JSONObject obj) {
        }

        default void onExtResponse(JSONObject obj) {
        }

        default void onCustomError(int code, String msg, JSONObject obj) {
        }

        @Deprecated
        default void onError(int code, String msg) {
        }

        @Deprecated
        default void onError(String url) {
        }

        /** A failed request: the reply's status, message and body (HttpRequestSender). */
        default void onFailure(int code, String msg, JSONObject obj) {
        }

        void onSuccess(T entity);

        default void onFinish(boolean b) {
        }

        default boolean isSuccess() {
            return false;
        }

        default boolean isFinished() {
            return false;
        }

        default String getErrorMessage() {
            return null;
        }

        default String getRawResponse() {
            return null;
        }

        Class<T> getClazz();
    }
}
