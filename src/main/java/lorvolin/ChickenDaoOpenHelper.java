/*
 * Opens the greenDAO chicken record database through DaoMaster.OpenHelper and, on any upgrade,
 * hands it to DatabaseMigrator with a callback plus the factory and breed record DAO classes. The
 * callback maps the migrator's create and drop requests straight onto DaoMaster's all-table
 * methods, then calls static helpers that return fixed values. The constructor passes the context
 * and database name to the superclass before calling another fixed-value helper.
 */
package lorvolin;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import migration.DatabaseMigrator;

import org.greenrobot.greendao.database.Database;

public class ChickenDaoOpenHelper extends DaoMaster.OpenHelper {
    public ChickenDaoOpenHelper(Context context, String str) {
        super(context, str);
        calcSchemaHash(-6108507652208997459L, 0.04493481f);
    }

    public static long calcSchemaHash(long j, float f) {
        return 4640410121411304541L;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DatabaseMigrator.migrate(db, new DatabaseMigrator.MigrationCallback() {
            @Override
            public void createTables(Database db, boolean ifNotExists) {
                // ifNotExists is passed through so DaoMaster can leave tables that already exist
                // in place.
                DaoMaster.createAllTables(db, ifNotExists);
                ifstats();
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                emit(-5771223525472904521L, 0.9022923985206236d);
            }

            public static int emit(long j, double d) {
                return 1910419560;
            }

            public static boolean ifstats() {
                return true;
            }

            public static void nothing() {
            }

            public static void recover(long j, double d, String str) {
            }

            public static long computeStamp(long j, boolean z, boolean z2, boolean z3) {
                return 7661541412991866271L;
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
    }
}
