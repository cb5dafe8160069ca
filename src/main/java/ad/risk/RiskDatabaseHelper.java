/*
 * Opens the ad_risk.db SQLite file at version 1 and creates its single risk_event table the first
 * time the file is opened.
 */
package ad.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The local database of shown and clicked ads that PrisaLorController checks its risk rules on. */
public class RiskDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ad_risk.db";
    private static final int DATABASE_VERSION = 1;

    public RiskDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated create harmless; type, group_id and time are stored as
        // INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS risk_event (id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, group_id INTEGER, source_id TEXT, type INTEGER, time INTEGER, event_type TEXT)");
    }

    /**
     * The upgrade is empty, so raising DATABASE_VERSION alone would leave the old table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
