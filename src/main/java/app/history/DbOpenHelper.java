package app.history;

import android.content.Context;

import app.database.Database;
import app.dao.DaoMaster2;
import app.db.dao.CodeDao;
import app.db.dao.CountObjectLocationDao;
import app.db.dao.DaoSession;
import app.db.dao.FlagDao;
import app.db.dao.IdentifyAuditHistoryDao;
import app.db.dao.RareBeanDao;
import app.db.dao.ResultBeanDao;
import app.db.dao.TagLookupDao;
import app.migration.DatabaseMigrator;

public class DbOpenHelper extends DaoMaster2.OpenHelperBase {

    public DbOpenHelper(Context context, String dbName) {
        super(context, dbName);
    }
 

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DatabaseMigrator.migrate(db, new DatabaseMigrator.MigrationCallback() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster2.dropAllTables(db, ifExists);
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster2.createAllTables(db, ifNotExists);
            }
        }, TagLookupDao.class,
                CodeDao.class,
                ResultBeanDao.class,
                RareBeanDao.class,
                DaoSession.class,
                CountObjectLocationDao.class,
                FlagDao.class,
                IdentifyAuditHistoryDao.class);

    }
}
