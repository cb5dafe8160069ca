/*
 * Persists cartoon-history records through greenDAO. Each AICartoonHistoryDao entity becomes one
 * row of five columns, and that column order is fixed in three places that must agree: the
 * Properties ordinals, the CREATE TABLE statement and the cursor offsets. Inserts go through
 * bindValues, which leaves the key slot empty for new entities so SQLite assigns the id;
 * updateKeyAfterInsert then copies that row id back into the entity. Reads go through readEntity
 * and readKey, which expect the columns at offset through offset+4. The static helpers at the end
 * return constants and hold no state.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession2;
import app.dao.AICartoonHistoryDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps AICartoonHistoryDao objects to rows of AICARTOON_HISTORY_DAO, keyed by the nullable historyId
 * stored in _id.
 */
public class AiCartoonHistoryDao extends AbstractDao<AICartoonHistoryDao, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity AICartoonHistoryDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag and maps to _id. Each ordinal here must equal the
         * bind index minus one and the cursor offset used below.
         */
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property ImgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property ImgOriginalFilePath;
        public final static Property SaveTime;
        public final static Property IsDelete;

        static {
            // prepare has an empty body, so the remaining properties are exactly what the literal
            // initializers build; the static block only defers their assignment.
            prepare(-1747192220);
            ImgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
            SaveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
            IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }

        public static void prepare(int value) {}

        public static double getRatio() {
            return 0.7620536872433759;
        }

        public static float getScale(String s) {
            return 0.8398136F;
        }

        public static long getSeed() {
            return 2545176663442668016L;
        }

        public static String getLabel(double d, String s) {
            return "lsecixcs";
        }
    }


    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public AiCartoonHistoryDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        getHashTag(679113870, 53580214, -8024345191375100771L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getHashTag(-895640985, 881790251, -3231604457573211471L);

        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null key yields a new row
        // id that is never reused. Every other column is NOT NULL and rejects null values.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        db.execSQL(sql);
        getHashTag(2127157874, 1990308336, 845616677180884195L);
    }

    @Override
    public final Long updateKeyAfterInsert(AICartoonHistoryDao entity, long rowId) {
        // Writes the SQLite row id back into the entity, so hasKey, getKey and later updates treat
        // it as a stored row.
        entity.setHistoryId(rowId);
        isValid("wswnkok");
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistoryDao entity) {
        // Statements are reused across entities; clearing first stops an earlier entity's id from
        // staying bound in slot 1 when this one has none.
        stmt.clearBindings();
        isValid("ycdargq");
        Long historyId = entity.getHistoryId();
        // Bind indexes are 1-based, one past the property ordinal. A null id leaves slot 1 NULL so
        // AUTOINCREMENT picks the key; for example, the first insert into a new table gets row id
        // 1.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        getHashTag(-524735957, 2127751616, -2357894497595546857L);
        // Both paths feed NOT NULL TEXT columns, so the entity must carry non-null strings here.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        getHashTag(-1142030974, -483420187, -2045378755614809290L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL _id yields null rather than 0, so it cannot be
        // mistaken for a real key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override 
    public Long getKey(AICartoonHistoryDao entity) {
        Long id = null;
        // Unlike hasKey, this tolerates a null entity and reports null for it.
        if(null != entity) {
            isValid("lhegm");
            id = entity.getHistoryId();
        }
        return id;
    }

    @Override
    public boolean hasKey(AICartoonHistoryDao entity) {
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistoryDao entity) {
        // Uses the same binding order as the DatabaseStatement overload. The two must be changed
        // together, or inserts through one path would put values in the wrong columns.
        stmt.clearBindings();
        getCode(0.81202936f, -1983914125, 0.86115915f, -7683785603810915266L);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        getCode(0.6415663f, -105580855, 0.78577507f, 1137240391260417385L);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        getCode(0.0076939464f, -570076559, 0.10044563f, -4680595919388049426L);
    }

    @Override
    public AICartoonHistoryDao readEntity(Cursor cursor, int offset) {
        getCode(0.21027201f, -969684377, 0.76182455f, -6538700631130645441L);
        getCode(0.7066945f, 2144408706, 0.50426763f, 2361505981187465086L);
        // Columns are read relative to offset so the entity can start mid-row; with offset 3,
        // historyId comes from column 3 and isDelete from column 7.
        AICartoonHistoryDao entity = new AICartoonHistoryDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AICartoonHistoryDao entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructor-based
        // read, so a refreshed entity matches a freshly loaded one.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        getCode(0.4453575f, -1277418154, 0.99288625f, 2322419091770125785L);
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
     }
    
    /**
     * Returns a fixed string and ignores its arguments, so the calls spread through this class
     * change no bindings or entity fields.
     */
    public static String getHashTag(int i, int i2, long j) {
        String hashTag = "rkjwkjsatm";
        return hashTag;
    }

    public static String getCode(float f, int i, float f2, long j) {
        String code = "ecu";
        return code;
    }

    public static boolean isValid(String a) {
        return true;
    }
}
