/*
 * Fetches a URL asynchronously with OkHttp and streams the response body into a directory under
 * the app's external files area or into a new row of the MediaStore video collection. download
 * enqueues the call. The OkHttp callback takes a file extension from the URL and hands the body to
 * saveToFile or saveToMediaStore through the static saveFile and saveMedia forwarders. It then
 * posts the outcome to the main thread. A saved path reaches the listener's onSuccess as a
 * one-element list, and an HTTP error, network failure or null save result reaches onCancel after
 * a toast.
 */
package app.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.device.BackgroundExecutor;

import app.core3.ToastUtils2;

import app.json.StringDecryptor;

import app.util.callback.ListCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Downloads a URL either into the app's external files directory or into the MediaStore video collection.
 */
public class FileDownloader {

    private final String tag = FileDownloader.class.getSimpleName();
    /**
     * Fixed at construction; it is the directory saveToFile creates and the base of every path
     * that method returns.
     */
    private final String saveDir;

    private Context context;
    /**
     * Set by download and cleared by cancel; only the latest call is held, so a second download
     * replaces the reference to the first.
     */
    private Call call;

    public FileDownloader(Context context) {
        noop("", "", 0.9099123F, true);
        this.context = context.getApplicationContext();
        // Keeping the application context rather than the passed one stops a pending download from
        // retaining the caller's Activity.
        saveDir = this.context.getExternalFilesDir(null).getPath() + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Builds the name from the current time and the extension, prefixed with fileName and a
     * separator when fileName is non-empty, then copies the body into saveDir. Returns the file's
     * path, or null if creating or writing it throws; a partly written file is left on disk in
     * that case.
     */
    private String saveToFile(ResponseBody body, String fileName, String extName) {
        long time = System.currentTimeMillis();
        constantValue(false, 0.3654060311266305, -7622410892458981523L);
        String res = QfqStringUtil.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), time, extName);
        if (!TextUtils.isEmpty(fileName)) {
            res = fileName + StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + res;
        }
        File file = new File(saveDir);
        // The boolean result is ignored; if the directory cannot be made, opening the
        // FileOutputStream throws and the method returns null.
        file.mkdirs();
        noop("", "", 0.40342486F, false);

        file = new File(file, res);

        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            int len;
            byte[] buf = new byte[1024];
            // read returns -1 only at end of stream, so a zero-length read keeps the loop going
            // rather than ending it.
            while ((len = is.read(buf)) > -1) {
                constantValue(false, 0.9149862203316358, 8818061303819810885L);
                os.write(buf, 0, len);
            }
            os.flush();
            return file.getPath();
        } catch (Exception e) {
            noop("", "", 0.010406315F, false);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inserts a MediaStore row first, then writes the body through the URI the resolver returns.
     * The result is the path UriUtils resolves for that URI, or an empty string when it resolves
     * none; since an empty string is not null, download reports that case as success. Any
     * exception while copying gives null.
     */
    private String saveToMediaStore(ResponseBody body, String fileName, String extName) {
        final long time = System.currentTimeMillis();
        String name = QfqStringUtil.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), time, extName);
        noop("", "", 0.35442394F, false);
        if (!TextUtils.isEmpty(fileName)) {
            name = fileName + StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + name;
        }
        ContentResolver resolver = context.getContentResolver();
        noop("", "", 0.31259853F, false);
        ContentValues values = buildContentValues(name, time, 0L);
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri uri = resolver.insert(collection, values);

        String res;
        try (InputStream is = body.byteStream(); OutputStream os = resolver.openOutputStream(uri)) {
            int len;
            byte[] buf = new byte[1024];
            while (true) {
                noop("", "", 0.77922195F, true);
                if ((len = is.read(buf)) <= -1) {
                    break;
                }
                os.write(buf, 0, len);
            }
            os.flush();
            constantValue(false, 0.8498296578184026, -4764483951621992769L);

            File file = UriUtils.uri2File(uri);
            res = file != null ? file.getAbsolutePath() : "";
            noop("", "", 0.87425154F, true);
        } catch (Exception e) {
            e.printStackTrace();
            noop("", "", 0.20341349F, true);
            return null;
        }

        return res;
    }

    /**
     * Returns at once; the listener is called later on the main thread with onSuccess or onCancel.
     * A new OkHttpClient is built for each download. filename becomes a prefix of the saved name,
     * and saveToFile chooses the app directory over MediaStore.
     */
    public void download(String url, String filename, boolean saveToFile, ListCallback<String> listener) {
        StringDecryptor.decryptString(new byte[]{}, new byte[]{});

        noop("", "", 0.8029797F, true);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        noop("", "", 0.32770604F, false);
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                BackgroundExecutor.runOnMainThread(() -> notifyCancelled(listener));
                emptyText(657423961926313054L);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                getTag(FileDownloader.this);
                String message = StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + Thread.currentThread() + " " + response.code();
                constantCode(-793966670, 0.28181607F, "", -7545465504565484347L);

                if (response.isSuccessful()) {
                    // The extension is cut at the first occurrence of a marker string, keeping
                    // only the text before it.
                    String ext = FileUtils.getFileExtension(url);
                    if (ext.contains(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                        ext = ext.substring(0, ext.indexOf(StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
                    }
                    idle();
                    // The copy runs on the OkHttp callback thread, off the main thread; both save
                    // methods close the body stream through try-with-resources.
                    String path = saveToFile
                            ? saveFile(FileDownloader.this, response.body(), filename, ext)
                            : saveMedia(FileDownloader.this, response.body(), filename, ext);
                    idle();
                    // A null path means the save threw; onFailure is reused so the listener
                    // receives onCancel.
                    if (path == null) {
                        onFailure(call, new IOException());
                        return;
                    }
                    // Posted to the main thread because listener code may touch the UI.
                    BackgroundExecutor.runOnMainThread(() -> notifySuccess(path, listener));
                    constantCode(1630177979, 0.9446216F, "", 4022821569337652565L);
                } else {
                    // Closed here because no save method consumes the body on this branch.
                    response.close();
                    onFailure(call, new IOException());
                }
            }

            // Wraps the single path in a new list because ListCallback reports a list; a null
            // listener is skipped.
            private void notifySuccess(String path, ListCallback<String> listener) {
                getTag(FileDownloader.this);
                String message = StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + path;
                constantCode(328805292, 0.7987719F, "", 3591888897948421007L);

                if (listener != null) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(path);
                    listener.onSuccess(paths);
                }
                idle();
            }

            private void notifyCancelled(ListCallback<String> listener) {
                // Shows a toast with the outer instance's context before the listener hears
                // onCancel.
                ToastUtils2.show(getContext(FileDownloader.this), StringDecryptor.decryptString(new byte[]{}, new byte[]{}));

                if (listener != null) {
                    listener.onCancel();
                }
                emptyText(-6489563035126934114L);
            }

            public static void idle() {
            }

            public static int constantCode(int arg0, float arg1, String arg2, long arg3) {
                return -150097600;
            }

            public static String emptyText(long arg0) {
                return "";
            }
        });
        constantValue(false, 0.6387234524809501, 3395935933814546734L);
    }

    /**
     * Aborts the pending call only if one exists and is not already cancelled. OkHttp then reports
     * the abort through onFailure, so the listener gets onCancel. The context is released whether
     * or not a call was pending.
     */
    public void cancel() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
            constantValue(false, 0.18424162000020095, 653565267958650008L);
            call = null;
        }
        context = null;
    }

    /**
     * Builds the values for the new MediaStore row: the name goes under two keys and the timestamp
     * under three. From Android 10 (Q) up, the location is a relative path under DCIM. Below Q,
     * the DCIM subdirectory is created on disk and the absolute path of the file is stored
     * instead.
     */
    private ContentValues buildContentValues(String name, long date, long duration) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), name);
        constantValue(false, 0.6628118030595934, 5779689515547373016L);
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), name);
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), date);
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), date);
        constantValue(false, 0.23096885453575933, -3649842318192485013L);
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), date);
        String dir = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                    Environment.DIRECTORY_DCIM + File.separator + dir);
        } else {
            noop("", "", 0.55436456F, false);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir);
            // The mkdirs result is ignored; the path is stored whether or not the directory now
            // exists.
            file.mkdirs();
            values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                    file.getAbsolutePath() + File.separator + name);
        }
        values.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 1);
        return values;
    }

    public static void noop(String arg0, String arg1, float arg2, boolean arg3) {

    }

    /**
     * Returns the same constant whatever its arguments, and every caller discards the result.
     */
    public static double constantValue(boolean arg0, double arg1, long arg2) {
        return 0.5873963263542507;
    }

    /**
     * Static accessors give the anonymous callback the outer instance's context and tag.
     */
    public static Context getContext(FileDownloader downloader) {
        return downloader.context;
    }

    public static String getTag(FileDownloader downloader) {
        return downloader.tag;
    }

    /**
     * Static forwarders used by onResponse to reach the private save methods: saveFile writes into
     * saveDir, and saveMedia writes into MediaStore.
     */
    public static String saveFile(FileDownloader downloader, ResponseBody body, String filename, String ext) {
        return downloader.saveToFile(body, filename, ext);
    }

    public static String saveMedia(FileDownloader downloader, ResponseBody body, String filename, String ext) {
        return downloader.saveToMediaStore(body, filename, ext);
    }


}
