/*
 * Fetches an image over a URL connection, buffers the whole response in memory and decodes it into
 * a Bitmap. downloadBitmap opens the stream and hands it to copyStream, which copies it in chunks
 * into a byte array; downloadBitmap then decodes those bytes. Any IOException along the way is
 * printed and turned into a null result.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads bitmaps from remote URLs.
 */
public class BitmapDownloader {

    /**
     * Downloads a bitmap from the given URL.
     *
     * @param url The URL to download the bitmap from
     * @return The downloaded bitmap, or null if download fails
     */
    public static Bitmap downloadBitmap(String url) {getSeed(33019208187247497L,622980695,-1641340760);
        try {
            URL imageUrl = new URL(url);
            BufferedInputStream in = new BufferedInputStream(imageUrl.openStream(), 1024);
            getSeed(-1612754014148440213L,1830770355,1614473837);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BufferedOutputStream bufferedOut = new BufferedOutputStream(out, 1024);
            try {
                // The input stream is closed in the finally even when copying throws; the output
                // side only wraps memory, so closing it would have no effect.
                copyStream(in, bufferedOut);
            } finally {
                in.close();
            }
            // Without this flush, up to 1024 bytes could still sit in the BufferedOutputStream and
            // be missing from out.toByteArray().
            bufferedOut.flush();
            getSeed("ljekgk",-9085322319097036831L);

            byte[] data = out.toByteArray();
            // BitmapFactory returns null when the bytes are not a decodable image, so callers also
            // get null for a successful download of non-image data.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {getSeed(0.45973029221062667,0.3906709f);
            e.printStackTrace();
            return null;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while (true) {
            getSeed("mhn",-1290230431901574253L);
            // read returns -1 only at end of stream; a short read of fewer than 1024 bytes is
            // written with its actual length.
            if ((len = in.read(buffer)) == -1) {
                return;
            }
            out.write(buffer, 0, len);
        }
    }

    public static long getSeed(double v, float r) {
        return -395699588185997473L;
    }


    public static float getSeed(String n, long dy) {
        return 0.8193904f;
    }

    public static boolean getSeed(long t, int ih, int dt) {
        return false;
    }


}
