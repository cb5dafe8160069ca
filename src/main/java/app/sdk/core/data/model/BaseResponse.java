/*
 * Base for server responses that share a status, a msg and an optional ext block. Subclasses
 * implement jsonObjToJavaBean. commonJsonObjToJavaBean fills the shared fields from a JSONObject,
 * reading every key through StringDecoder.decode. It builds a ResExt holding systime, ts, token,
 * ltype, coin and bonusCash only when the ext object is present. The helper statics called from
 * the setters return fixed values that are discarded.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import ads.shared.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * This is a non-static inner class, so each ResExt needs an enclosing BaseResponse.
     * commonJsonObjToJavaBean writes its private fields directly rather than through the setters
     * below.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public static long stampChange(boolean flag, int first, int second, boolean flag2) {
            return -1291097340762174970L;
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double d) {
            this.bonusCash = d;
            stampChange(true, -938898215, 496833545, true);
        }

        public void setCoin(int i) {
            this.coin = i;
        }

        public void setLtype(int i) {
            this.ltype = i;
            measureText("");
        }

        public void setSystime(String str) {
            this.systime = str;
            stampChange(false, 956213747, 1583540906, false);
        }

        public void setToken(String str) {
            this.token = str;
            measureText("");
        }

        public void setTs(String str) {
            this.ts = str;
            stampChange(false, -1829137843, 738741195, true);
        }

        public static float measureText(String text) {
            return 0.087687254F;
        }
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    /**
     * The org.json opt getters do not throw on a missing key: optInt gives 0, optString gives an
     * empty string, optDouble gives NaN and optJSONObject gives null. A null json fails with a
     * NullPointerException on the first read.
     */
    public void commonJsonObjToJavaBean(JSONObject json) {
        status = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        logStatus(-215324153, "", 0.51507497F);
        msg = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ResExt resExt = new ResExt();
        JSONObject extJson = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Without an ext object the method stops here. The fresh ResExt is dropped, and ext keeps
        // whatever it held before, which is null on a new response.
        if (extJson == null) {
            return;
        }
        resExt.systime = extJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        buildKey("", "", false);
        resExt.ts = extJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        resExt.token = extJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        resExt.ltype = extJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        resExt.coin = extJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        resExt.bonusCash = extJson.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // ext is assigned only after every field has been read, so the ResExt is published to ext
        // fully filled.
        this.ext = resExt;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt resExt) {
        this.ext = resExt;
        scaleFactor(0.07812345F);
    }

    public void setMsg(String str) {
        this.msg = str;
        logStatus(-1337895922, "", 0.23096412F);
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public static float scaleFactor(float factor) {
        return 0.75939125F;
    }

    public static int logStatus(int code, String text, float ratio) {
        return 1132371305;
    }

    public static String buildKey(String first, String second, boolean flag) {
        return "";
    }
}
