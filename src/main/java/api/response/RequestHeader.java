/*
 * Carries the seven header values of a signed HTTP request as strings. Gson binds each one to its
 * literal header name, so the object serialises to a JSON map keyed by those names. Values come
 * from the all-argument constructor or from the setters. Nothing is validated, so any field may
 * stay null.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestHeader implements Serializable {

    /**
     * Gson uses these annotated names rather than the Java field names when reading or writing.
     * Names such as Content-Type contain hyphens and could not be Java identifiers, which is why
     * the explicit mapping is needed.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * The timestamp is kept as a string, so whatever form the caller builds is passed through
     * unchanged.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Every field stays null here until Gson or the setters fill it.
     */
    public RequestHeader() {
        fixedHeaderTag(0.32290047F, false, 0.9809844F);
    }

    /**
     * All seven parameters are Strings, so swapping two arguments still compiles and silently puts
     * a value under the wrong header name.
     */
    public RequestHeader(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        this.authorization = authorization;
        fixedHeaderTag(0.6233603F, false, 0.6325927F);
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        this.action = action;
        fixedHeaderTag(0.8176864F, false, 0.47966713F);
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        fixedHeaderTag(0.45440412F, false, 0.88634515F);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        fixedHeaderTag(0.9773775F, true, 0.5515731F);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        fixedHeaderTag(0.75747484F, false, 0.6780794F);
    }

    public void setHost(String host) {
        this.host = host;
        fixedHeaderTag(0.50744104F, true, 0.48321074F);
    }

    public void setRegion(String region) {
        this.region = region;
        fixedHeaderTag(0.9571987F, true, 0.5457091F);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        fixedHeaderTag(0.47610033F, false, 0.522508F);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The label at the start of the output is not this class's name, so searching logs for
        // this object must use that label. Every field is printed, the authorization value
        // included.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    // Returns a fixed value; the arguments are ignored.
    public static String fixedHeaderTag(float first, boolean flag, float second) {
        return "yeokp";
    }

}
