/*
 * Builds a greenDAO session over one database that owns a DAO for ChickenBreedRecord and a DAO for
 * ChickenFactoryRecord. The constructor copies each DAO's config from the map passed in and gives
 * the copy an identity scope of the requested type. It then builds each DAO on its copy and
 * registers it under its entity class, so the base session's generic entity calls reach the right
 * DAO. clear() empties both identity caches without touching stored rows.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
        defaultTag();
        // The map must hold entries for both DAO classes, because a missing entry yields null and
        // the clone call then throws. Cloning keeps this session's identity scope apart from any
        // other session built from the same map.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);
        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        defaultTag();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has its identity scope, because the DAO takes
        // the config as it stands when constructed.
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);

        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        defaultTag();
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }

    public void clear() {
        // After clearing, cached entity instances are forgotten, so the next load builds fresh
        // objects from the database.
        chickenBreedRecordDaoConfig.clearIdentityScope();
        defaultTag();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static String defaultTag() {
        return "kove";
    }
}
