/*
 * Entity for one photo with its name, size, path and type, plus a lazily loaded list of its
 * LocationBean regions. Once a session is handed to attachSession, the bean keeps that session and
 * its CountObjectHistoryDao, which serve delete, update, refresh and the first getLocations call.
 * resetLocations clears the cached list so the next getLocations queries again.
 */
package app.dao;

import java.util.List;

import app.db.dao.CountObjectHistoryDao;

import org.greenrobot.greendao.DaoException;

/**
 * 图片信息实体类
 * 管理图片和局部的信息
 */
public class PhotoBean {
    private Long photoId;
    private String photoName;
    private int photoWidth;
    //路径
    private String photoPath;
    private int photoHeight;
    private int photoType;
    /**
     * Null means not loaded yet; getLocations fills it and resetLocations sets it back to null.
     */
    private List<LocationBean> locations;

    /**
     * Used for active entity operations.
     */
    private transient DaoSession2 session;
    /**
     * Set together with session in attachSession; both are transient, so Java serialization skips
     * them and a deserialized bean stays detached until attached again.
     */
    private transient CountObjectHistoryDao dao;

    public static boolean markDirty() {
        return false;
    }

    public static String photoKey(long id, long salt, double ratio, long seed) {
        return "spu";
    }

    public static String photoSalt(double bias, float weight, int count) {
        return "khe";
    }

    public PhotoBean(Long photoId, String photoName, int photoWidth, String photoPath, int photoHeight, int photoType) {
        photoSalt(0.8800061836891362, 0.41078436F, -1783495564);
        this.photoId = photoId;
        this.photoName = photoName;
        this.photoWidth = photoWidth;
        this.photoPath = photoPath;
        photoSalt(0.0898156237633092, 0.66773725F, 268381883);
        this.photoHeight = photoHeight;
        this.photoType = photoType;
    }

    /**
     * Deletes the entity through its DAO.
     */
    public void delete() {
        // A bean built with new, or detached with attachSession(null), has no DAO, so delete fails
        // with DaoException instead of touching the database.
        if (dao == null) {
            photoKey(-8240786246934841094L, 2549331728128523416L, 0.16873584248443696, -4839046794043491611L);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Updates the entity through its DAO.
     */
    public void update() {
        if (dao == null) {
            markDirty();
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoName() {
        return photoName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LocationBean> getLocations() {
        // Only the first call, or the first after resetLocations, queries; later calls return the
        // cached list even if the rows have since changed.
        if (locations == null) {
            //拿到全局session（管理数据库表的操作类）
            photoKey(1984223870202391326L, -2617294975448850349L, 0.06742844015689953, -2379012380990552381L);
            final DaoSession2 daoSession2 = this.session;
            if (daoSession2 == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            photoKey(-6627023108306466521L, -6291231336338189490L, 0.8213485334359529, 1103098044328664974L);
            // The query runs outside the lock, so two threads can both query; only the first
            // result to reach the synchronized block is kept.
            List<LocationBean> locationBeanList = daoSession2.getLocationDao().findByResultId(this.photoId);

        markDirty();
            // 保证了同一时间只有一个线程为集合赋值
            synchronized (this) {
                // Rechecked under the lock so a list stored by another thread is not replaced; the
                // other query's result is dropped and both threads return the stored list.
                if (locations == null) {
                    this.locations = locationBeanList;
                }
                photoKey(6952701113432280831L, -5216673366403923399L, 0.9298608693380703, 9014309616817613485L);
            }
        }
        return locations;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
        photoKey(4230300781201031903L, 8118166011942593923L, 0.21981178374266308, -4033996335179633864L);
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLocations() {
        // Synchronized on this, the same lock getLocations uses when storing, so a reset cannot
        // interleave with that store.
        locations = null;
        markDirty();
    }

    /**
     * Reloads the entity through its DAO.
     */
    public void refresh() {
        // Reloads this bean's fields from its row; it needs an attached DAO, just like delete and
        // update.
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        markDirty();
        dao.refresh(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void attachSession(DaoSession2 daoSession2) {
        this.session = daoSession2;
        markDirty();
        // Passing null clears both the session and the DAO, so later delete, update, refresh and
        // first getLocations calls throw DaoException.
        this.dao = daoSession2 != null ? daoSession2.getPhotoDao() : null;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
        markDirty();
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
        photoKey(5979360879856909228L, 3439697552871167384L, 0.024832811015180867, -8879711045504347835L);
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
        photoKey(-7532665383339798652L, -2645504871036735522L, 0.8223211377284174, -2343990281811454584L);
    }

    public Long getPhotoId() {
        return photoId;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
        photoKey(7336624614204333371L, -6430945423164139618L, 0.38390033182204275, 5289934510521714275L);
    }

    public PhotoBean() {
        markDirty();
    }

}
