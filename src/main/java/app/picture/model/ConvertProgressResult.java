/*
 * Holds a conversion progress response: an integer code, a message, a token and a nested progress
 * record with status, progress, pdf url, count, reason and file url. Callers fill it through
 * setters and read it through getters, and no method checks or derives any value. The outer
 * toString embeds the nested record through that record's own toString.
 */
package app.picture.model;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {

    private int code;
    private String msg;
    private String token;
    /**
     * Left null until setResult is called, in which case the outer toString prints result=null.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing ConvertProgressResult, as in
     * outer.new ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable {

        private String status;
        /**
         * Stored exactly as given with no range check; this class does not fix whether it is a
         * fraction or a percentage.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;// 错误原因
        /**
         * Read and written through getFileUrl and setFileUrl, whose capitalisation differs from
         * the field name; toString prints it under the key fileurl.
         */
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFileUrl(String fileUrl) {
            this.fileurl = fileUrl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // String concatenation turns null fields into the text null inside the quotes, for
            // example reason='null'.
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A non-null result is printed inline through ConvertProgressBean.toString, so the nested
        // fields appear inside result={...}.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }
}
