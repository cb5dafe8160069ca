/*
 * Takes the DAO classes whose rows should survive an upgrade. First it snapshots each existing
 * table into a NAME_MIGRATION_TEMP copy, then lets the callback drop and recreate the tables, then
 * refills each new table from its snapshot with the columns both share and drops the snapshot. New
 * columns get no copied values, and removed columns are lost.
 */
package migration;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade for greenDAO databases that keeps the rows: each DAO's table is copied to a
 * temporary table, all tables are dropped and created anew through the callback, and the columns
 * that both versions share are copied back.
 */
public final class DatabaseMigrator {
    private static final String TAG = "DatabaseMigrator";
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    public interface MigrationCallback {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    private DatabaseMigrator() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                // Any leftover table of that name is dropped first, or the CREATE TABLE below
                // would fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + TEMP_SUFFIX + "\"");
                // CREATE TABLE AS copies the columns and rows but not keys, indexes or
                // constraints, which is all the refill step needs.
                db.execSQL("CREATE TABLE \"" + config.tablename + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        callback.dropTables(db, true);
        // Recreated without IF NOT EXISTS, so a table left over after the drop makes this step
        // fail.
        callback.createTables(db, false);
        for (DaoConfig config : configs) {
            String temp = config.tablename + TEMP_SUFFIX;
            // Tables that did not exist before the upgrade have no snapshot and stay as they were
            // created.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columnsOf(db, temp);
            List<String> shared = new ArrayList<>();
            // Only columns present in both the new DAO and the snapshot are copied. Example: old
            // A,B,C and new A,C,D copy A and C, and D gets its default or NULL.
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    shared.add("\"" + column + "\"");
                }
            }
            if (!shared.isEmpty()) {
                String columns = TextUtils.join(",", shared);
                // Column names are quoted, so names that are SQL keywords still work.
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
            }
            // The snapshot is dropped even when no column was shared, so no temporary table is
            // left.
            db.execSQL("DROP TABLE \"" + temp + "\"");
            Log.d(TAG, "migrated " + config.tablename);
        }
    }

    private static boolean tableExists(Database db, String table) {
        // A parameterised lookup in sqlite_master, so the name needs no quoting; true only when a
        // table of exactly that name exists.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        // LIMIT 0 reads no rows, yet the cursor still reports the table's column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return cursor == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
