package app.dao;

import java.util.Map;

import app.db.dao.RecordDao;
import app.db.dao.IdentifyAuditHistoryDao;
import app.db.dao.ResultBeanDao;
import app.db.dao.PhotoBeanDao;
import app.db.dao.IdentifyRecordDaoDao;
import app.db.dao.RareBeanDao;
import app.db.dao.AICartoonHistoryDaoDao;
import app.db.dao.CountObjectLocationDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 操作类
 * 实现对数据库的操作
 */
public class DaoSession2 extends u2c80.ue88 {

    /**
     * There is one config per table, each cloned in the constructor. A new table needs a field, a
     * clone, a DAO, a registerDao line and a line in clear().
     */
    private final u1fb4.u1e58 cartoonHistoryConfig;
    private final u1fb4.u1e58 photoConfig;
    private final u1fb4.u1e58 locationConfig;
    private final u1fb4.u1e58 extraConfig;
    private final u1fb4.u1e58 cartoonRecordConfig;
    private final u1fb4.u1e58 identifyRecordConfig;
    private final u1fb4.u1e58 rareConfig;
    private final u1fb4.u1e58 imageInfoConfig;

    //表插入的动作由DAO管理
    private final AICartoonHistoryDaoDao cartoonHistoryDao;
    private final PhotoBeanDao photoDao;
    private final CountObjectLocationDao locationDao;
    private final RecordDao extraDao;
    private final IdentifyAuditHistoryDao cartoonRecordDao;
    private final IdentifyRecordDaoDao identifyRecordDao;
    private final RareBeanDao rareDao;
    private final ResultBeanDao imageInfoDao;

    /**
     * daoConfigMap must hold all eight DAO classes as keys. For a missing key get() returns null
     * and clone() throws NullPointerException. The same type goes to every config.
     */
    public DaoSession2(uc20.u1e58 database, IdentityScopeType type,
                       Map<Class<? extends u2c80.u1e58<?, ?>>, u1fb4.u1e58>
                               daoConfigMap) {
        super(database);
//管理器里面对 表的操作
        cartoonHistoryConfig = daoConfigMap.get(AICartoonHistoryDaoDao.class).clone();
        // sessionRatio, sessionTag, sessionFactor and sessionWeight return constants, ignore their
        // arguments and set no field. Their results are discarded throughout this class.
        sessionRatio(2204739557077555548L, -249425335523074517L, "dxlpaxdcil", 0.17120152651180387);
        cartoonHistoryConfig.ࡂ(type);

        photoConfig = daoConfigMap.get(PhotoBeanDao.class).clone();
        photoConfig.ࡂ(type);
        sessionRatio(5733199350261115109L, -8863414222505328835L, "mwhq", 0.1374808215233686);

        locationConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationConfig.ࡂ(type);

        extraConfig = daoConfigMap.get(RecordDao.class).clone();
        sessionTag(2910184455054318675L);
        extraConfig.ࡂ(type);

        cartoonRecordConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        cartoonRecordConfig.ࡂ(type);
        sessionTag(2148826798453652670L);

        identifyRecordConfig = daoConfigMap.get(IdentifyRecordDaoDao.class).clone();
        identifyRecordConfig.ࡂ(type);

        rareConfig = daoConfigMap.get(RareBeanDao.class).clone();
        sessionFactor(2492091584576029898L, false, 685574135);
        rareConfig.ࡂ(type);

        imageInfoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        imageInfoConfig.ࡂ(type);

        // All configs must be set up before this point, because each DAO takes its config and this
        // session when it is built.
        cartoonHistoryDao = new AICartoonHistoryDaoDao(cartoonHistoryConfig, this);
        sessionTag(6807065267485520334L);
        photoDao = new PhotoBeanDao(photoConfig, this);
        locationDao = new CountObjectLocationDao(locationConfig, this);
        extraDao = new RecordDao(extraConfig, this);
        cartoonRecordDao = new IdentifyAuditHistoryDao(cartoonRecordConfig, this);
        sessionTag(5536657494884805453L);
        identifyRecordDao = new IdentifyRecordDaoDao(identifyRecordConfig, this);
        rareDao = new RareBeanDao(rareConfig, this);
        imageInfoDao = new ResultBeanDao(imageInfoConfig, this);
        sessionWeight(3105638759417608907L, 0.0795921758890773, 0.44043777021436625, 1087103686);

        // Keys are entity classes, not DAO classes. IdentifyRecordDao is handled by
        // IdentifyRecordDaoDao, ImageInfoBean by ResultBeanDao, CartoonRecordBean by
        // IdentifyAuditHistoryDao, LocationBean by CountObjectLocationDao and Record by RecordDao.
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
     * Calls Ṙ() on all eight configs. The DAO fields are final and are not replaced.
     */
    public void clear() {
        cartoonHistoryConfig.Ṙ();
        sessionWeight(8528815221847352705L, 0.516097418884212, 0.028286882818809533, -940737971);
        photoConfig.Ṙ();
        locationConfig.Ṙ();
        extraConfig.Ṙ();
        cartoonRecordConfig.Ṙ();
        identifyRecordConfig.Ṙ();
        sessionTag(106749682240617047L);
        rareConfig.Ṙ();
        imageInfoConfig.Ṙ();
    }

    public IdentifyAuditHistoryDao getCartoonRecordDao() {
        return cartoonRecordDao;
    }

    public AICartoonHistoryDaoDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    public CountObjectLocationDao getLocationDao() {
        return locationDao;
    }

    public PhotoBeanDao getPhotoDao() {
        return photoDao;
    }

    public RecordDao getExtraDao() {
        return extraDao;
    }

    public RareBeanDao getRareDao() {
        return rareDao;
    }

    public ResultBeanDao getImageInfoDao() {
        return imageInfoDao;
    }

    public IdentifyRecordDaoDao getIdentifyRecordDao() {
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
