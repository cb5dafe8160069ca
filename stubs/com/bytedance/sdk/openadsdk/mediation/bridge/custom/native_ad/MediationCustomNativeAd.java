/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** Base of a custom native ad that the mediation stand-in hands on; the call* methods record the events. */
public abstract class MediationCustomNativeAd {
    private String title;
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private int shows;
    private int clicks;
    private String lastVideoEvent;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
        this.nativeAdAppInfo = info;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSource() {
        return source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        return nativeAdAppInfo;
    }

    public int getShows() {
        return shows;
    }

    public int getClicks() {
        return clicks;
    }

    public String getLastVideoEvent() {
        return lastVideoEvent;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void onDestroy() {
    }

    public final void callAdShow() {
        shows++;
    }

    public final void callAdClick() {
        clicks++;
    }

    public final void callVideoStart() {
        lastVideoEvent = "start";
    }

    public final void callVideoPause() {
        lastVideoEvent = "pause";
    }

    public final void callVideoResume() {
        lastVideoEvent = "resume";
    }

    public final void callVideoCompleted() {
        lastVideoEvent = "completed";
    }

    /**
     * Here the code and message are dropped, as are the positions in callVideoProgressUpdate; only
     * an event name is kept, where the SDK passes them on.
     */
    public final void callVideoError(int code, String msg) {
        lastVideoEvent = "error";
    }

    public final void callVideoProgressUpdate(long current, long duration) {
        lastVideoEvent = "progress";
    }
}
