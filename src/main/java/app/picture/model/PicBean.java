/*
 * Describes one picture by file path and an album flag, and caches its decoded Bitmap plus a frame
 * and an original rectangle. The bitmap and rectangles are transient, so Java serialization keeps
 * only the path and flag, and after deserialization getBitmap decodes again from the path. The
 * rectangle setters copy coordinates into RectF instances owned by this object, and resetRectF
 * drops both.
 */
package app.picture.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 图片对象
 */
public class PicBean implements Serializable {

    private String filePath;
    private boolean isAlbum;
    private transient Bitmap mBitmap;
    private transient RectF mFrameRectF;
    private transient RectF mOriginalRectF;

    public PicBean() {
    }

    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public Bitmap getBitmap() {
        // Decodes only when nothing is cached, the path is non-empty and the file exists;
        // otherwise returns the cached value or null. If decoding yields null, the next call tries
        // again.
        if (mBitmap == null && !StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
            mBitmap = ImageUtils.getBitmap(filePath);
        }
        return mBitmap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    /**
     * Does not touch filePath; a bitmap set here wins over the file, and passing null makes the
     * next getBitmap decode from the file again.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public RectF getFrameRectF() {
        return mFrameRectF;
    }

    /**
     * Copies the four edges instead of keeping the caller's RectF, so later changes to the
     * argument do not affect this object; a null argument leaves the current frame as it was.
     */
    public void setFrameRectF(RectF rectF) {
        if (rectF == null) return;
        if (mFrameRectF == null) {
            mFrameRectF = new RectF();
        }
        mFrameRectF.left = rectF.left;
        mFrameRectF.top = rectF.top;
        mFrameRectF.right = rectF.right;
        mFrameRectF.bottom = rectF.bottom;
    }

    public void setOriginalRectF(RectF rectF) {
        if (rectF == null) return;
        if (mOriginalRectF == null) {
            mOriginalRectF = new RectF();
        }
        mOriginalRectF.left = rectF.left;
        mOriginalRectF.top = rectF.top;
        mOriginalRectF.right = rectF.right;
        mOriginalRectF.bottom = rectF.bottom;
    }

    public RectF getOriginalRectF() {
        return mOriginalRectF;
    }

    /**
     * Both getters then return null until a setter runs again, which allocates a fresh RectF.
     */
    public void resetRectF() {
        mOriginalRectF = null;
        mFrameRectF = null;
    }

    @Override
    public String toString() {
        // Prints only the path and flag, not the bitmap or rectangles.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }
}
