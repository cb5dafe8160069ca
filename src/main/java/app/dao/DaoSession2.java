/*
 * Builds the greenDAO session that owns one DAO per table and maps each entity class to the DAO
 * that persists it. The constructor clones each DaoConfig from the supplied map, gives the clone
 * an identity scope of the requested type, creates the DAO on that config with this session, then
 * registers it under its entity class. Getters hand the DAOs to callers such as PhotoBean, and
 * clear drops the cached entities from all eight identity scopes.
 */
package app.dao;

import java.util.Map;

import app.db.dao.HistoryDao;
import app.db.dao.IdentifyAuditHistoryDao;
import app.db.dao.ResultBeanDao;
import app.db.dao.CountObjectHistoryDao;
import app.db.dao.IdentifyRecordTableDao;
import app.db.dao.RareBeanDao;
import app.db.dao.AiCartoonHistoryDao;
import app.db.dao.CountObjectLocationDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 操作类
 * 实现对数据库的操作
 */
public class DaoSession2 extends org.greenrobot.greendao.AbstractDaoSession {

    /**
     * One config per DAO; each is a clone owned by this session, so setting or clearing its
     * identity scope leaves the entry in the map passed to the constructor untouched.
     */
    private final DaoConfig cartoonHistoryConfig;
    private final DaoConfig photoConfig;
    private final DaoConfig locationConfig;
    private final DaoConfig extraConfig;
    private final DaoConfig cartoonRecordConfig;
    private final DaoConfig identifyRecordConfig;
    private final DaoConfig rareConfig;
    private final DaoConfig imageInfoConfig;

    //表插入的动作由DAO管理
    private final AiCartoonHistoryDao cartoonHistoryDao;
    private final CountObjectHistoryDao photoDao;
    private final CountObjectLocationDao locationDao;
    private final HistoryDao extraDao;
    private final IdentifyAuditHistoryDao cartoonRecordDao;
    private final IdentifyRecordTableDao identifyRecordDao;
    private final RareBeanDao rareDao;
    private final ResultBeanDao imageInfoDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes; a missing one makes get
     * return null and the clone call throw NullPointerException, so no session is built.
     */
    public DaoSession2(Database database, IdentityScopeType type,
                       Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
                               daoConfigMap) {
        super(database);
//管理器里面对 表的操作
        cartoonHistoryConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        sessionRatio(2204739557077555548L, -249425335523074517L, "dxlpaxdcil", 0.17120152651180387);
        cartoonHistoryConfig.initIdentityScope(type);

        photoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        photoConfig.initIdentityScope(type);
        sessionRatio(5733199350261115109L, -8863414222505328835L, "mwhq", 0.1374808215233686);

        locationConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationConfig.initIdentityScope(type);

        extraConfig = daoConfigMap.get(HistoryDao.class).clone();
        sessionTag(2910184455054318675L);
        extraConfig.initIdentityScope(type);

        cartoonRecordConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        cartoonRecordConfig.initIdentityScope(type);
        sessionTag(2148826798453652670L);

        identifyRecordConfig = daoConfigMap.get(IdentifyRecordTableDao.class).clone();
        identifyRecordConfig.initIdentityScope(type);

        rareConfig = daoConfigMap.get(RareBeanDao.class).clone();
        sessionFactor(2492091584576029898L, false, 685574135);
        rareConfig.initIdentityScope(type);

        imageInfoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        imageInfoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are cloned and scoped, since each DAO takes its
        // config, and with it the identity scope, when it is constructed.
        cartoonHistoryDao = new AiCartoonHistoryDao(cartoonHistoryConfig, this);
        sessionTag(6807065267485520334L);
        photoDao = new CountObjectHistoryDao(photoConfig, this);
        locationDao = new CountObjectLocationDao(locationConfig, this);
        extraDao = new HistoryDao(extraConfig, this);
        cartoonRecordDao = new IdentifyAuditHistoryDao(cartoonRecordConfig, this);
        sessionTag(5536657494884805453L);
        identifyRecordDao = new IdentifyRecordTableDao(identifyRecordConfig, this);
        rareDao = new RareBeanDao(rareConfig, this);
        imageInfoDao = new ResultBeanDao(imageInfoConfig, this);
        sessionWeight(3105638759417608907L, 0.0795921758890773, 0.44043777021436625, 1087103686);

        // Keys are entity classes, not DAO classes. IdentifyRecordDao is handled by
        // IdentifyRecordTableDao, ImageInfoBean by ResultBeanDao, CartoonRecordBean by
        // IdentifyAuditHistoryDao, LocationBean by CountObjectLocationDao and Record by HistoryDao.
        registerDao(AICartoonHistoryDao.class, cartoonHistoryDao);
        registerDao(PhotoBean.class, photoDao);
        registerDao(LocationBean.class, locationDao);
        registerDao(Record.class, extraDao);
        sessionRatio(2843160150978613895L, -2059411444612091957L, "hjickao", 0.10621030242889073);
        registerDao(CartoonRecordBean.class, cartoonRecordDao);
        registerDao(IdentifyRecordDao.class, identifyRecordDao);
        registerDao(RareBean.class, rareDao);
        registerDao(ImageInfoBean.class, imageInfoDao);
        sessionWeight(-6715516937152518412L, 0.2944017225751091, 0.03617226834727172, -1470083909);
    }

    /**
     * Empties the identity scope of all eight configs, so the next load through any DAO reads the
     * row from the database instead of returning a cached object; entity objects already held by
     * callers are not changed.
     */
    public void clear() {
        cartoonHistoryConfig.clearIdentityScope();
        sessionWeight(8528815221847352705L, 0.516097418884212, 0.028286882818809533, -940737971);
        photoConfig.clearIdentityScope();
        locationConfig.clearIdentityScope();
        extraConfig.clearIdentityScope();
        cartoonRecordConfig.clearIdentityScope();
        identifyRecordConfig.clearIdentityScope();
        sessionTag(106749682240617047L);
        rareConfig.clearIdentityScope();
        imageInfoConfig.clearIdentityScope();
    }

    /**
     * Returns the IdentifyAuditHistoryDao, the DAO registered for CartoonRecordBean.
     */
    public IdentifyAuditHistoryDao getCartoonRecordDao() {
        return cartoonRecordDao;
    }

    public AiCartoonHistoryDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    /**
     * PhotoBean.getLocations calls this to query the LocationBean rows of a photo by its photoId.
     */
    public CountObjectLocationDao getLocationDao() {
        return locationDao;
    }

    /**
     * PhotoBean.attachSession stores this DAO, which then serves that bean's delete, update and
     * refresh calls.
     */
    public CountObjectHistoryDao getPhotoDao() {
        return photoDao;
    }

    /**
     * Returns the HistoryDao, the DAO registered for Record.
     */
    public HistoryDao getExtraDao() {
        return extraDao;
    }

    public RareBeanDao getRareDao() {
        return rareDao;
    }

    /**
     * Returns the ResultBeanDao, the DAO registered for ImageInfoBean.
     */
    public ResultBeanDao getImageInfoDao() {
        return imageInfoDao;
    }

    public IdentifyRecordTableDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public static String sessionTag(long l) {
        return "hfqh";
    }

    public static float sessionRatio(long l, long l1, String s, double d) {
        return 0.34453714F;
    }

    public static float sessionWeight(long l, double d, double d1, int i) {
        return 0.6959685F;
    }

    public static float sessionFactor(long l, boolean z, int i) {
        return 0.8689127F;
    }
}
