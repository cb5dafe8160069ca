/*
 * Holds one AI cartoon history row: an id, the full paths of the generated and the original image,
 * a save time and a delete flag, exposed through plain getters and setters. DaoSession2 registers
 * this class as the entity handled by AiCartoonHistoryDao, so instances are what that DAO reads
 * and writes. toString joins all five fields into one readable line.
 */
package app.dao;

/**
 * 功能:AI卡通化历史记录表
 */
public class AICartoonHistoryDao {
    /**
     * Boxed, so it stays null until set; toString then prints null for it.
     */
    private Long historyId;
    private String imgCartoonFilePath; // 生成图片地址，全路径
    private String imgOriginalFilePath;// 原始图片地址，全路径
    private Long saveTime; // 保存时间
    /**
     * Primitive, so a no-argument instance starts at 0, the not-deleted value.
     */
    private int isDelete;//0——不删除，1-删除

    @Override
    public String toString() {
        // Paths are wrapped in single quotes so an empty or space-padded path stays visible; the
        // id and time print as null when unset.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public static float cartoonScore(long seed, float weight, int count, String tag) {
        return 0.7793601F;
    }

    public static boolean isEmptyKey(long id, String tag) {
        return false;
    }

    public static float markSaved() {
        return 0.15566134F;
    }

    public static void logCartoon(long seed, float weight, double ratio) {
    }

    public static boolean isValidCartoon(double ratio, int count, int flag) {
        return true;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        isEmptyKey(-5083891666847201618L, "qemqqasx");
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        cartoonScore(-963886841435881513L, 0.095837295F, -1028454264, "wgc");
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        logCartoon(-367704189603784573L, 0.04308176F, 0.5409567463176027);
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        markSaved();
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        isEmptyKey(-1634205229758797189L, "tsgyvlwd");
    }

    public Long getSaveTime() {
        return saveTime;
    }

    /**
     * isDelete is first set to 0 and later overwritten by the argument, so the stored flag always
     * equals what the caller passes, for example 1 for a deleted record.
     */
    public AICartoonHistoryDao(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        isValidCartoon(0.6881918814145938, 1096304934, -1147864776);
        this.isDelete = 0;
        markSaved();
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        markSaved();
        this.isDelete = isDelete;
    }

    /**
     * Only isDelete is assigned here, to 0, which matches the int default; the id, both paths and
     * the time stay null until their setters run.
     */
    public AICartoonHistoryDao() {
        markSaved();
        this.isDelete = 0;
        markSaved();
    }
}
