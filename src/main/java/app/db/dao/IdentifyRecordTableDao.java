/*
 * Maps IdentifyRecordDao objects, each a record id, a time value and a type, to the three-column
 * IDENTIFY_RECORD_DAO table for greenDAO's AbstractDao. The base class calls bindValues to fill
 * statements and updateKeyAfterInsert to store the new row id. It calls readKey and readEntity to
 * build objects from cursors, where bind slot n+1 and cursor offset+n both mean Properties ordinal
 * n. Unlike CountObjectHistoryDao, it keeps no session field and does not override attachEntity.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession2;
import app.dao.IdentifyRecordDao;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
 */
public class IdentifyRecordTableDao extends AbstractDao<IdentifyRecordDao, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";
    /**
     * Properties of entity IdentifyRecordDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     *
     */
    public static class Properties {
        /**
         * RecordId is the primary key in _id. RecordTime is a primitive long, so it cannot hold
         * null and is read with getLong.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property RecordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
    }


    public IdentifyRecordTableDao(DaoConfig config) {
        super(config);
    }
    
    public IdentifyRecordTableDao(DaoConfig config, DaoSession2 daoSession) {
        // The session goes only to AbstractDao; this class stores no reference to it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id may be left unset, and AUTOINCREMENT then fills it. Time and type are NOT NULL,
        // which the primitive fields always satisfy.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecordDao entity) {
        // The statement is reused, so bindings are cleared first. A null record id therefore
        // leaves slot 1 NULL for SQLite to assign.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        // Time and type are primitives and are always bound, in slots 2 and 3.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecordDao entity) {
        // Mirror of the SQLiteStatement overload for greenDAO's Database wrapper; keep both in
        // step.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IdentifyRecordDao entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IdentifyRecordDao entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getRecordId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public IdentifyRecordDao readEntity(Cursor cursor, int offset) {
 
        // With offset 0, the row (5, 1000, 2) gives id 5, time 1000 and type 2. Only the id column
        // is checked for null.
        return new IdentifyRecordDao(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecordDao entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        // Same column order as the constructor call above, written into an existing entity.
        entity.setType(cursor.getInt(offset+2));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecordDao entity, long rowId) {
        // Copies the SQLite row id into the entity so it is keyed for later updates and deletes.
        entity.setRecordId(rowId);
        return rowId;
    }


}
