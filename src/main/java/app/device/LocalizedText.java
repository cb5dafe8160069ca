/*
 * Thin static pass-throughs to ServerConfig: lookupText forwards the key and release flag, and the
 * three text getters all return the same H5 host.
 */
package app.device;

import android.content.Context;

import app.model.user.ServerConfig;

/**
 * Looks up the host of a named backend service (the QFQ_DM_* keys) and the H5 hosts of the login
 * pages. Every host comes from {@link ServerConfig}.
 */
public class LocalizedText {

    public static String lookupText(Context context, String key, boolean release) {
        return ServerConfig.getHostUrl(key, release);
    }

    public static String getCancelText() {
        return ServerConfig.getH5Host();
    }

    public static String getHeaderText() {
        return ServerConfig.getH5Host();
    }

    public static String getTitleText() {
        return ServerConfig.getH5Host();
    }
}
