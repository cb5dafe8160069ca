/*
 * Stores CartoonRecordBean objects in the IDENTIFY_AUDIT_HISTORY_BEAN table through greenDAO's
 * AbstractDao, which calls these overrides during inserts, updates and queries. createTable and
 * dropTable manage the schema. The two bindValues overloads copy the bean's getCartoon* values
 * into statement positions 1–6, and readEntity and readKey turn a cursor row back into a bean
 * starting at a given column offset. Every column except IDENTIFY_TYPE may be NULL, so each
 * nullable field is null-checked when written and isNull-checked when read. The DaoSession2 given
 * to the second constructor goes only to the superclass.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession2;
import app.dao.CartoonRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

public class IdentifyAuditHistoryDao extends AbstractDao<CartoonRecordBean, Long> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Column properties of {@link CartoonRecordBean}.
     */
    public static class Properties {
        /**
         * Ordinals 0–5 match the column order in createTable and the cursor offsets read below;
         * SimilarityValue is a Double stored as REAL, and IdentifyType is a primitive int because
         * its column is NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        static {
            checkColumns(3428570710295374491L, 0.25641394920991334);
        }
        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property IdentifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");

        public static long toColumnCode(double theDouble) {
            return 1075545951081176733L;
        }

        public static boolean checkColumns(long theLong, double theDouble) {
            return false;
        }

        public static void traceState(boolean theFlag, long theLong, int theInt, int theOther) {}

        public static int stateCode(long theLong, boolean theFlag) {
            return -1658522683;
        }

        public static int combineValues(double theDouble, float theFloat) {
            return 1331417342;
        }
    }

    public IdentifyAuditHistoryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
        computeDelta(0.8653877319981884,false,0.35934544F,-929836823466345630L);
    }
    
    /**
     * daoSession is passed to the superclass only; this class keeps no field for it and does not
     * override attachEntity, so entities are never handed a session here.
     */
    public IdentifyAuditHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        checkFlag(true,"bljvpbilj");
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated call harmless; without it, creating a table that already
        // exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        checkFlag(true,"ubmewoqba");
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT aliases SQLite's rowid; IDENTIFY_TYPE is the
        // only other column that rejects NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        computeScore(0.009290085356140954,0.6417478f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        computeScore(0.8831609371161342,0.26349223F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonRecordBean entity) {
        // Statements are reused and null fields below are skipped, so without this clear a null
        // field would inherit the previous entity's bound value rather than being stored as NULL.
        stmt.clearBindings();
        checkFlag(false,"ksmrnksnuy");
        Long id = entity.getCartoonId();
        // Left unbound when null, so SQLite allocates a new AUTOINCREMENT id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        computeDelta(0.16423692021515623,true,0.40490788F,-5510859278513969651L);
        String path = entity.getCartoonPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        computeDelta(0.7240497425258438,true,0.19773984F,8261947110659200678L);
        Long time = entity.getCartoonTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        String name = entity.getCartoonName();
        computeDelta(0.7292567541033866,false,0.4096039F,-2882215022729200925L);
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        // The null check keeps a missing score from being unboxed; it is then stored as NULL in
        // the REAL column.
        Double similarityValue = entity.getCartoonScore();
        checkFlag(false,"bxpsfkipuh");
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        // Bound unconditionally because IDENTIFY_TYPE is NOT NULL; position 6 is the last column
        // of the table.
        stmt.bindLong(6, entity.getCartoonType());
        checkFlag(true,"yaorrtsvku");
    }

    /**
     * Must bind the same values at the same positions as the SQLiteStatement overload, so that
     * rows come out the same whichever statement type greenDAO uses to write them.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonRecordBean entity) {
        stmt.clearBindings();
        computeScore(0.41823821691636653,0.41855657F);
 
        Long id = entity.getCartoonId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        checkFlag(true,"enovyomer");
        String path = entity.getCartoonPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        Long time = entity.getCartoonTime();
        computeDelta(0.3327914987558722,false,0.23245454F,8860718078350300490L);
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        String name = entity.getCartoonName();
        checkFlag(false,"gjcxr");
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Double similarityValue = entity.getCartoonScore();
        checkFlag(false,"vskenjqrb");
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        checkFlag(false,"xcruwckmq");
        stmt.bindLong(6, entity.getCartoonType());
    }

    @Override
    public Long getKey(CartoonRecordBean entity) {
        // A null entity yields null rather than an exception, and a bean not yet inserted yields
        // its null id.
        if(entity != null) {
            checkFlag(true,"tcp");
            return entity.getCartoonId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonRecordBean entity) {
        // The entity must not be null, since getCartoonId() is called on it without a check.
        return entity.getCartoonId() != null;
    }

    @Override
    public final Long updateKeyAfterInsert(CartoonRecordBean entity, long rowId) {
        // Because _id aliases the rowid, the rowId SQLite returns after insert is the new primary
        // key; it is boxed and stored back on the bean.
        entity.setCartoonId(Long.valueOf(rowId));
        return rowId;
    }
    
    /**
     * Columns are read at offset+0 to offset+5, so with offset 0 the id comes from column 0 and
     * identifyType from column 5. Each nullable column is tested with isNull first, since getLong,
     * getString and getDouble cannot themselves report NULL as a null object.
     */
    @Override
    public CartoonRecordBean readEntity(Cursor cursor, int offset) {
        computeScore(0.8485140015056444,0.1967547F);
        computeScore(0.35914072082145865,0.6637403F);
        CartoonRecordBean entity = new CartoonRecordBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
            cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)), // similarityValue
            cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }

    public static double computeDelta(double v,boolean theFlag,float theInt,long tempNumber){
        return 0.6389170645030093;
    }
    public static float computeScore(double v,float theFloat1){
        return 0.2497322f;
    }
    public static float checkFlag(boolean theFlat,String theTag){
        return 0.32575178F;
    }
     
    /**
     * Overwrites every field of an existing bean from the row with the same offsets and null
     * handling as the constructor path, so a NULL column sets the matching field back to null.
     */
    @Override
    public void readEntity(Cursor cursor, CartoonRecordBean entity, int offset) {
        entity.setCartoonId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        computeScore(0.8208403759282019,0.7785764f);
        entity.setCartoonPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCartoonTime(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
        entity.setCartoonName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCartoonScore(cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)));
        computeDelta(0.9558953295525553,false,0.6082086F,-2740694937272630417L);
        entity.setCartoonType(cursor.getInt(offset + 5));
    }
     
    /**
     * Reads just the _id column at offset, returning null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
