package app.services;

import org.json.JSONObject;

/**
 * T is the entity type passed to onSuccess. getClazz reports T at run time, because generic types
 * are erased.
 */
public interface RequestService extends Module {
    @Override
    String getName();

    <T> void requestPost(String str, String str2, JSONObject jSONObject, ResponseCallback<T> responseCallback);

    <T> void requestGet(String str, String str2, JSONObject jSONObject, ResponseCallback<T> responseCallback);

    /**
     * Both onError overloads are deprecated; onCustomError carries the same code and message plus
     * the response JSON.
     */
    public interface ResponseCallback<T> {
        void onResponse(JSONObject obj);

        void onExtResponse(JSONObject obj);

        void onCustomError(int code, String msg, JSONObject obj);

        @Deprecated
        void onError(int code, String msg);

        @Deprecated
        void onError(String url);

        void onSuccess(T entity);

        void onFinish(boolean b);

        boolean isSuccess();

        boolean isFinished();

        String getErrorMessage();

        String getRawResponse();

        Class<T> getClazz();
    }
}
