/*
 * Opens the app's greenDAO database through DaoMaster2 and, on a schema version change, hands the
 * upgrade to DatabaseMigrator. The migrator gets callbacks that drop and recreate all DaoMaster2
 * tables, plus the listed DAO classes.
 */
package app.history;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import app.dao.DaoMaster2;
import app.db.dao.AiCartoonHistoryDao;
import app.db.dao.CountObjectHistoryDao;
import app.db.dao.CountObjectLocationDao;
import app.db.dao.HistoryDao;
import app.db.dao.IdentifyRecordTableDao;
import app.db.dao.IdentifyAuditHistoryDao;
import app.db.dao.RareBeanDao;
import app.db.dao.ResultBeanDao;
import migration.DatabaseMigrator;

public class DbOpenHelper extends DaoMaster2.OpenHelperBase {

    public DbOpenHelper(Context context, String dbName) {
        super(context, dbName);
    }
 

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The same steps run for every pair of old and new versions, since neither version number
        // is passed to the migrator. Adding an entity means adding its DAO class to this list.
        DatabaseMigrator.migrate(db, new DatabaseMigrator.MigrationCallback() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster2.dropAllTables(db, ifExists);
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster2.createAllTables(db, ifNotExists);
            }
        }, AiCartoonHistoryDao.class,
                CountObjectHistoryDao.class,
                ResultBeanDao.class,
                RareBeanDao.class,
                HistoryDao.class,
                CountObjectLocationDao.class,
                IdentifyRecordTableDao.class,
                IdentifyAuditHistoryDao.class);

    }
}
