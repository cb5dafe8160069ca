/*
 * Builds one Matrix, rotation first and mirroring second, and renders a new bitmap through it.
 */
package gpu.filter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a captured picture upright and mirrors it as the camera needs.
 */
public class BitmapUtil {

    /**
     * Rotates source clockwise by rotation degrees, then mirrors it left to right when
     * mirrorHorizontal (front camera) and top to bottom when mirrorVertical. Null stays null.
     */
    public static Bitmap adjust(Bitmap source, int rotation, boolean mirrorHorizontal, boolean mirrorVertical) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // postScale after postRotate mirrors the already rotated image, so the flips act on the
        // upright picture's axes; -1 on an axis flips it, 1 keeps it.
        matrix.postScale(mirrorHorizontal ? -1f : 1f, mirrorVertical ? -1f : 1f);
        // The last argument asks for filtered sampling while the matrix is applied.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
