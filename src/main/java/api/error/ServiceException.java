/*
 * Checked exception holding a string code and message. getMessage() is overridden to return the
 * Message field because the constructors never hand it to Exception; after the no-arg constructor
 * it returns null.
 */
package api.error;

import androidx.annotation.Nullable;

public class ServiceException extends Exception {

    public String Code;
    public String Message;

    public ServiceException(String code, String message) {
        Code = code;
        Message = message;
    }

    public String getCode() {
        return Code;
    }

    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ServiceException() {
    }
}
