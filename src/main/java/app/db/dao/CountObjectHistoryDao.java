/*
 * Maps PhotoBean objects to rows of the COUNT_OBJECT_HISTORY_DAO SQLite table for greenDAO's
 * AbstractDao, which drives the calls. createTable runs once. bindValues fills insert or update
 * statements, updateKeyAfterInsert copies the new row id back, and readKey and readEntity rebuild
 * objects from cursors. Bind slot n+1 and cursor column offset+n both address the column whose
 * Properties ordinal is n. Entities that are loaded or inserted receive the session through
 * attachEntity.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession2;
import app.dao.PhotoBean;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
 */
public class CountObjectHistoryDao extends AbstractDao<PhotoBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";


    /**
     * The ordinals are the column positions that readKey and readEntity use. Entity fields go into
     * columns by position, not by name: photo name into ORIGINAL_FILE_PATH, width into COUNT_TYPE,
     * path into CREATE_DATE, height into IS_DELETE and type into IS_SAMPLE.
     */
    public static class Properties{
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property CountType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property CreateDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
    }


    /**
     * Handed to each entity in attachEntity; it stays null when the config-only constructor is
     * used.
     */
    private DaoSession2 daoSession;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
    }

    public CountObjectHistoryDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL. When no id is bound, AUTOINCREMENT assigns _id.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PhotoBean entity) {
        // The statement is reused between entities, so old bindings must be cleared. A slot left
        // unbound stays NULL, so a null id lets SQLite assign one.
        stmt.clearBindings();
 
        Long id = entity.getPhotoId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots are ordinal+1, so slot 2 is ORIGINAL_FILE_PATH. Name and path are bound with no
        // null check, so both must be set to meet their NOT NULL columns.
        stmt.bindString(2,entity.getPhotoName());
        stmt.bindLong(3, entity.getPhotoWidth());
        stmt.bindString(4, entity.getPhotoPath());
        stmt.bindLong(5, entity.getPhotoHeight());
        stmt.bindLong(6, entity.getPhotoType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PhotoBean entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; the two
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getPhotoId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2,entity.getPhotoName());
        stmt.bindLong(3, entity.getPhotoWidth());
        stmt.bindString(4, entity.getPhotoPath());
        stmt.bindLong(5, entity.getPhotoHeight());
        stmt.bindLong(6, entity.getPhotoType());
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this table.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PhotoBean entity) {
        if(entity != null) {
            return entity.getPhotoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PhotoBean entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getPhotoId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public PhotoBean readEntity(Cursor cursor, int offset) {

        // Arguments are positional. With offset 0, the row (7, "a", 3, "b", 5, 1) gives id 7, name
        // "a", width 3, path "b", height 5 and type 1. Offset 6 would read the id from column 6.
        // Only the id is null-checked because the other columns are NOT NULL.
        return new PhotoBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),cursor.getString(offset+1),cursor.getInt(offset+2),cursor.getString(offset+3),cursor.getInt(offset+4),cursor.getInt(offset+5));
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhotoBean entity, int offset) {
        entity.setPhotoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhotoName(cursor.getString(offset + 1));
        entity.setPhotoWidth(cursor.getInt(offset + 2));
        entity.setPhotoPath(cursor.getString(offset + 3));
        entity.setPhotoHeight(cursor.getInt(offset + 4));
        entity.setPhotoType(cursor.getInt(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PhotoBean entity, long rowId) {
        // After an insert the SQLite row id, say 42, becomes the entity's id so later updates and
        // deletes find it; 42 is also returned as the key.
        entity.setPhotoId(rowId);
        return rowId;
    }

    @Override
    public final void attachEntity(PhotoBean entity) {
        // Runs the base attach, then gives the entity the session this DAO was built with.
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }


}
