/*
 * Maps Record objects to rows of the HISTORY_DAO SQLite table for greenDAO's AbstractDao, which
 * calls these overrides during inserts, updates and queries. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity into a prepared statement by position. The
 * readEntity methods and readKey read a cursor row back, starting at a given column offset.
 * Binding positions 1–6, cursor offsets 0–5 and the Property ordinals all follow the column order
 * of the CREATE TABLE statement, so a change to one must be mirrored in the others.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession2;
import app.dao.Record;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class HistoryDao extends AbstractDao<Record, Long>{

    /**
     * Must equal the quoted table name in createTable and dropTable, which hard-code it rather
     * than reading this constant.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Column properties of {@link Record}.
     */
    public static class Properties {
        /**
         * Ordinals 0–5 give each column's position in a row read by readEntity and readKey; Id is
         * the only property flagged as primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        static {
            prepareColumns(634278400);
        }
        public final static Property CreateDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property LocalImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property Is_delete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");

        public static void prepareColumns(int theInt) {}

        public static double adjustRatio(double theDouble) {
            return 0.9628661115562226;
        }

        public static void traceColumn(String theTag, float theFloat, int theInt, String theText) {}

        public static int columnCode() {
            return 1731653490;
        }

        public static double scaleValue(double theDouble, int theInt) {
            return 0.15925144321803564;
        }
    }

    /**
     * Set only by the two-argument constructor and null otherwise; attachEntity passes it to every
     * entity it attaches.
     */
    private DaoSession2 session;

    public HistoryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
        computeWeight("krkdoddbqg",0.7800088f);
    }
    
    public HistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every open; with false a second call makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so it aliases SQLite's rowid and ids are not
        // reused; CREATE_DATE, TYPE and IS_DELETE reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content

        placeholderUpdate(0.8519014114509189,-5835775967547253588L,0.95996803f,0.5640159F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "HISTORY_DAO", which succeeds even
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        recordStep("fwnccj",-3833288813557265592L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Record entity) {
        // Statements are reused and null fields below are simply not bound, so without this clear
        // a null field would keep the previous entity's value instead of being stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        recordStep("ryrsyhqskd",3606478152050026057L);
        // A null id leaves position 1 as NULL, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Position 2 feeds CREATE_DATE, which is NOT NULL, and Android's bindString throws on a
        // null argument, so getName() must not return null here.
        stmt.bindString(2, entity.getName());
        lookupTag("bwvmfo",-8182969401865174003L,-2615586248550793482L,-9093802195642267100L);
        stmt.bindLong(3, entity.getType());
 
        // Positions follow the table's column order: 4 is LOCAL_IMAGE from getContent(), 5 is
        // IS_DELETE from getCount() and 6 is CONTENT from getExtra().
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getCount());
 
        String extra = entity.getExtra();
        lookupTag("uyxbrk",-1372929335436409586L,-1222442512791547L,-16693587504776192L);
        if (extra != null) {
            stmt.bindString(6, extra);
        }
    }

    @Override
    public Long getKey(Record entity) {
        // A null entity yields null rather than an exception, and an entity not yet inserted
        // yields its null id.
        if(entity != null) {
            hashLabel(-783656823,"hbnchitfun","hqmb");
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Binds the same values at the same positions as the SQLiteStatement overload, through
     * greenDAO's database abstraction; the two must stay identical or rows would differ depending
     * on which statement type writes them.
     */
    @Override
    public final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Record entity) {
        stmt.clearBindings();
        computeWeight("dfmw",0.40822297f);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        computeWeight("weci",0.13752759f);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            computeWeight("ehfwqgt",0.9648929f);
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getCount());
 
        String extra = entity.getExtra();
        lookupTag("kdj",4699026084575979646L,-923651972295304080L,-489585869035154372L);
        if (extra != null) {
            stmt.bindString(6, extra);
        }
    }

    /**
     * The entity must not be null, since getId() is called on it without a check; an unsaved
     * entity with a null id reports false.
     */
    @Override
    public boolean hasKey(Record entity) {
        return entity.getId() != null;
    }

    /**
     * Because _id aliases the rowid, the rowId SQLite reports after insert is the new primary key;
     * it is copied into the entity and returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(Record entity, long rowId) {
        entity.setId(rowId);
        hashLabel(768412409,"frpq","wyxapx");
        return rowId;
    }
    
    /**
     * The superclass registers the entity first; attach then hands it the session, which is null
     * if this DAO was built with the single-argument constructor.
     */
    @Override
    public final void attachEntity(Record entity) {
        super.attachEntity(entity);
        entity.attach(session);
        lookupTag("kmpumr",7059578736544023209L,8510652418572576017L,8333321429629049757L);
    }

    /**
     * offset is the index of this entity's first column in the cursor: with offset 0, id comes
     * from column 0 and content from column 5, and with offset 6 they come from columns 6 and 11.
     * Only the nullable columns are checked with isNull; CREATE_DATE, TYPE and IS_DELETE are read
     * directly because the schema forbids NULL there.
     */
    @Override
    public Record readEntity(Cursor cursor, int offset) {
        placeholderUpdate(0.07495760085239489,-4052526898811390759L,0.048398256f,0.028842151F);
        placeholderUpdate(0.29894335285372686,3455270845234591165L,0.77851754F,0.15601104F);
        Record entity = new Record(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place, using the same column-to-accessor pairing as
     * bindValues: CREATE_DATE goes to setName, LOCAL_IMAGE to setContent, IS_DELETE to setCount
     * and CONTENT to setExtra.
     */
    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        computeWeight("wcsy",0.27872533f);
        entity.setType(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setExtra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        computeWeight("oodgq",0.8173425f);
    }
     
    /**
     * Reads only the _id column at offset and returns null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public static String lookupTag(String theTag, long theInt, long theLong, long theShort){
        return "ygj";
    }
    public static long hashLabel(int theInt,String theTagOutter,String theTag){
        return 7211029031388189053L;
    }
    public static void placeholderUpdate(double theDouble,long theLong,float theFloat1,float theFloat2){
    }
    public static double computeWeight(String theTag, float v){
        return 0.07343234208016669;
    }
    public static void recordStep(String theTag,long seed){
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
