/*
 * A mutable holder that the poster fills through its setters and subscribers read back; nothing is
 * checked, so photoId stays null and type stays 0 until their setters are called.
 */
package event;

/**
 * Posted when a counting-history photo is deleted: its path, id and the change type (2: deleted).
 */
public class PhotoDeleteEvent {
    private String photoPath;
    private Long photoId;
    private int type;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public Long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
