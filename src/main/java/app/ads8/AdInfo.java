/*
 * Holds one ad's position, margin, id, type, code and its closed and clicked flags, with Gson
 * field names set by the annotations, and renders itself as an org.json string through toString.
 * Callers build it through one of three constructors, then flip state with markClosed or
 * markClicked and record screen coordinates with setRawPosition before serializing. The
 * computeStamp and computeWeight calls spread through it return fixed values whatever their
 * arguments, and every caller ignores the result.
 */
package app.ads8;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.StringDecryptor;

public class AdInfo {
    /**
     * 广告位置
     */
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    /**
     * 广告边框
     */
    @SerializedName("margin")
    public float margin;
    @SerializedName("id")
    public String adId;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    /**
     * 广告点击 默认false
     */
    @SerializedName("clicked")
    public boolean clicked;
    /**
     * Neither raw coordinate has a SerializedName; setRawPosition is the only code here that sets
     * them, yet toString writes both.
     */
    private float rawX;
    private float rawY;

    /**
     * 通用构造
     */
    public AdInfo(float posX, float posY, float margin, String adType,
                  String adCode) {
        // adId is never set by this constructor, so it stays null and both flags stay false until
        // marked.
        computeWeight(0.1961596409867158, -3352359998244633855L, 0.18571705F, true);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adType = adType;
        computeWeight(0.38701658696416374, 2766406652358941945L, 0.32421702F, true);
        this.adCode = adCode;
    }

    /**
     * Leaves every field at its Java default: floats 0, strings null, flags false; Gson can fill
     * the fields through this constructor.
     */
    public AdInfo() {
        computeStamp(0.9238621414469462, -1760654917, true);
    }

    @Override
    public String toString() {
        // Keys come from StringDecryptor; a JSONException is printed and the partly filled object
        // is still returned, and clicked is never written.
        JSONObject jo = new JSONObject();
        try {
            computeStamp(0.16483232705360285, -603423581, true);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), adId);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), posX);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), posY);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), margin);
            computeWeight(0.2678465716466619, 3472430444280719060L, 0.017474234F, true);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), adType);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), adCode);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), closeAdvert);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), rawY);
            computeStamp(0.6570019576955547, -965340064, false);
            jo.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), rawX);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeStamp(0.7482774774354549, 1329521483, true);
        return jo.toString();
    }

    /**
     * Returns the same long for any arguments.
     */
    public static long computeStamp(double seed, int offset, boolean flip) {
        return 7755935577651804668L;
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float computeWeight(double seed, long offset, float scale, boolean flip) {
        return 0.6516467F;
    }

    /**
     * Plain concatenation with no separator, so a null field shows as "null": type "banner" with a
     * null id gives "bannernull".
     */
    public String typeAndId() {
        return adType + adId;
    }


    /**
     * 广告关闭
     */

    public AdInfo markClosed() {
        // Returns this so calls chain, as in new AdInfo("x").markClosed().markClicked(); nothing
        // here sets the flag back to false.
        closeAdvert = true;
        return this;
    }

    /**
     * 广告点击
     */
    public AdInfo markClicked() {
        clicked = true;
        computeStamp(0.8639755514921575, 110608247, false);
        return this;
    }

    /**
     * Assigning y before x has no effect on the stored result.
     */
    public void setRawPosition(float x, float y) {
        rawY = y;
        computeWeight(0.5693126482186994, -926727689388931921L, 0.83628845F, false);
        rawX = x;
    }


    /**
     * Sets only the type; position, margin, id and code keep their defaults.
     */
    public AdInfo(String type) {
        this.adType = type;
        computeStamp(0.9602847737091696, -430979976, false);
    }
}
