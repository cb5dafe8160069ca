/*
 * A Builder collects a source file and options. start posts onStart to the main thread, runs
 * compress on a new thread, then posts either the output file or the thrown error back. compress
 * checks the file and filter, reads the image size, picks a power-of-two sample size, decodes, and
 * writes a JPEG into the target directory under the transformed or timestamped name.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image compressor (Luban-style): with(context).load(file).quality(q).tag(targetDir).filter(f)
 * .listener(l).transform(t).start() decodes the image down-sampled so its longer side is at most
 * {@link #MAX_SIDE} pixels and writes it as JPEG at the quality into the target directory (the
 * cache directory when none), on a background thread; the listener hears on the main thread.
 */
public class RequestBuilder {

    static final int MAX_SIDE = 1920;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File file;
        /**
         * Passed unchanged to Bitmap.compress, which takes 0 to 100; 80 when never set.
         */
        private int quality = 80;
        private String targetDir;
        private FileFilter filter;
        private LoadListener listener;
        private ImageTransform transform;

        Builder(Context context) {
            // Only the application context is kept, so the background thread holds no Activity.
            this.context = context.getApplicationContext();
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder quality(int quality) {
            this.quality = quality;
            return this;
        }

        /** The directory the compressed file is written to. */
        public Builder tag(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(FileFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder listener(LoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder transform(ImageTransform transform) {
            this.transform = transform;
            return this;
        }

        public void start() {
            // onStart is posted rather than called, so it runs on the main thread ahead of the
            // result posted later.
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                main.post(listener::onStart);
            }
            // Each start spawns its own thread; any Throwable, not only IOException, goes to
            // onError, and with no listener the outcome is dropped.
            new Thread(() -> {
                try {
                    final File out = compress();
                    if (listener != null) {
                        main.post(() -> listener.onLoaded(out));
                    }
                } catch (final Throwable t) {
                    if (listener != null) {
                        main.post(() -> listener.onError(t));
                    }
                }
            }, "compress").start();
        }

        private File compress() throws IOException {
            if (file == null || !file.exists()) {
                throw new IOException("no such file: " + file);
            }
            String path = file.getAbsolutePath();
            if (filter != null && !filter.accept(path)) {
                // A rejected file is returned as the result without being decoded or copied.
                return file;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This pass fills only outWidth and outHeight and allocates no pixels; on failure both
            // are -1.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // For 4000x3000 the sample size goes 1, 2, 4: 4000/2 is 2000, still above 1920, while
            // 4000/4 is 1000, so the bitmap decodes at 1000x750.
            while (longer / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // A non-image decodes to null; its bounds stayed -1, so the loop above never ran.
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            File dir = new File(TextUtils.isEmpty(targetDir) ? context.getCacheDir().getAbsolutePath() : targetDir);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = transform == null ? null : transform.transformName(path);
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + ".jpeg";
            }
            File out = new File(dir, name);
            // An existing file of that name is overwritten; the stream is closed and the bitmap
            // recycled even if writing throws.
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
