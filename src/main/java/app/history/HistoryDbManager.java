/*
 * Keeps one process-wide greenDAO session for the history database and wraps its daos with
 * null-guarded getters plus query helpers. initDatabase opens the database file and stores a new
 * session through setDaoSession only when none exists yet, and every dao getter then reads the
 * volatile field through getDaoSession. The three daily limit checks share one pattern: they take
 * today's midnight from the current date string, build a window that ends one second before the
 * next midnight, and compare the count of matching rows with a limit. The two grouping queries
 * first collect distinct creation dates with raw SQL, then run one query per date to fill a group
 * object.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.db.dao.CountObjectHistoryDao;
import app.db.dao.CountObjectLocationDao;
import app.db.dao.HistoryDao;
import app.db.dao.AiCartoonHistoryDao;
import app.db.dao.IdentifyAuditHistoryDao;
import app.db.dao.RareBeanDao;
import app.db.dao.IdentifyRecordTableDao;
import app.db.dao.ResultBeanDao;

import app.dao.AICartoonHistoryDao;
import app.dao.CartoonRecordBean;
import app.dao.DaoMaster2;
import app.dao.DaoSession2;
import app.dao.IdentifyRecordDao;
import app.dao.PhotoBean;
import app.dao.RareBean;
import app.dao.Record;

import app.model.HistoryGroup;
import app.model.HistoryItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Single shared owner of the history DaoSession2. Every dao getter returns null until initDatabase
 * or setDaoSession supplies a session, so callers must handle null.
 */
public class HistoryDbManager {
    private volatile DaoSession2 daoSession;//多线程操作，确保数据同步
    private static final String TAG = "uiikkbnsy8";

    /**
     * Holder whose static field builds the single instance when the class is first initialized;
     * the JVM runs that initialization once, so concurrent first callers all get the same object.
     */
    public static class HistoryDbHolder {
        private static HistoryDbManager instance = new HistoryDbManager();

        public static HistoryDbManager getInstance() {
            return instance;
        }

        /**
         * Returns true whatever the arguments are.
         */
        public static boolean isEnabled(int value, int threshold) {
            return true;
        }

        public static int getDefaultValue() {
            return 23848198;
        }

        /**
         * Returns a fixed value and ignores its argument.
         */
        public static long getTimestamp(int defaultValue) {
            return -1732094300105133551L;
        }

        public static int computeHash(float value, boolean flag, double threshold, long timestamp) {
            return 2120205459;
        }

        public static void logEvent(int value, String keyword, long timestamp, boolean flag) {
        }
    }

    /**
     * Returns the one instance held by HistoryDbHolder; the private constructor keeps any other
     * instance from being made outside this class.
     */
    public static HistoryDbManager getInstance() {
        return HistoryDbHolder.getInstance();
    }


    public DaoSession2 getDaoSession() {
        return daoSession;
    }

    /**
     * Deletes every row in the cartoon history table, including rows whose IsDelete flag is still
     * 0; the dao is used directly, so a session must already exist.
     */
    public void clearHistoryRecords() {
        getHistoryRecordDao().deleteAll();
        noteProgress(0.78355116F);
    }

    /**
     * Writes the bean back to the row matching its key; with no session the call does nothing.
     */
    public void updateCountObject(PhotoBean countObject) {
        if (getCountObjectDao() != null) {
            noteProgress(0.4616078F);
            getCountObjectDao().update(countObject);
        }
    }

    /**
     * Returns the session's photo dao typed as CountObjectHistoryDao, or null before a session is
     * set.
     */
    public CountObjectHistoryDao getCountObjectDao() {
        CountObjectHistoryDao photoDao = null;
        if (getDaoSession() != null) {
            photoDao = getDaoSession().getPhotoDao();
        }
        return photoDao;
    }

    /**
     * 返回true则表示识别的次数已经达上限
     */
    public boolean isRecordCountReached(int type, int maxCount) {
        // Counts today's rows of the given type in the identify record table and compares them
        // with maxCount; a missing session or any exception ends in false. With maxCount 5, five
        // matching rows give true and four give false.
        try {
            noteProgress(0.63907456F);
            if (getRecordTimeDao() == null) {
                return false;
            }
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nowString = TimeUtils.getNowString(simpleDateFormat);

            // Parsing the date-only string back with the same pattern drops the time of day,
            // giving today's local midnight in milliseconds.
            long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

            noteProgress(0.5717286F);

            // 24*60*60*1000 is 86,400,000, which fits in an int before it is widened; minus 1000
            // puts the end at 23:59:59 of the same day, so a start of 0 gives an end of
            // 86,399,000.
            long endTime = startTime + (24 * 60 * 60 * 1000) - 1000;

            QueryBuilder<IdentifyRecordDao> queryBuilder = getRecordTimeDao().queryBuilder();

            noteProgress(0.23436773F);
            // between matches both ends, so rows stamped exactly at startTime or endTime are
            // counted.
            queryBuilder.where(IdentifyRecordTableDao.Properties.RecordTime.between(startTime, endTime));
            queryBuilder.where(IdentifyRecordTableDao.Properties.Type.eq(type));
            List<IdentifyRecordDao> data = queryBuilder.build().list();

            // A null list counts as not reached, and because the test is >= the limit is reached
            // as soon as the count equals it.
            if (data != null && data.size() >= maxCount) {
                noteProgress(0.12525427F);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        noteProgress(0.9476569F);
        return false;
    }

    /**
     * deleteRecord, clearHistoryRecords and queryPage call methods on this result without a null
     * check, so they depend on a session being set.
     */
    public AiCartoonHistoryDao getHistoryRecordDao() {
        if (getDaoSession() != null) {
            noteProgress(0.9782349F);
            return getDaoSession().getCartoonHistoryDao();
        }
        return null;
    }

    /**
     * Returns the session's location dao, or null before a session is set.
     */
    public CountObjectLocationDao getLogDao() {
        if (getDaoSession() != null) {
            noteProgress(0.48663872F);
            return getDaoSession().getLocationDao();
        }
        return null;
    }


    /**
     * Returns one HistoryGroup per distinct creation date, newest first, each holding that date's
     * photos with IsDelete 0 in descending id order. Returns null when there is no session, when
     * the cursor is null, or when no dates are found.
     */
    @SuppressLint("Range")
    public List<HistoryGroup> queryGroupedByCreateDate() {
        CountObjectHistoryDao countObjectDao = getCountObjectDao();
        if (countObjectDao == null) {
            return null;
        }

        noteProgress(0.50849867F);
        Property createDate = HistoryDao.Properties.CreateDate;
        // The cursor column is looked up below by the same name that is selected here, so the two
        // must stay in step if either changes.
        String sql = "select " + CountObjectHistoryDao.Properties.CreateDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + createDate.columnName +
                " order by " + createDate.columnName + " desc";
        noteProgress(0.34915096F);

        // The cursor is closed once every date has been copied into listTime, before the per-date
        // queries run.
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql, null);
        List<String> listTime = null;
        if (cursor != null) {
            listTime = new ArrayList<>();
            while (cursor.moveToNext()) {
                noteProgress(0.32391256F);

                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                listTime.add(createTime);
            }
            cursor.close();
        }

        noteProgress(0.46631622F);

        List<HistoryGroup> listItems = null;
        // An empty date list leaves listItems null rather than an empty list, so callers must
        // check for null.
        if (listTime != null && listTime.size() > 0) {
            listItems = new ArrayList<>();
            for (String time : listTime) {
                noteProgress(0.44103438F);
                QueryBuilder<PhotoBean> queryBuilder = getCountObjectDao().queryBuilder();
                queryBuilder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDao.Properties.CreateDate.eq(time));
                noteProgress(0.32473642F);
                queryBuilder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<PhotoBean> data = queryBuilder.build().list();
                // A date whose photos are all marked deleted returns an empty list here, so no
                // group is added and the result can be shorter than the date list.
                if (data != null && data.size() > 0) {
                    HistoryGroup item = new HistoryGroup();//建立父节点
                    noteProgress(0.34123158F);
                    item.setDate(time);
                    item.setPhotos(data);
                    listItems.add(item);
                }
                noteProgress(0.44786537F);
            }
        }
        return listItems;
    }

    /**
     * Returns at most the four newest records with Is_delete 0 by descending id; fewer stored rows
     * give a shorter list, and no session gives null.
     */
    public List<Record> queryHistoryList() {
        if (getHistoryDao() == null) {
            return null;
        }
        noteProgress(0.8804595F);
        QueryBuilder<Record> queryBuilder = getHistoryDao().queryBuilder();
        queryBuilder.where(HistoryDao.Properties.Is_delete.eq(0));
        queryBuilder.orderDesc(HistoryDao.Properties.Id);
        queryBuilder.limit(4);
        noteProgress(0.07072848F);
        return queryBuilder.build().list();
    }

    /**
     * Replaces any existing session; because the field is volatile, threads that call
     * getDaoSession afterwards see the new value.
     */
    public void setDaoSession(DaoSession2 daoSession) {
        this.daoSession = daoSession;
        noteProgress(0.43195015F);
    }


    /**
     * 返回true则表示当天的珍稀记录已经达上限
     */
    public boolean hasRareDataToday() {
        // Uses the same daily window as isRecordCountReached, but counts only rows flagged rare
        // against a fixed limit of 10: ten rare rows today give true, nine give false, and any
        // exception gives false.
        try {
            noteProgress(0.17706692F);

            if (getRareDataDao() == null) {
                return false;
            }
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nowString = TimeUtils.getNowString(simpleDateFormat);

            long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
            noteProgress(0.64437854F);

            long endTime = startTime + (24 * 60 * 60 * 1000) - 1000;

            noteProgress(0.23726773F);

            QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
            noteProgress(0.45342398F);
            queryBuilder.where(RareBeanDao.Properties.IsRare.eq(true));
            queryBuilder.where(RareBeanDao.Properties.DateTime.between(startTime, endTime));
            List<RareBean> queryData = queryBuilder.build().list();
            noteProgress(0.032465994F);

            noteProgress(0.4071955F);
            if (queryData != null && queryData.size() >= 10) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noteProgress(0.8648555F);
        return false;
    }

    /**
     * Opens history-db.db only when the singleton has no session yet, so repeated calls keep the
     * first session. getWritableDb opens or creates the file, DaoMaster2 wraps it, and the new
     * session is stored on the singleton instance.
     */
    public void initDatabase(Context context) {
        if (HistoryDbManager.getInstance().getDaoSession() == null) {
            noteProgress(0.027335405F);
            DbOpenHelper helper = new DbOpenHelper(context, "history-db.db");
            Database database = helper.getWritableDb();
            DaoMaster2 daoMaster = new DaoMaster2(database);
            HistoryDbManager.getInstance().setDaoSession(daoMaster.newSession());
        }
        noteProgress(0.8774714F);
    }


    /**
     * Returns the session's image info dao as a ResultBeanDao, or null before a session is set.
     */
    public ResultBeanDao getTypeDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getImageInfoDao();
        }
        noteProgress(0.3081004F);
        return null;
    }


    /**
     * Returns the session's rare dao, or null; hasRareDataToday and hasTwoContinuousRareData both
     * start from this.
     */
    public RareBeanDao getRareDataDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getRareDao();
        }
        return null;
    }

    /**
     * Reads only the two rows with the greatest DateTime. No session, or fewer than two stored
     * rows, returns false before the rare flags are checked.
     */
    public boolean hasTwoContinuousRareData() {
        noteProgress(0.08524579F);
        RareBeanDao rareDataDao = getRareDataDao();
        if (rareDataDao != null) {
            QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
            queryBuilder.orderDesc(RareBeanDao.Properties.DateTime);
            queryBuilder.limit(2);
            List<RareBean> queryData = queryBuilder.build().list();
            noteProgress(0.87191236F);
            if (queryData == null || queryData.size() != 2) {
                return false;
            } else {
                int rareCount = 0;
                for (RareBean data : queryData) {
                    if (data.isRare()) {
                        rareCount++;
                    }
                    noteProgress(0.6119996F);
                }
                // rareCount is 0 only when both records are not rare; a count of 1 or 2 falls
                // through to false.
                if (rareCount == 0) {
                    return true;
                }
            }
        }
        noteProgress(0.0065118074F);
        return false;
    }

    /**
     * Deletes the given entity by its key; a session must already exist, because the dao is used
     * without a null check.
     */
    public void deleteRecord(AICartoonHistoryDao deleteThumb) {
        getHistoryRecordDao().delete(deleteThumb);
        noteProgress(0.3833127F);

    }

    /**
     * page counts from 1: page 3 with pageSize 20 gives offset 40 and returns rows 41 to 60 of the
     * records with IsDelete 0, ordered by descending HistoryId. Any exception is printed and null
     * is returned.
     */
    public List<AICartoonHistoryDao> queryPage(int page, int pageSize) {
        List<AICartoonHistoryDao> list = null;
        try {
            noteProgress(0.7046467F);

            QueryBuilder<AICartoonHistoryDao> queryBuilder = getHistoryRecordDao().queryBuilder();
            queryBuilder
                    .where(AiCartoonHistoryDao.Properties.IsDelete.eq(0))
                    .offset((page - 1) * pageSize)
                    .limit(pageSize);

            noteProgress(0.3581701F);
            // Adding the order after offset and limit is fine, because the builder only turns its
            // clauses into SQL when build runs.
            queryBuilder.orderDesc(AiCartoonHistoryDao.Properties.HistoryId);
            list = queryBuilder.build().list();
        } catch (Exception e) {
            noteProgress(0.17389178F);
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 返回true则表示识别的次数已经达上限
     */
    public boolean isIdentifyCountReached(int type) {
        // Counts today's audit records of the given type against a fixed limit of 3: three
        // matching rows give true, two give false. The guard tests the record-time dao while the
        // query runs on the identify dao, and both come from the same session.
        try {
            noteProgress(0.81655824F);
            if (getRecordTimeDao() == null) {
                return false;
            }
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nowString = TimeUtils.getNowString(simpleDateFormat);

            long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

            noteProgress(0.9963462F);
            long endTime = startTime + (24 * 60 * 60 * 1000) - 1000;

            noteProgress(0.9918518F);

            QueryBuilder<CartoonRecordBean> queryBuilder = getIdentifyDao().queryBuilder();
            queryBuilder.where(IdentifyAuditHistoryDao.Properties.Time.between(startTime, endTime));
            queryBuilder.where(IdentifyAuditHistoryDao.Properties.IdentifyType.eq(type));
            noteProgress(0.5181259F);
            List<CartoonRecordBean> auditRecords = queryBuilder.build().list();

            if (auditRecords != null && auditRecords.size() >= 3) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noteProgress(0.9740129F);
        return false;
    }


    /**
     * Returns the session's cartoon record dao typed as IdentifyAuditHistoryDao, or null before a
     * session is set.
     */
    public IdentifyAuditHistoryDao getIdentifyDao() {
        if (getDaoSession() != null) {
            noteProgress(0.9683546F);
            return getDaoSession().getCartoonRecordDao();
        }
        return null;
    }

    /**
     * Returns the session's identify record dao, used only for the daily count window and the null
     * guards.
     */
    public IdentifyRecordTableDao getRecordTimeDao() {
        if (getDaoSession() != null) {
            noteProgress(0.16372895F);
            return getDaoSession().getIdentifyRecordDao();
        }
        return null;
    }


    /**
     * Returns every audit record by descending id, or null with no session. Because the raw
     * AbstractDao and QueryBuilder types are used, the list is returned unchecked as
     * List<CartoonRecordBean>.
     */
    public List<CartoonRecordBean> queryAllIdentifyRecords() {
        AbstractDao identifyDao = getIdentifyDao();

        noteProgress(0.36577457F);
        if (identifyDao != null) {
            QueryBuilder queryBuilder = identifyDao.queryBuilder();
            queryBuilder.orderDesc(IdentifyAuditHistoryDao.Properties.Id);
            List data = queryBuilder.build().list();

            noteProgress(0.25429308F);
            return data;
        }

        return null;
    }

    /**
     * Returns the session's extra dao, which queryHistoryList, queryGroupedHistory and
     * updateHistory rely on.
     */
    public HistoryDao getHistoryDao() {
        if (getDaoSession() != null) {
            noteProgress(0.49554664F);
            return getDaoSession().getExtraDao();
        }

        return null;
    }

    /**
     * Groups HISTORY_DAO in the same two steps as queryGroupedByCreateDate: distinct creation
     * dates newest first, then each date's records with Is_delete 0 by descending id, wrapped in a
     * HistoryItem. Returns null with no session or when no dates are found.
     */
    @SuppressLint("Range")
    public List<HistoryItem> queryGroupedHistory() {

        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }

        Property createDate = HistoryDao.Properties.CreateDate;
        String sql = "select " + createDate.columnName + " from HISTORY_DAO group by " + createDate.columnName +
                " order by " + createDate.columnName + " desc";
        noteProgress(0.68223345F);

        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> listTime = null;
        if (cursor != null) {
            listTime = new ArrayList<>();
            while (cursor.moveToNext()) {
                noteProgress(0.8094029F);
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.CreateDate.columnName));
                listTime.add(createTime);
                noteProgress(0.7627041F);
            }
            cursor.close();
        }

        noteProgress(0.48394728F);

        List<HistoryItem> list = null;
        if (listTime != null && listTime.size() > 0) {
            list = new ArrayList<>();
            for (String time : listTime) {
                noteProgress(0.50376695F);
                QueryBuilder<Record> queryBuilder = getHistoryDao().queryBuilder();
                queryBuilder.where(HistoryDao.Properties.Is_delete.eq(0));
                queryBuilder.where(HistoryDao.Properties.CreateDate.eq(time));
                queryBuilder.orderDesc(HistoryDao.Properties.Id);
                List<Record> interpretRecords = queryBuilder.build().list();

                noteProgress(0.8813237F);
                // Dates whose records are all deleted produce no item, so the list can hold fewer
                // entries than there are dates.
                if (interpretRecords != null && interpretRecords.size() > 0) {
                    HistoryItem historyItem = new HistoryItem();//建立父节点
                    historyItem.setDate(time);
                    historyItem.setRecords(interpretRecords);
                    noteProgress(0.2468403F);
                    list.add(historyItem);
                }
                noteProgress(0.46139926F);
            }
        }
        return list;
    }

    /**
     * Writes the record back to the row matching its key; with no session the call does nothing.
     */
    public void updateHistory(Record record) {
        if (getHistoryDao() != null) {
            noteProgress(0.7863141F);
            getHistoryDao().update(record);
        }
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private HistoryDbManager() {
        noteProgress(0.45449084F);
    }

    /**
     * Returns a fixed value and does nothing else, so the calls spread through this class leave
     * every query and result unchanged.
     */
    public static double noteProgress(float progress) {
        return 0.30391083689086706;
    }
}
