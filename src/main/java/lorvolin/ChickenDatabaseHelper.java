/*
 * Gives the whole process one shared helper for reading and writing chicken factory records and
 * their per-day breed records through a greenDAO DaoSession, which callers must supply with
 * setDaoSession before any query or insert. Breed records point to their factory through
 * FactoryId, and both kinds carry a Hide flag; queries meant to skip hidden rows require Hide = 0.
 * Higher-level methods compose the basic queries: queryRecordItems pages visible factories and
 * attaches each one's first ten visible records, syncSurvivalCount copies the latest visible
 * record's survival count onto its factory, and buildVerifyIndex adds the visible survival total
 * to today's egg, death and feed sums. initDefaultData seeds one sample factory, guarded by an
 * MMKV flag.
 */
package lorvolin;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {
    private static final String TAG = "ChickenDatabaseHelper";
    /**
     * Volatile so a session set on one thread is seen by others; it is null until setDaoSession
     * runs, and the DAO getters below then throw NullPointerException.
     */
    private volatile DaoSession daoSession;

    /**
     * Holder idiom: the instance is built when this nested class is first initialized, and class
     * initialization makes that creation thread-safe.
     */
    public static class SingletonHolder {
        /**
         * Passing null reaches the public constructor, which just delegates to the private one.
         */
        private static ChickenDatabaseHelper instance = new ChickenDatabaseHelper(null);

        public static ChickenDatabaseHelper getInstance() {
            return instance;
        }

        public static int hashKey(int i, int i2, double d, float f) {
            return 1543135200;
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values or do nothing, so the
     * calls to them inside the instance methods never change query results.
     */
    public static double computeRatio() {
        return 0.5107084085843994d;
    }

    public static long nextToken() {
        return 5614686845128763423L;
    }

    public static void markEvent(long j) {
    }

    public static void traceCall(int i, String str, boolean z) {
    }

    public static double sampleMetric(boolean z, float f, double d, boolean z2) {
        return 0.7566931658947035d;
    }

    /**
     * The argument is ignored; construction is the same as through the private constructor.
     */
    public ChickenDatabaseHelper(ChickenDatabaseHelper$1 chickenDatabaseHelper$1) {
        this();
    }

    private ChickenDatabaseHelper() {
        markEvent(3283666551314795083L);
    }

    /**
     * Every caller gets the same instance, so they all share one DaoSession field.
     */
    public static ChickenDatabaseHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    // Seeds a sample factory with six days of breed records on first launch.
    public void initDefaultData(Context context) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // Once INIT_DB_DATA is true the method returns at once, so seeding happens at most once
        // per MMKV store.
        if (defaultMMKV.decodeBool("INIT_DB_DATA", false)) {
            sampleMetric(true, 0.08278048f, 0.42086082172636485d, false);
            return;
        }
        try {
            try {
                sampleMetric(true, 0.1377542f, 0.4994295772282267d, true);
                ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
                chickenFactoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
                String str = "参考模板1";
                // Without a Context the built-in literal name is used, so the resource lookup
                // needs a non-null context.
                if (context != null) {
                    str = context.getResources().getString(R.string.reference_template);
                }
                chickenFactoryRecord.setName(str);
                chickenFactoryRecord.setSurvivalCount(50L);
                traceCall(-1056916998, "mai", false);
                // insertFactory returns the new row id, which is stored back so each breed record
                // below can carry it as FactoryId.
                chickenFactoryRecord.setId(getInstance().insertFactory(chickenFactoryRecord));
                // Feed amount per day for days 0 to 5; its length must match the loop bound of 6.
                double[] dArr = new double[]{4.5d, 4.5d, 4.5d, 4.5d, 5.0d, 5.75d};
                traceCall(1646188428, "xhimna", false);
                for (int i = 0; i < 6; i++) {
                    ChickenBreedRecord chickenBreedRecord = new ChickenBreedRecord();
                    chickenBreedRecord.setFactoryId(chickenFactoryRecord.getId());
                    // Day i is i times 86,400,000 ms after the base date, e.g. i = 3 adds
                    // 259,200,000 ms; the product is int arithmetic and stays in range for these i
                    // (day 5 gives 432,000,000).
                    chickenBreedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + (((i * 24) * 60) * 60) * 1000);
                    nextToken();
                    chickenBreedRecord.setFeedAmount(dArr[i]);
                    chickenBreedRecord.setSurvivalCount(50L);
                    chickenBreedRecord.setEggCount(100L);
                    chickenBreedRecord.setDeadCount(0L);
                    traceCall(-2124910306, "wrhrstfjie", false);
                    // Day 1 is hidden, so Hide = 0 queries skip it while still seeing the other
                    // five days.
                    if (i == 1) {
                        chickenBreedRecord.setHide((short) 1);
                    }
                    getInstance().insertBreedRecord(chickenBreedRecord);
                }
                nextToken();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("catchMessage--->");
                sb.append(e.getMessage());
                e.printStackTrace();
            }
        } finally {
            // Set in finally, so a seed that throws part way is not retried and keeps whatever
            // rows were already inserted.
            defaultMMKV.encode("INIT_DB_DATA", true);
        }
    }

    /**
     * Both DAO getters go through getDaoSession on every call, so a replaced session takes effect
     * immediately.
     */
    private ChickenFactoryRecordDao getFactoryDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getBreedDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    /**
     * Must run before any DAO use; a later call redirects all following reads and writes to the
     * new session.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        markEvent(-1730072226977733118L);
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    /**
     * Returns the row id greenDAO assigns on insert, which initDefaultData uses as the factory id.
     */
    public long insertFactory(ChickenFactoryRecord chickenFactoryRecord) {
        return getFactoryDao().insert(chickenFactoryRecord);
    }

    public void updateFactoryRecord(ChickenFactoryRecord chickenFactoryRecord) {
        getFactoryDao().update(chickenFactoryRecord);
        nextToken();
    }

    public void updateBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        getBreedDao().update(chickenBreedRecord);
        sampleMetric(true, 0.015301526f, 0.793451311649963d, false);
    }

    public long insertBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        // For factory-based queries to find it, FactoryId must hold the id of an inserted factory.
        return getBreedDao().insert(chickenBreedRecord);
    }

    /**
     * Returns the factory's visible record with the largest RecordTime, or null if there is none.
     */
    public ChickenBreedRecord getLatestBreedRecord(long j) {
        QueryBuilder<ChickenBreedRecord> t = getBreedDao().queryBuilder();
        markEvent(9175630274445186684L);
        // limit(1) keeps unique() from ever seeing two rows, so it yields the newest record or
        // null.
        ChickenBreedRecord chickenBreedRecord = (ChickenBreedRecord) t.where(ChickenBreedRecordDao.Properties.FactoryId.eq(j)).where(ChickenBreedRecordDao.Properties.Hide.eq(0)).orderDesc(ChickenBreedRecordDao.Properties.RecordTime).limit(1).unique();
        traceCall(-2107843059, "psw", false);
        return chickenBreedRecord;
    }

    // Record of the given factory whose time falls within one day from dayStart.
    public ChickenBreedRecord getBreedRecordByDay(long j, long j2) {
        QueryBuilder<ChickenBreedRecord> t0 = getBreedDao().queryBuilder();
        nextToken();
        // Half-open window [dayStart, dayStart + 86,400,000): e.g. dayStart 0 matches times 0
        // through 86,399,999; hidden records are not excluded here.
        t0.where(ChickenBreedRecordDao.Properties.FactoryId.eq(j))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(j2))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(j2 + 86400000L));
        // unique() throws if two records of the factory fall on the same day, so the data must
        // hold at most one record per factory per day.
        ChickenBreedRecord chickenBreedRecord = (ChickenBreedRecord) t0.build().unique();
        nextToken();
        return chickenBreedRecord;
    }

    /**
     * Pages are 1-based: page i of size i2 skips (i - 1) * i2 rows, e.g. page 3 of size 20 starts
     * at row 40, so i must be at least 1.
     */
    public List<ChickenFactoryRecord> queryVisibleFactoryPage(int i, int i2) {
        QueryBuilder<ChickenFactoryRecord> t0 = getFactoryDao().queryBuilder();
        nextToken();
        QueryBuilder<ChickenFactoryRecord> t = t0.where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((i - 1) * i2)
                .limit(i2);
        sampleMetric(true, 0.73861486f, 0.1856864180644956d, false);
        return t.build().forCurrentThread().list();
    }

    /**
     * Same paging as queryVisibleFactoryPage but with hidden factories included; clearing the
     * session's identity scope first makes the list load fresh entities rather than cached
     * instances.
     */
    public List<ChickenFactoryRecord> queryFactoryPage(int i, int i2) {
        DaoSession daoSession = this.daoSession;
        if (daoSession != null) {
            daoSession.clear();
        }
        sampleMetric(false, 0.36800653f, 0.9589540686491178d, false);
        Query<ChickenFactoryRecord> query = getFactoryDao().queryBuilder()
                .offset((i - 1) * i2)
                .limit(i2)
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build();
        computeRatio();
        return query.forCurrentThread().list();
    }

    /**
     * Returns every factory, hidden ones included, ordered by CreateTime ascending; no Hide
     * condition is applied.
     */
    public List<ChickenFactoryRecord> queryAllVisibleFactories() {
        QueryBuilder<ChickenFactoryRecord> t = getFactoryDao().queryBuilder();
        Property[] v0 = {ChickenFactoryRecordDao.Properties.CreateTime};
        computeRatio();
        return t.orderAsc(v0).build().forCurrentThread().list();
    }

    /**
     * Returns up to ten visible records of the factory, oldest first by RecordTime, so a factory
     * with more than ten records yields its earliest ten, not its latest.
     */
    public List<ChickenBreedRecord> queryRecentBreedRecords(long j) {
        QueryBuilder<ChickenBreedRecord> t = getBreedDao().queryBuilder();
        nextToken();
        t.where(ChickenBreedRecordDao.Properties.FactoryId.eq(j));
        t.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        t.limit(10).orderAsc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> list = t.build().forCurrentThread().list();
        traceCall(1694294960, "cya", true);
        if (list != null) {
            for (ChickenBreedRecord record : list) {
                record.toString();
            }
        }
        nextToken();
        return list;
    }

    /**
     * Makes the factory's SurvivalCount follow its latest visible breed record and returns that
     * count; with no visible record the factory is set to 0 and 0 is returned, and a write happens
     * only when the values differ.
     */
    public long syncSurvivalCount(long j) {
        long longValue;
        ChickenBreedRecord latestBreedRecord = getLatestBreedRecord(j);
        sampleMetric(false, 0.059491515f, 0.6826681480674693d, true);
        ChickenFactoryRecord factoryById = getFactoryById(j);
        if (latestBreedRecord == null) {
            if (factoryById != null) {
                factoryById.setSurvivalCount(Long.valueOf((long) 0));
                markEvent(-5912777600716076900L);
                updateFactoryRecord(factoryById);
            }
            return (long) 0;
        }
        nextToken();
        // Both SurvivalCount values are unboxed here, so neither may be null; if the factory is
        // missing, the record's count is still returned with no update.
        if (latestBreedRecord != null && factoryById != null && latestBreedRecord.getSurvivalCount().longValue() != factoryById.getSurvivalCount().longValue()) {
            factoryById.setSurvivalCount(latestBreedRecord.getSurvivalCount());
            computeRatio();
            updateFactoryRecord(factoryById);
        }
        if (latestBreedRecord != null) {
            longValue = latestBreedRecord.getSurvivalCount().longValue();
        } else {
            longValue = (long) 0;
        }
        return longValue;
    }

    public List<RecordItemBean> queryRecordItems(int i, int i2) {
        DaoSession daoSession = this.daoSession;
        if (daoSession != null) {
            traceCall(325400653, "orqk", true);
            // Clearing the identity scope forces the page's factories to be reloaded from the
            // database.
            daoSession.clear();
        }
        // Returns null rather than an empty list when the page holds no non-null factory, since
        // items is created lazily.
        List<ChickenFactoryRecord> factoryPage = queryVisibleFactoryPage(i, i2);
        List<RecordItemBean> items = null;
        if (factoryPage == null) {
            return null;
        }
        markEvent(3398734502644649723L);
        for (ChickenFactoryRecord record : factoryPage) {
            if (record != null) {
                if (items == null) {
                    items = new ArrayList<>();
                }
                RecordItemBean recordItemBean = new RecordItemBean();
                recordItemBean.setFactoryId(record.getId());
                recordItemBean.setName(record.getName());
                nextToken();
                recordItemBean.setSurvivalCount(record.getSurvivalCount());
                boolean z = true;
                // Only Hide == 1 marks an item hidden; because this page is already limited to
                // Hide = 0, items come out with hide false.
                if (record.getHide() != 1) {
                    z = false;
                }
                recordItemBean.setHide(z);
                recordItemBean.setCreateTime(record.getCreateTime());
                // One extra query per factory, so a page of n factories costs n + 1 queries.
                recordItemBean.setRecordList(queryRecentBreedRecords(record.getId()));
                traceCall(-2015248670, "ekuryrpa", false);
                items.add(recordItemBean);
            }
        }
        return items;
    }

    /**
     * Returns null when no factory has this id; the id is the primary key, so unique() cannot meet
     * two rows.
     */
    public ChickenFactoryRecord getFactoryById(long j) {
        QueryBuilder<ChickenFactoryRecord> t = getFactoryDao().queryBuilder();
        Property idProperty = ChickenFactoryRecordDao.Properties.Id;
        nextToken();
        return (ChickenFactoryRecord) t.where(idProperty.eq(j)).unique();
    }

    /**
     * Adds SurvivalCount over visible factories and skips null counts, e.g. visible counts 50,
     * null and 30 give 80; returns 0 when there are none.
     */
    public long sumSurvivalCount() {
        AbstractDao factoryDao = getFactoryDao();
        traceCall(201375053, "utcovqsoy", true);
        Query query = factoryDao.queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread();
        markEvent(4145422759231207657L);
        List list = query.list();
        long j = 0;
        if (list != null) {
            for (ChickenFactoryRecord item : (List<ChickenFactoryRecord>) list) {
                nextToken();
                if (item != null && item.getSurvivalCount() != null) {
                    j += item.getSurvivalCount();
                }
            }
        }
        return j;
    }

    /**
     * The total alive count is always set; when no visible factory has a record today,
     * queryTodayBreedRecords returns null and the egg, death and feed fields keep the bean's
     * defaults.
     */
    public VerifyIndexBean buildVerifyIndex() {
        VerifyIndexBean verifyIndexBean = new VerifyIndexBean();
        markEvent(-2568668237244882467L);
        long totalAlive = sumSurvivalCount();
        List<ChickenBreedRecord> todayRecords = queryTodayBreedRecords();
        verifyIndexBean.setTotalAliveCount(totalAlive);
        if (todayRecords != null) {
            computeRatio();
            BigDecimal feedTotal = BigDecimal.ZERO;
            long j = 0;
            long j2 = 0;
            for (ChickenBreedRecord item : todayRecords) {
                // Hidden records are skipped even though their factory is visible, and getHide
                // must be non-null to unbox.
                if (item.getHide() == 1) continue;
                traceCall(-1931204491, "slrvyqondu", false);
                if (item.getFeedAmount() != null) {
                    // Feed is summed as BigDecimal and rounded half-up to 2 places after each
                    // addition, e.g. 4.5 + 5.75 gives 10.25; new BigDecimal(double) keeps the
                    // double's exact binary value, which that rounding trims.
                    feedTotal = feedTotal.add(new BigDecimal(item.getFeedAmount().doubleValue())).setScale(2, RoundingMode.HALF_UP);
                }
                sampleMetric(false, 0.13249147f, 0.28410807645863934d, false);
                if (item.getEggCount() != null) {
                    j += item.getEggCount().longValue();
                }
                if (item.getDeadCount() != null) {
                    j2 += item.getDeadCount().longValue();
                }
                computeRatio();
            }
            verifyIndexBean.setTodayEggCount(j);
            verifyIndexBean.setTodayDeadCount(j2);
            // toPlainString followed by parseDouble turns the 2-place total back into a double.
            verifyIndexBean.setTodayConsumeFeed(Double.parseDouble(feedTotal.toPlainString()));
        }
        return verifyIndexBean;
    }

    /**
     * Collects, for each visible factory, its breed record for today and returns null, not an
     * empty list, when none match.
     */
    public List<ChickenBreedRecord> queryTodayBreedRecords() {
        QueryBuilder<ChickenFactoryRecord> t0 = getFactoryDao().queryBuilder();
        nextToken();
        List<ChickenFactoryRecord> factories = t0.where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build()
                .forCurrentThread()
                .list();
        markEvent(3386961917888472756L);
        List<ChickenBreedRecord> todayRecords = null;
        if (factories != null) {
            for (ChickenFactoryRecord next : factories) {
                // Factories without an id are skipped because getBreedRecordByDay takes a
                // primitive long.
                if (!(next == null || next.getId() == null)) {
                    computeRatio();
                    // Formatting the current time as yyyy/MM/dd and parsing it back gives the
                    // start of today, which becomes the window's dayStart.
                    String millis2String = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    ChickenBreedRecord breedRecordByDay = getBreedRecordByDay(next.getId(), TimeUtils.string2Millis(millis2String, "yyyy/MM/dd"));
                    if (breedRecordByDay != null) {
                        if (todayRecords == null) {
                            todayRecords = new ArrayList<>();
                        }
                        todayRecords.add(breedRecordByDay);
                    }
                }
                traceCall(-1095244977, "wyxe", true);
            }
        }
        return todayRecords;
    }
}
