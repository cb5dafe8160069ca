/*
 * Each start reads a URL from the Intent, enqueues one download with the system DownloadManager
 * and ends that start at once; the download then runs in the system service, not in this one.
 */
package app.tabs.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Downloads the new version's apk that UpdateDialog hands over (the one text extra of its Intent)
 * through the system DownloadManager, whose notification opens the installer when it is done.
 */
public class UpdateService extends Service {
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Stays -1 until a download is enqueued; each start overwrites it with the id DownloadManager
     * returns.
     */
    private long downloadId = -1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String apkUrl = apkUrlOf(intent);
        // With no URL nothing is enqueued, but the start is still ended.
        if (!TextUtils.isEmpty(apkUrl)) {
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl))
                    .setMimeType(APK_MIME_TYPE)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "update.apk");
            downloadId = manager.enqueue(request);
        }
        // Stops only for this startId, so a newer pending start keeps the service alive until it
        // ends too.
        stopSelf(startId);
        // The service is not restarted with a null Intent if its process is killed.
        return START_NOT_STICKY;
    }

    public long getDownloadId() {
        return downloadId;
    }

    private static String apkUrlOf(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return null;
        }
        // Takes the first String value in the Bundle's key order, whatever its key; non-String
        // extras are skipped.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
