/*
 * Both public methods go through encode, which renders a square SIZE by SIZE bitmap;
 * createBitmapWithLogo asks for the highest error correction level and then paints the logo onto
 * that same bitmap in place. Empty or unencodable content yields null at every entry point, and
 * each call builds a new bitmap.
 */
package app.codec;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code encoder behind the create-QR screen: draws the content as a black-on-white QR bitmap
 * with zxing core, optionally with a logo in its centre (high error correction keeps it readable).
 */
public class ResponseCallback {

    /**
     * Edge length in pixels of every bitmap produced; the logo rectangle is derived from it.
     */
    private static final int SIZE = 500;

    /** The QR bitmap of content, or null when content is empty or cannot be encoded. */
    public static Bitmap createBitmap(String content) {
        return encode(content, ErrorCorrectionLevel.M);
    }

    /** The QR bitmap of content with logo drawn over its centre fifth; without logo, createBitmap. */
    public static Bitmap createBitmapWithLogo(String content, Bitmap logo) {
        if (logo == null) {
            return createBitmap(content);
        }
        Bitmap qr = encode(content, ErrorCorrectionLevel.H);
        if (qr == null) {
            return null;
        }
        Canvas canvas = new Canvas(qr);
        // With SIZE 500 the logo is 100 pixels square and starts at 200, so it covers 200 to 300
        // on both axes; the null source rectangle scales the whole logo into that square.
        int logoSize = SIZE / 5;
        int left = (SIZE - logoSize) / 2;
        canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        return qr;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // MARGIN 1 keeps a one-module quiet zone instead of zxing's wider default, so the code
        // fills more of the 500 pixels.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major fill: pixel (x, y) sits at y * SIZE + x, matching the stride of
                    // SIZE that setPixels is given below.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
