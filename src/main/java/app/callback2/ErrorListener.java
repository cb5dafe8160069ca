/*
 * Generic listener that reports either a T result through onSuccess or an integer code and message
 * through onError.
 */
package app.callback2;

public interface ErrorListener<T> {


    void onSuccess(T t);


    void onError(int code, String msg);
}
