/*
 * Generic result callback: onSuccess delivers data of type T, and onFailure delivers a
 * ServiceException.
 */
package app.callback2;

import api.error.ServiceException;

public interface DataCallback<T> {

    void onSuccess(T data);

    void onFailure(ServiceException e);

}
