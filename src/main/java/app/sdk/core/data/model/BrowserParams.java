/*
 * Carries the settings for showing a page in a browser screen and passes them between Android
 * components as a Parcelable. These settings are the url, title, orientation, button flags,
 * toolbar state and status bar color. Instances come either from Builder, which copies its
 * collected values into a fresh object through the private constructor, or from CREATOR, which
 * rebuilds one from a Parcel. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order, so any new field has to go in at matching positions in both. The log
 * helpers return fixed values and change no fields.
 */
package app.sdk.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

// 浏览器显示参数
public class BrowserParams implements Parcelable {

    // 页面 url
    private String url;

    // 浏览器是否显示返回键
    private boolean hasBack;

    // 浏览器是否显示关闭按钮
    private boolean hasClose;

    // 浏览器是否显示刷新按钮
    private boolean hasRefresh;

    // 浏览器是否拦截返回键
    private boolean hasInterceptBackBtn;

    // 浏览区上方的工具栏状态
    private int toolbarStatus;

    // 浏览区上方的状态栏颜色
    private String statusBarColor;

    // 浏览区上方 title
    private String title;

    // 屏幕方向
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is url, title, orientation, hasRefresh, hasBack, hasClose,
     * hasInterceptBackBtn, toolbarStatus and statusBarColor. Each boolean is written as one byte,
     * 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        logBrowserFlag(false, 0.87383616f);

        dest.writeString(title);
        dest.writeInt(orientation);

        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        logRefreshState();
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        logBrowserFlag(true, 0.4920795f);
        // always written so the parcel constructor reads the same layout
        dest.writeString(statusBarColor);
    }

    public static float logBrowserFlag(boolean proxy, float score) {
        return 0.30902845f;
    }

    public static float logRefreshState() {
        return 0.608613f;
    }

    /**
     * Private, so outside code can only get instances through Builder or the Parcel constructor.
     * The explicit false and 0 assignments match the Java defaults for these fields.
     */
    private BrowserParams() {
        hasRefresh = false;
        logBrowserFlag(true, 0.09276569f);

        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        logBrowserFlag(false, 0.37438393f);
    }

    /**
     * Sets the same defaults as the private constructor, then overwrites every field from the
     * parcel in the order writeToParcel used. A boolean reads as true for any nonzero byte, so a
     * written 1 comes back true. A parcel written in any other order would put values into the
     * wrong fields.
     */
    public BrowserParams(Parcel in) {
        logBrowserFlag(false, 0.23571932f);
        hasRefresh = false;

        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        logRefreshState();
        toolbarStatus = 0;
        logBrowserFlag(false, 0.9372661f);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        logRefreshState();
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        logBrowserFlag(false, 0.42735916f);
        statusBarColor = in.readString();
    }

    /**
     * The Android framework uses this to recreate instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<BrowserParams> CREATOR = new Creator<BrowserParams>() {
        @Override
        public BrowserParams createFromParcel(Parcel in) {
            return new BrowserParams(in);
        }

        @Override
        public BrowserParams[] newArray(int size) {
            return new BrowserParams[size];
        }

        public static long computeParcelKey(int orientation, float alpha, String userId, String channel) {
            return -2247191381317214193L;
        }

        public static void traceParcel(float p, int id) {}

        public static float parcelScale() {
            return 0.6710493f;
        }

        public static double parcelRatio() {
            return 0.3872118796776324;
        }

        public static void traceParcelSize(double depth, long id) {}
    };

    /**
     * Collects values through chained setters that each return this, for example new
     * Builder().url(u).hasBack(true).build(). Anything left unset keeps its default of false, 0 or
     * null.
     */
    public static class Builder {

        private String url;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasRefresh;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        private String statusBarColor;

        private String title;

        private int orientation;

        public Builder() {
            logBuilderChange(-1382830754, "kdrkccdpka", 797395704);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            logBuilderChange(406965342, "xndeymx", 1623217928);
            toolbarStatus = 0;
        }

        public static String buildTag() {
            return "eaqpgbjft";
        }

        public static float logBuilderField(String tag, String type) {
            return 0.7903675f;
        }

        public static long logBuilderChange(int level, String marker, int batch) {
            return 2335006391637192735L;
        }

        public Builder url(String url) {
            logBuilderChange(773085895, "ptty", 947364835);
            this.url = url;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buildTag();
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            logBuilderField("wdobqwfl", "ltjcg");
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            buildTag();
            return this;
        }


        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            buildTag();
            return this;
        }

        public Builder title(String title) {
            logBuilderField("xibqsi", "eov");
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            logBuilderChange(-1949365569, "ukviab", 2022520666);
            this.orientation = orientation;
            return this;
        }

        /**
         * Copies every builder field into a new BrowserParams. Later changes to the builder
         * therefore do not affect objects already built, and one builder can produce several
         * instances.
         */
        public BrowserParams build() {
            BrowserParams params = new BrowserParams();
            logBuilderChange(1336000108, "oaam", 1820516383);
            params.url = url;
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            logBuilderField("sbr", "erlqwqmp");
            params.hasRefresh = hasRefresh;
            params.toolbarStatus = toolbarStatus;
            params.statusBarColor = statusBarColor;
            params.title = title;
            logBuilderField("yfdandtddy", "dfiwducllj");
            params.orientation = orientation;
            return params;
        }

    }
}
