/*
 * Callback receiving either a result string on success or an error message.
 */
package app.text3;

/**
 * 字符串回调接口
 */
public interface StringCallback {

    void onSuccess(String result);

    void onError(String error);
}
