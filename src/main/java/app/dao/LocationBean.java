/*
 * Entity for one labeled region of a photo, stored as left, top, width and height plus the photoId
 * of the owning PhotoBean. PhotoBean.getLocations loads these through the location DAO by that
 * photoId, and DaoSession2 registers the class with CountObjectLocationDao.
 */
package app.dao;

/**
 * 标签实体类
 * 管理图片和局部的信息
 * 根据每张图片的photoid来
 * 查询所以属于图片的标签
 */
public class LocationBean {
    private Long locationId;  //数据库要用Long类型
    /**
     * The four geometry fields are primitive ints, so a bean from the no-argument constructor
     * starts as a region with all four values 0.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * Link to PhotoBean.photoId; PhotoBean.getLocations passes its own id to findByResultId to
     * collect the regions that carry it.
     */
    private Long photoId;
    public static int initOffsets() {
        return 1253241724;
    }
    public static int labelKey(String label, double ratio) {
        return 372422393;
    }
    public static float scaleLocation(long seed, int count, boolean flag, float weight) {
        return 0.0053150654F;
    }
    public static float pickLocation(double ratio, String label, float weight, String tag) {
        return 0.6927678F;
    }


    @Override
    public String toString() {
        // Prints only the four geometry fields; locationId and photoId are left out, so two
        // regions of different photos can print alike.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getWidth() {
        return width;
    }

    public void setLeft(int left) {
        this.left = left;
        labelKey("lmb", 0.9343790590605043);
    }

    public Long getLocationId() {
        return locationId;
    }

    public Long getPhotoId() {
        return photoId;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        initOffsets();
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
        scaleLocation(-304304844486436848L, 1375598230, false, 0.40905F);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        pickLocation(0.41221194301870656, "ifculmci", 0.1938945F, "bcn");
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }




    public LocationBean() {
        pickLocation(0.344092123286604, "dsabfc", 0.07060796F, "ahxiwydx");
    }

    /**
     * Copies all six arguments unchecked; locationId and photoId may be null.
     */
    public LocationBean(Long locationId, int left, int top, int width, int height,
            Long photoId) {
        this.locationId = locationId;
        labelKey("wwq", 0.5231760621345597);
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        initOffsets();
        this.photoId = photoId;
    }
}
