/*
 * A single, eagerly created instance holds one mutable list. getImageList returns that list itself
 * rather than a copy, so changes made by either screen are seen by the other, and clear empties it
 * for both.
 */
package manager;

import java.util.ArrayList;
import java.util.List;

import app.picture.model.PicBean;

/**
 * The pictures picked for text recognition (up to ten), shared by the capture screen that fills the
 * list and the review screen that shows, replaces, crops, rotates and deletes them.
 */
public class ImageDataManager {
    private static final ImageDataManager INSTANCE = new ImageDataManager();

    private final List<PicBean> imageList = new ArrayList<>();

    public static ImageDataManager getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getImageList() {
        return imageList;
    }

    public void clear() {
        imageList.clear();
    }
}
