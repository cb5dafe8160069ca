/*
 * Defines an eight-table greenDAO schema at version 10 and opens sessions on it. The constructor
 * registers the eight DAO classes so sessions get their configs. OpenHelperBase builds the tables
 * on a fresh database, and DevOpenHelper drops and rebuilds them on every upgrade, losing stored
 * rows. openSession chains these: it opens a writable database through DevOpenHelper, wraps it in
 * a master and returns a session.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.dao.CountObjectLocationDao;
import app.db.dao.IdentifyRecordTableDao;
import app.db.dao.IdentifyAuditHistoryDao;
import app.db.dao.HistoryDao;
import app.db.dao.RareBeanDao;
import app.db.dao.ResultBeanDao;
import app.db.dao.CountObjectHistoryDao;
import app.db.dao.AiCartoonHistoryDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): Creates underlying database table using DAOs.
 */
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Shared by the master and the open helpers; raising it makes DevOpenHelper wipe every table
     * on the next open of an older database.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables already present are skipped; onCreate passes false since
        // the database is new there.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        IdentifyRecordTableDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, absent tables are skipped, so a database missing some of them can
        // still be cleared.
        AiCartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        IdentifyRecordTableDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession2 openSession(Context context, String name) {
        // getWritableDb runs onCreate, or the destructive onUpgrade, first if the file is new or
        // older.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster2 master = new DaoMaster2(db);
        return master.newSession();
    }

    public DaoMaster2(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registration adds a config to daoConfigMap, which both newSession overloads pass to
     * DaoSession2.
     */
    public DaoMaster2(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordTableDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession2 newSession() {
        // Session scope caches entities loaded by key, so repeat loads in this session return the
        // same object.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelperBase extends DatabaseOpenHelper {
        public OpenHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Upgrade handling is left to subclasses such as DevOpenHelper.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelperBase {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "" + oldVersion + "" + newVersion + "";
            // The drop must come before onCreate, since onCreate creates tables with ifNotExists
            // false and would fail on tables still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
