/*
 * Generic contract that turns a response string into a T and reports failures as ServiceException.
 */
package app.response;

import api.error.ServiceException;

public interface Parser<T> {
    T parse(String json) throws ServiceException;
}
