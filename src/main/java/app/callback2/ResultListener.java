/*
 * Generic listener that delivers a T result through onSuccess or an integer code plus message
 * through error.
 */
package app.callback2;

public interface ResultListener<T> {


    void onSuccess(T t);


    void error(int code, String message);
}
