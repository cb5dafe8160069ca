/*
 * Supplies every backend address from one manifest meta-data value, normalised to end in "/", so
 * all the named host getters return the same string and need no setup or call order. The
 * recognition and face-change helpers instead keep a URL as given unless their own meta-data value
 * names a replacement, and then only the known host prefix is swapped. Each call reads the
 * meta-data again; nothing is cached.
 */
package app.model.user;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/**
 * The only source of the backend hosts. The hosts are not written in the code: every getter reads
 * the base URL from the app's manifest meta-data {@link #META_BACKEND_URL} (ending in "/"), so one
 * setting points the whole app at its backend.
 */
public class ServerConfig {

    public static final String META_BACKEND_URL = "app.backend.url";

    /** Base URL of the backend, read from the manifest meta-data; "" when unset. */
    public static String getHost() {
        Context context = Utils.getApp();
        Bundle metaData = context.getApplicationInfo().metaData;
        // When the context's application info carries no meta-data, it is read again from the
        // package manager with GET_META_DATA. An unknown package yields "".
        if (metaData == null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
        String url = metaData == null ? null : metaData.getString(META_BACKEND_URL);
        if (url == null) {
            return "";
        }
        // A value "H" becomes "H/", so callers can append a path such as "risk" directly. An unset
        // value stays "", and appending a path then gives the bare path.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        return getHost();
    }

    public static String primaryHost() {
        return getHost();
    }

    public static String secondaryHost() {
        return getHost();
    }

    public static String getApplicationBaseUrl() {
        return getHost();
    }

    public static String getHomeBaseUrl() {
        return getHost();
    }

    public static String getUserBaseUrl() {
        return getHost();
    }

    public static String getAuthBaseUrl() {
        return getHost();
    }

    public static String getApiHost() {
        return getHost();
    }

    public static String getH5Host() {
        return getHost();
    }

    public static String getConfig() {
        return getHost();
    }

    public static String getInstance() {
        return getHost();
    }

    public static String getInstance2Name() {
        return getHost();
    }

    public static String getServerHost() {
        return getHost();
    }

    public static String getMainUrl() {
        return getHost();
    }

    /** The host that a named service (a QFQ_DM_* key) answers on; all share the one backend. */
    public static String getHostUrl(String name, boolean release) {
        // Neither name nor release is read; every service gets the single backend host.
        return getHost();
    }

    /** The one backend setting serves both environments; the app runs as released. */
    public static boolean isTestEnv() {
        // Always false, so isTestServer is always false too.
        return false;
    }

    public static boolean isTestServer() {
        return isTestEnv();
    }

    /** Manifest meta-data of the recognition API host; unset, the host the code names is kept. */
    public static final String META_RECOGNITION_URL = "app.recognition.url";
    private static final String RECOGNITION_HOST = "https://aip.baidubce.com/";

    /** A recognition API URL, its host replaced by the setting META_RECOGNITION_URL when that is set. */
    public static String recognitionUrl(String url) {
        return withHostSetting(url, META_RECOGNITION_URL, RECOGNITION_HOST);
    }

    /** Manifest meta-data of the face-change API host; unset, the host the signature names is kept. */
    public static final String META_FACE_CHANGE_URL = "app.facechange.url";
    private static final String FACE_CHANGE_HOST = "https://ft.tencentcloudapi.com";

    /** A face-change API URL, its host replaced by the setting META_FACE_CHANGE_URL when that is set. */
    public static String faceChangeUrl(String url) {
        return withHostSetting(url, META_FACE_CHANGE_URL, FACE_CHANGE_HOST);
    }

    /** The url with its known host replaced by the host in the meta-data setting, when that is set. */
    private static String withHostSetting(String url, String setting, String knownHost) {
        // Unlike getHost, this reads only the context's application info and has no
        // package-manager fallback. When that info carries no meta-data, the url comes back
        // unchanged.
        Bundle metaData = Utils.getApp().getApplicationInfo().metaData;
        String host = metaData == null ? null : metaData.getString(setting);
        // A missing setting, a null url, or a url that does not start with the known host all
        // return the url as given.
        if (host == null || url == null || !url.startsWith(knownHost)) {
            return url;
        }
        // a known host that ends in "/" keeps its "/" after the replacement
        if (knownHost.endsWith("/") && !host.endsWith("/")) {
            host = host + "/";
        }
        // With known host "K/", setting "H" and url "K/a/b", "H" first gains "/" and the result is
        // "H/" + "a/b" = "H/a/b".
        return host + url.substring(knownHost.length());
    }

    public static String userAgent() {
        // The system's default HTTP agent string, or "" when that property is unset.
        return System.getProperty("http.agent", "");
    }
}
