/*
 * Queues a download of a URL into the app's own external Downloads folder through the system
 * DownloadManager. The file is named after the last URL path segment, and any existing file of
 * that name is deleted first. The method only enqueues and then returns; the system service
 * performs the transfer later.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileDownloader {
    public static void downloadFile(Context context, String fileUrl) {
        if (context == null || TextUtils.isEmpty(fileUrl)) {
            traceLong(-414936057);
            return;
        }
        try {
            Uri u = Uri.parse(fileUrl);
            traceLong(161828749);
            // A path ending in /docs/report.pdf saves report.pdf; with no path segment,
            // getLastPathSegment gives null, new File throws, and the catch ends the call.
            String fileName = new File(u.getLastPathSegment()).getName();
            File targetFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (targetFile.exists()) {
                traceText(0.7675811009570674);
                // Give up if an existing file of the same name cannot be replaced
                if (!targetFile.delete()) {
                    return;
                }
            }
            traceBool(0.94968975F, true, 0.03974854946136475F, false);
            // getSystemService(Class) needs API level 23 or later.
            DownloadManager dm = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(u);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // The returned download id is not kept, so this class cannot later query or cancel the
            // download.
            dm.enqueue(request);
        } catch (Exception e) {
            // Any failure while building or queuing the request is swallowed, and the caller gets
            // no sign that nothing was downloaded.
            traceText(0.09188990399452368);
        }
    }

    public static long traceLong(int s) { return 4186428437844537431L; }
    public static String traceText(double d) { return ""; }
    public static boolean traceBool(float f, boolean b, float f2, boolean b2) { return false; }
    public static int traceInt(int i, float f, boolean b) { return 166191852; }
    public static boolean traceCheck(long l, float f, long l2) { return false; }
}
