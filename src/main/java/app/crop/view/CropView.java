/*
 * setFilePath and rotate both end in setBitmap, which keeps the field and the displayed image as
 * the same bitmap. getCroppedBitmap maps the frame back through the inverse of the image matrix
 * that FIT_CENTER sets, so the crop comes from the full-resolution bitmap rather than the scaled
 * view.
 */
package app.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under a crop overlay (CropView2): shows the bitmap fitted and centred, turns it by
 * quarter turns, and cuts out the part of the picture under a frame given in view coordinates.
 */
public class CropView extends AppCompatImageView {
    private Bitmap bitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows the picture at filePath, decoded at most at twice the view's longer side. */
    public void setFilePath(String filePath) {
        if (filePath == null) {
            setBitmap(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass with inJustDecodeBounds only reads the size into outWidth and outHeight;
        // no pixels are decoded.
        BitmapFactory.decodeFile(filePath, options);
        int limit = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 2;
        int sample = 1;
        // inSampleSize doubles until the longer side fits: on a 1080 by 2400 display the limit is
        // 4800, so a 12000-pixel side goes 12000, 6000, then 3000 and ends with a sample of 4. An
        // unreadable file leaves non-positive sizes, the loop does not run, and the decode yields
        // null.
        while (limit > 0 && Math.max(options.outWidth, options.outHeight) / sample > limit) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        setBitmap(BitmapFactory.decodeFile(filePath, options));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Turns the picture itself clockwise by degrees. */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // Each turn makes a new bitmap from the current one, so four turns of 90 degrees bring
        // back the starting orientation; the filter flag smooths angles that are not right angles.
        matrix.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * The part of the picture under frame (view coordinates), at the picture's own resolution;
     * null without a picture or when the frame misses it.
     */
    public Bitmap getCroppedBitmap(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap pixels into the padded content area; inverting fails when
        // the matrix is singular, for example scaled to zero, and then no crop is made.
        if (!getImageMatrix().invert(inverse)) {
            return null;
        }
        // Subtracting the padding moves the frame into the content area the image matrix works in.
        // Example: a 2000 by 1000 bitmap fitted into 1000 by 500 at scale 0.5 turns the frame
        // 100,100,300,300 into 200,200,600,600.
        RectF area = new RectF(frame.left - getPaddingLeft(), frame.top - getPaddingTop(), frame.right - getPaddingLeft(), frame.bottom - getPaddingTop());
        inverse.mapRect(area);
        // Clamping to the bitmap bounds trims a frame that overhangs the picture; if nothing is
        // left, null is returned.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
