/*
 * Holds two strings, sign and stringToSign, that are set and read through plain accessors.
 */
package app.picture.model;

import java.io.Serializable;

public class SignResult implements Serializable {

    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    @Override
    public String toString() {
        // Prints under the label ResultBean rather than the class name; null fields appear as
        // 'null'.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }
}
