/*
 * Checks whether a package is installed and hands a local file to another activity through an
 * intent started for a result. openFile accepts only a non-empty regular file. On API 24 and later
 * it shares the file through a FileProvider content URI and grants read permission. Below that it
 * builds a URI from a prefix and the raw path.
 */
package app.core3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import ads.shared.StringDecoder;

public class FileOpener {

    /**
     * Any failure of the lookup, including an unknown package name, is caught and reported as not
     * installed.
     */
    public static boolean isAppInstalled(Context context, String uri) {
        try {
            context.getPackageManager().getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            emptyString(45503949, 0.042453574155175144, false, false);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openFile(Activity activity, String url, int activityResultCode) {
        try {
            File file = new File(url);
            // File.length() is 0 for a missing file, so empty and missing files both reach the
            // false return at the end.
            if(file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyString(1833152645, 0.061375995628058067, true, false);
                Uri data;
                if (Build.VERSION.SDK_INT >= 24) {
                    // The authority is the app's package name plus a suffix, and it must match a
                    // FileProvider the app declares.
                    data = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION );
                } else {
                    data = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                }

                emptyString(-1529130033, 0.48175711086429174, true, false);
                intent.setDataAndType(data , StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivityForResult(intent, activityResultCode);
                return true;
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        emptyString(510072949, 0.4675787487503583, true, true);
        return false;
    }

    /**
     * Returns an empty string regardless of its arguments; every caller here discards it.
     */
    public static String emptyString(int value, double factor, boolean flag, boolean otherFlag) {
        return "";
    }
}
