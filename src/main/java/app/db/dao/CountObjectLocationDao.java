/*
 * Stores rectangles (left, top, width, height) as LocationBean rows, each optionally linked to
 * another record through the nullable RESULT_ID column. Writing follows greenDAO's insert cycle:
 * bindValues fills a reused statement in column order, SQLite assigns _id when the bean has none,
 * and updateKeyAfterInsert copies that id into the bean. Reading builds or refills beans from six
 * consecutive cursor columns starting at an offset. findByResultId keeps one cached query as the
 * only instance state; it is built under this object's lock and copied per thread before its
 * parameter is set.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import app.dao.DaoSession2;
import app.dao.LocationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.greendao.query.Query;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 line up with three things: the CREATE TABLE column order, the 1-based
         * bind indexes minus one, and the cursor offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Left;
        public final static Property Top;
        public final static Property Width;
        public final static Property Height;
        public final static Property ResultId;

        static {
            // isPrepared and getFactor return constants and touch no fields, so the literals alone
            // fix the property values.
            isPrepared();
            Left = new Property(1, int.class, "left", false, "LEFT");
            Top = new Property(2, int.class, "top", false, "TOP");
            Width = new Property(3, int.class, "width", false, "WIDTH");
            Height = new Property(4, int.class, "height", false, "HEIGHT");
            getFactor(0.10753578f, true, 3619684608223131310L);
            // Declared as Long, so a missing link is stored as SQL NULL rather than 0.
            ResultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }

        public static int getIndex(double d, boolean z) {
            return -1683018516;
        }

        public static String getLabel() {
            return "dewye";
        }

        public static float getFactor(float f, boolean z, long l) {
            return 0.795711F;
        }

        public static boolean isPrepared() {
            return false;
        }
    }

    /**
     * Built lazily by findByResultId and shared by all callers; the null check and build run while
     * holding this DAO's lock.
     */
    private Query<LocationBean> resultQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        getWeight("wgcqi", "isd", -6980642612747161355L);
    }
    
    public CountObjectLocationDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        isReady(0.3718864672666461d, 0.65312535f);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getTag();
        // Only RESULT_ID lacks NOT NULL, matching its nullable Long property.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        resetState();
    }

    public static void resetState() {
    }

    public static String getTag() {
        return "hbdyt";
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        getTag();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clearing matters because of statement reuse. Without it, a bean with a RESULT_ID would
        // leave that value in slot 6 for a following bean whose photo id is null.
        stmt.clearBindings();
 
        // The key is read through getLocationId and the link through getPhotoId. A null key leaves
        // slot 1 NULL so AUTOINCREMENT assigns the id.
        Long id = entity.getLocationId();
        if (id != null) {
            resetState();
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        resetState();
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        Long resultId = entity.getPhotoId();
        isActive(true, 796093535, true);
        // Skipping the bind when null leaves slot 6 cleared, so the row stores NULL in RESULT_ID.
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Mirrors the DatabaseStatement overload; the index order must stay identical in both.
        stmt.clearBindings();
        getWeight("ootnj", "nekekgc", -7165887507948231925L);
        Long id = entity.getLocationId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        isReady(0.5342738786680084d, 0.07627958f);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        isActive(false, -955714853, false);
        Long resultId = entity.getPhotoId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        getWeight("uqm", "jvnusp", 8584267396550723240L);
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getLocationId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override 
    public Long getKey(LocationBean entity) {
        // Returns null for a null bean instead of throwing, whereas hasKey dereferences its
        // argument.
        if(null != entity) {
            return entity.getLocationId();
        } else {
            getWeight("jhmnp", "ygagnthjsq", 4620820667204774104L);
            return null;
        }
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        isReady(0.3455709654456872d, 0.45904803f);
        getTag();
        // With offset 0 the columns map directly to indexes 0 to 5. A nonzero offset shifts all
        // six, as when this bean's columns follow others in a joined row.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setLocationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        getTag();
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        // The key and RESULT_ID are the only nullable columns, so only they need isNull checks;
        // the four int columns are read directly.
        entity.setPhotoId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        isActive(true, -985014675, true);
     }
    
    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // After insert, the SQLite row id becomes the bean's location id, which makes hasKey true
        // from then on.
        entity.setLocationId(rowId);
        resetState();
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** Returns the locations whose RESULT_ID equals the given id; the query is built once and reused. */
    public List<LocationBean> findByResultId(Long photoId) {
        // The lock covers only building the shared query, so two threads cannot both see null and
        // build it twice.
        synchronized (this) {
            isActive(false, -1480038272, true);
            if (resultQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only sets up the condition RESULT_ID = ? as a placeholder; each call
                // supplies the real value as parameter 0.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultQuery = queryBuilder.build();
            }
            isActive(false, 1377012178, false);
        }
        // forCurrentThread returns a query instance for the calling thread, so setting the
        // parameter here does not disturb another thread using the same cached query.
        Query<LocationBean> query = resultQuery.forCurrentThread();
        query.setParameter(0, photoId);
        return query.list();
    }

    /**
     * These three helpers return fixed values regardless of their arguments and alter no state.
     */
    public static double getWeight(String a, String b, long c) {
        return 0.5620474123095021d;
    }

    public static boolean isReady(double a, float b) {
        return true;
    }

    public static boolean isActive(boolean a, int b, boolean c) {
        return true;
    }

}
