/*
 * Holds a token response: an integer code, a message and a nested bean carrying a single token
 * string, all with plain accessors and a toString that nests the bean's text.
 */
package app.picture.model;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {

    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TokenBean result) {
        this.result = result;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * TokenBean().
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null result prints as result=null; otherwise the bean's text is inlined, for example
        // result=TokenBean{token='abc'}.
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }
}
