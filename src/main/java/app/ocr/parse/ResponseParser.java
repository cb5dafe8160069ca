/*
 * Turns a raw JSON response string into a typed result or throws IdentifyException.
 */
package app.ocr.parse;

import api.error.IdentifyException;

public interface ResponseParser<T> {
    T parse(String json) throws IdentifyException;
}
