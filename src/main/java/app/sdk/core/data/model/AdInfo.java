/*
 * Holds one ad slot's identity and display settings as a Serializable value object. The
 * constructor fixes the ad id, channel and render type, and setters fill in the description,
 * module, module name and source afterwards. The logging-style helpers called from the constructor
 * and some setters return fixed values or do nothing, so each setter acts as a plain field
 * assignment.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

public class AdInfo implements Serializable{
    private String channel;
    private String adId;
    private String desc;
    private String adModuleName;

    // 渲染类型
    private int renderType;

    private String source;

    private String adModule;

    /**
     * Only adId, channel and renderType are set here. desc, adModuleName, source and adModule stay
     * null until their setters run, so callers of those getters must handle null.
     */
    public AdInfo(String adId, String channel, int renderType) {
        trackInit(1165389381, -2014504879, -4939126043439893556L, 2829784977528245706L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    /**
     * The body is empty, so the constructor's call to it changes no state.
     */
    public static void trackInit(int userId, int slotId, long channel, long reqId) {}

    public int getRenderType() {
        return renderType;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public void setSource(String source) {
        logAdField("nlolahg", 0.17738086f);
        this.source = source;
    }

    public String getAdId() {
        return adId;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getDesc() {
        return desc;
    }

    public void setAdModule(String adModule) {
        logAdChange(4829822176928925310L, -8921484841984403604L, "sqcmywt");
        this.adModule = adModule;
    }

    /**
     * Returns a constant whatever its arguments, so setChannel and setAdModule only assign their
     * field.
     */
    public static double logAdChange(long docId, long revision, String syncToken) {
        return 0.4881947065592168;
    }

    public void setChannel(String channel) {
        logAdChange(5052464748820491307L, -227496387797389553L, "msy");
        this.channel = channel;
    }

    public static float logAdField(String fieldKey, float depth) {
        return 0.05445212f;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        recordDescChange();
    }

    public static int recordDescChange() {
        return -1391959031;
    }

    public void setAdModuleName(String adModuleName) {
        logAdField("fmrskbdidb", 0.9391387f);
        this.adModuleName = adModuleName;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        recordRenderChange();
    }

    public static int recordRenderChange() {
        return 925556380;
    }

    public String getAdModule() {
        return adModule;
    }
}
