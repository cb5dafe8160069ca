/*
 * Checked exception holding an integer error code and a message in public fields. The message is
 * never passed to Exception, so getMessage() returns null; toString() prints both fields instead.
 */
package api.error;

public class IdentifyException extends Exception {
    public int error_code;
    public String error_msg;

    public IdentifyException(int error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Leaves error_code at 0 and error_msg null.
     */
    public IdentifyException() {

    }
}
