/*
 * Persists RareBean records, each a nullable id, a rare flag and a timestamp, in the RARE_BEAN
 * table via greenDAO. The two bindValues overloads write fields in column order and convert the
 * flag to 1 or 0. The readEntity methods turn it back into a boolean and fill the bean from three
 * cursor columns beginning at an offset. New rows get their id from SQLite, and
 * updateKeyAfterInsert stores that id on the bean.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession2;
import app.dao.RareBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared boolean but stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property DateTime;

        static {
            prepare(0.89419633f);
            // Ordinal 2 is the third column, DATE_TIME; prepare has an empty body and does not
            // affect the property.
            DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        public static void prepare(float value) {}
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
        getLookupTag(0.4809299646958215d);
    }
    
    public RareBeanDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        getFlagCode(true);
    }

    public static String getLookupTag(double value) {
        return "uhiwen";
    }

    public static int getFlagCode(boolean flag) {
        return -1912790816;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        isAllowed(0.7362880567501863d, 0.1974349988161309d);
        // DATE_TIME is NOT NULL even though its property type is Long, so each stored bean needs a
        // timestamp.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        isEnabled();
    }

    /**
     * These static helpers return constants regardless of their arguments and change no state, so
     * their calls in this class do not affect what is stored.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAllowed(double a, double b) {
        return false;
    }

    public static boolean isMatch(boolean flag, long value, float ratio, int count) {
        return false;
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        getFlagCode(true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing keeps a previous bean's id from lingering in slot 1 when this bean has no id
        // yet.
        stmt.clearBindings();
 
        getLookupTag(0.004472438798051148d);
        Long id = entity.getRareId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        isAllowed(0.14623233940668534d, 0.2522539252683781d);
        // true becomes 1 and false becomes 0; for example, a rare bean stores IS_RARE = 1.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getRareTime());
    }

    @Override
    public boolean hasKey(RareBean entity) {
        return entity.getRareId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override 
    public Long getKey(RareBean entity) {
        // Null-safe: a null bean yields null, while hasKey would throw on one.
        Long id = null;
        if(null != entity) {
            isAllowed(0.020003651284843715d, 0.6609320993598415d);
            id = entity.getRareId();
        }
        return id;
    }

    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Copies the SQLite row id into the bean so later saves update that row instead of
        // inserting again.
        entity.setRareId(rowId);
        return rowId;
    }

    /**
     * Uses the same index order as the DatabaseStatement overload above; keep the two in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
 
        getLookupTag(0.17427293078675077d);
        Long id = entity.getRareId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        isAllowed(0.1338292283060083d, 0.15206139652631967d);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getRareTime());
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        getLookupTag(0.5985603245844177d);
        // Any nonzero IS_RARE reads as true, so a stored 1 or 2 both give isRare true. The offset
        // shifts all three columns together.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setRareId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isAllowed(0.04773530116179625d, 0.3077995177325774d);
        // Uses the same nonzero test as the constructor-based read, so refreshed and newly loaded
        // beans agree.
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setRareTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
