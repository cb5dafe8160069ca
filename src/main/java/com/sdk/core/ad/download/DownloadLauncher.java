/*
 * Passes the package info's pkUrl to FileDownloader.downloadFile, and a null info starts nothing;
 * the class is static only, hence the private constructor.
 */
package com.sdk.core.ad.download;

import android.content.Context;

import app.client.sdk.core.model.popup.PackageInstallInfo;
import app.device.FileDownloader;

/** Starts the download of an app's APK (the guide download) through the system download manager. */
public final class DownloadLauncher {
    private DownloadLauncher() {
    }

    public static void start(Context context, PackageInstallInfo info) {
        if (info != null) {
            FileDownloader.downloadFile(context, info.pkUrl);
        }
    }
}
