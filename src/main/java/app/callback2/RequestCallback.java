/*
 * Generic request callback: onSuccess receives the T response, and onFailure receives an
 * IdentifyException.
 */
package app.callback2;

import api.error.IdentifyException;

public interface RequestCallback<T> {

    void onSuccess(T response);

    void onFailure(IdentifyException e);

}
