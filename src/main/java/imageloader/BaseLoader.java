/*
 * Turns an HttpResponse into a typed result and hands it to callbacks on the Android main thread.
 * execute runs the subclass's fetch on the calling thread, then posts onSuccess, or onError if a
 * RuntimeException escapes, through the shared static mainHandler. reportResult posts onError with
 * text taken from the response body, its error stream or its stored exception. The nested
 * subclasses supply fetch: they return the response itself, save the body to storage while posting
 * onProgress, decode a Bitmap (optionally subsampled), or read UTF-8 text, and leave onSuccess and
 * onError to their own subclasses.
 */
package imageloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class BaseLoader<T> {
    /**
     * Shared by every loader instance, so all onSuccess, onError and onProgress calls run on the
     * main looper thread, while fetch runs on whichever thread called execute.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseLoader() {

    }

    /**
     * Copies the stream into memory in 100-byte chunks; the loop stops when read returns 0 or -1,
     * and the stream is left open for the caller to close.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        int len;
        byte[] buffer = new byte[100];
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer, 0, buffer.length)) > 0) {
            swapStream.write(buffer, 0, len);
        }
        return swapStream.toByteArray();
    }
    /**
     * Lines are joined with "\n" after each one, so CRLF endings become "\n" and a last line
     * without a newline gains one. The stream is closed only when reading finishes; any exception
     * returns null, which TextLoader treats as failure.
     */
    private static String readString(InputStream inputStream) {
        try {
            InputStreamReader isReader = new InputStreamReader(inputStream, "utf-8");
            BufferedReader reader = new BufferedReader(isReader);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            inputStream.close();
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
    public static String readText(InputStream inputStream) {
        return readString(inputStream);
    }

    /**
     * Its fetch returns the response itself, so onSuccess receives the HttpResponse with its
     * stream still unread.
     */
    public static abstract class RequestLoader extends BaseLoader<HttpResponse> {
        public HttpResponse fetch(HttpResponse response) {
            return response;
        }

    }

    public static abstract class StringLoader extends BaseLoader<String> {
        /**
         * targetDir is used only by the pre-Android 10 path; fileName can be replaced by
         * uniqueName on the MediaStore path, and the replacement persists for later calls.
         */
        private String targetDir, fileName;
        /**
         * Held weakly; when the Context has been collected, saveToDownloads returns null instead
         * of writing.
         */
        private WeakReference<Context> contextRef;

        public StringLoader(Context context, String targetDir, String fileName) {
            this.contextRef = new WeakReference<Context>(context);
            this.targetDir = targetDir;
            this.fileName = fileName;
        }

        /**
         * Creates targetDir if needed, overwrites fileName inside it and returns the absolute
         * path, or null on any exception; both streams are closed in finally on every path.
         */
        private String downloadToFile(HttpResponse response) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            byte[] buffer = new byte[8192];
            try {
                inputStream = response.inputStream;
                final long contentLength = response.contentLength;
                long bytes = 0;
                // write stream to file
                File dir = new File(targetDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                fileOutputStream = new FileOutputStream(file);
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    // done is a fresh final value per chunk, so each posted Runnable reports the
                    // count at its own chunk; if the first read returns 8192 bytes of a 16384-byte
                    // body, 50.0 is posted.
                    final long done = bytes + len;
                    fileOutputStream.write(buffer, 0, len);
                    bytes = done;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(done * 100.0F / contentLength, contentLength);
                        }
                    });
                }
                fileOutputStream.flush();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        /**
         * On Android 10 and later, writes the body into the shared Downloads collection under
         * "Download/<package>/" through a MediaStore row instead of a file path, and returns that
         * relative path or null.
         */
        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse response) {
            String result = null;
            if (response != null && response.inputStream != null) {
                final long contentLength = response.contentLength;
                OutputStream outputStream = null;
                BufferedOutputStream bos = null;
                Context context = contextRef.get();
                if (context != null) {
                    // The same relative path string, with its trailing slash, is used for the
                    // query in uniqueName and for RELATIVE_PATH below, so the duplicate check
                    // matches the folder actually written.
                    fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);
                    ContentResolver resolver = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*");
                    // The row stays pending while bytes are written; it is switched to 0 only
                    // after the whole body has been copied.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    try {
                        outputStream = resolver.openOutputStream(uri);
                        // Returning here still runs the finally block, so the response stream is
                        // closed.
                        if (outputStream == null) return null;
                        bos = new BufferedOutputStream(outputStream);
                        byte[] b = new byte[1024];
                        int len = 0;
                        long bytes = 0;
                        while ((len = response.inputStream.read(b)) != -1) {
                            bos.write(b, 0, len);
                            bos.flush();
                            bytes = bytes + len;
                            final long newBytes = bytes;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onProgress(newBytes * 100.0F / contentLength, contentLength);
                                }
                            });
                        }
                        values.clear();
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        resolver.update(uri, values, null, null);
                        // A relative Downloads path rather than an absolute file path, unlike the
                        // result of downloadToFile.
                        result = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                        return result;
                    } catch (Exception e) {
                        // Removes the inserted row so a failed write leaves no pending entry
                        // behind.
                        resolver.delete(uri, null, null);
                        e.printStackTrace();
                        return null;
                    } finally {
                        if (response.inputStream != null) {
                            try {
                                response.inputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (bos != null) {
                            try {
                                bos.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    return null;
                }
            }
            // Reached only when the response or its stream is null, so the result is null.
            return result;
        }

        /**
         * 递归检查并生成唯一的文件名
         *
         * @param dir     下载目录
         * @param fn      检查的文件名
         * @param checked 检查的次数
         */
        public String uniqueName(String dir, String fn, int checked) {
            String name = fn;
            // A suffix is inserted before the last dot, or appended when there is no dot. For
            // example, with checked 2, "report.pdf" becomes "report(2).pdf".
            if (checked > 0) {
                int dot = fn.lastIndexOf(".");
                name = dot != -1 ? fn.substring(0, dot) + "(" + checked + ")" + fn.substring(dot) : fn + "(" + checked + ")";
            }
            // Any row with exactly this relative path and display name means the name is taken; a
            // null cursor counts as no match.
            ContentResolver resolver = contextRef.get().getContentResolver();
            Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{
                            MediaStore.Downloads._ID,
                            MediaStore.Downloads.RELATIVE_PATH,
                            MediaStore.Downloads.DISPLAY_NAME,
                            MediaStore.Downloads.MIME_TYPE
                    },
                    MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{dir, name}, null);


            boolean has = false;
            if (cursor != null) {
                has = cursor.moveToNext();
                cursor.close();
            }
            if (has) {//文件存在
                // Recursion always starts again from the original fn, so suffixes do not stack:
                // "report.pdf" becomes "report(1).pdf", then "report(2).pdf", not
                // "report(1)(2).pdf".
                name = uniqueName(dir, fn, checked + 1);
            }
            return name;
        }

        @Override
        public String fetch(HttpResponse response) {
            // Both storage paths catch their own exceptions and return null, so a failed save
            // reaches onSuccess with null rather than onError.
            String result = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                result = saveToDownloads(response);
            } else {
                result = downloadToFile(response);
            }
            return result;
        }

    }

    public static abstract class BitmapLoader extends BaseLoader<Bitmap> {
        /**
         * Both stay 0 with the no-argument constructor, which makes fetch decode at full size.
         */
        private int targetWidth, targetHeight;
            /*
                创建bitmap并图片采样
             */
        private Bitmap decodeSampled(InputStream is) {
            byte[] buffer = null;
            try {
                // The whole body is buffered because it is decoded twice, once for bounds and once
                // for pixels, and the stream cannot be read a second time.
                buffer = readBytes(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //1.数据解析bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 设置为true, 解析bitmap不申请内存, 只是获取bitmap的大小
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
            //2.计算inSampleSize缩放
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            //imageview desire width/height
            int widthScale = (int) Math.floor(((float) imageWidth / targetWidth));
            int heightScale = (int) Math.floor(((float) imageHeight / targetHeight));
            // For a 4000x3000 image and a 1000x1000 target, widthScale is 4 and heightScale 3, so
            // scale is 4 and about 1000x750 pixels are decoded. Scale stays 1 unless one side is
            // at least twice its target, and the decoder rounds values such as 3 down to a power
            // of two.
            int scale = (widthScale > 1 || heightScale > 1) ? Math.max(widthScale, heightScale) : 1;
            //3.创建目标Bitmap
            options.inSampleSize = scale;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
            if (bitmap == null) {
                // Thrown as a RuntimeException, so execute reports it through onError.
                throw new RuntimeException("Failed to decode stream.");
            }
            return bitmap;
        }

        public BitmapLoader() {

        }


        /**
         * 设置imageview的期望的显示宽高
         */
        public BitmapLoader(ImageView imageView) {
            // These return 0 before the view has been laid out, so constructing from an unmeasured
            // ImageView throws.
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                this.targetWidth = width;
                this.targetHeight = height;
            } else {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
        }

        public BitmapLoader(int width, int height) {
            targetWidth = width;
            targetHeight = height;
        }

        @Override
        public Bitmap fetch(HttpResponse response) {
            if (targetWidth == 0 || targetHeight == 0)
                return BitmapFactory.decodeStream(response.inputStream);
            return decodeSampled(response.inputStream);
        }
    }

    public static abstract class TextLoader extends BaseLoader<String> {
        @Override
        public String fetch(HttpResponse response) {
            // A null read result or any exception becomes RuntimeException("failure"), which
            // execute delivers to onError with that message.
            try {
                String text = readText(response.inputStream);
                if (text == null) {
                    throw new RuntimeException("failure");
                }
                return text;
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    /**
     * No-op by default; StringLoader calls it on the main thread with a percentage from 0 to 100
     * and the response's contentLength.
     */
    public void onProgress(float percentage, long total) {

    }

    public abstract void onSuccess(T result);

    public abstract void onError(int responseCode, String err);

    public abstract T fetch(HttpResponse response);

    /**
     * fetch runs synchronously on the calling thread, so stream reads and file writes happen
     * there; only the outcome is posted. Errors that are not RuntimeExceptions are not caught and
     * propagate to the caller.
     */
    public void execute(final HttpResponse response) {
        final T result;
        try {
            result = fetch(response);
        } catch (final RuntimeException e) {
            // A fetch that fails, such as a TextLoader read error, is reported through onError.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(response.responseCode, e.getMessage());
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    /**
     * Chooses the message source in order: inputStream, then errorStream, then the exception
     * message, otherwise an empty string. The read happens on the calling thread, and readString
     * can yield null, which onError then receives.
     */
    public void reportResult(final HttpResponse response) {
        final String errMessage;
        if (response.inputStream != null) {
            errMessage = readString(response.inputStream);
        } else if (response.errorStream != null) {
            errMessage = readString(response.errorStream);
        } else {
            errMessage = response.exception != null ? response.exception.getMessage() : "";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(response.responseCode, errMessage);
            }
        });
    }
}
