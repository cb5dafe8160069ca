/*
 * Maps ImageInfoBean objects to the nine-column RESULT_BEAN table for greenDAO's AbstractDao and
 * adds one lookup by RESULT_ID. The base class calls bindValues to fill statements and
 * updateKeyAfterInsert to store the row id. It calls readKey and readEntity to rebuild objects,
 * where bind slot n+1 and cursor offset+n mean Properties ordinal n. Every column except the key
 * is nullable, so each value is bound or read only when present, and null passes through in both
 * directions. findByResultId builds its query once and shares it, giving each thread its own copy.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import app.dao.DaoSession2;
import app.dao.ImageInfoBean;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

/**
 * Entities are keyed by their Long image id, which is stored in _id.
 */
public class ResultBeanDao extends AbstractDao<ImageInfoBean, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity ImageInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Entity fields go into columns by position, not by name: image name to BAIKE_IMAGE_URL,
         * path to BAIKE_URL, url to BAIKE_DESC, score to SIMILARITY_VALUE, tag to NAME,
         * description to COLOR, thumb to YEAR and time to RESULT_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Baike_image_url = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property Baike_url = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property Baike_desc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        public final static Property SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property Year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * This is the column that findByResultId filters on.
         */
        public final static Property ResultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
    }

    /**
     * Built lazily in findByResultId under this object's lock and reused afterwards; it is null
     * until the first call.
     */
    private Query<ImageInfoBean> resultQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ResultBeanDao(DaoConfig config, DaoSession2 daoSession) {
        // The session is passed only to AbstractDao; this class keeps no reference to it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column other than _id has a NOT NULL constraint, so any entity field may be null.
        // SIMILARITY_VALUE is REAL to hold the Double score.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baike_image_url
                "\"BAIKE_URL\" TEXT," + // 2: baike_url
                "\"BAIKE_DESC\" TEXT," + // 3: baike_desc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ImageInfoBean entity) {
        // The statement is reused, so it must be cleared first. Each null field below is skipped
        // and stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getImageId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String baike_image_url = entity.getImageName();
        if (baike_image_url != null) {
            stmt.bindString(2, baike_image_url);
        }
 
        String baike_url = entity.getImagePath();
        if (baike_url != null) {
            stmt.bindString(3, baike_url);
        }
 
        String baike_desc = entity.getImageUrl();
        if (baike_desc != null) {
            stmt.bindString(4, baike_desc);
        }
 
        // The score goes through bindDouble, and it is unboxed only after the null check.
        Double similarityValue = entity.getImageScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getImageTag();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getImageDesc();
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        String year = entity.getImageThumb();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        // The image time is stored in RESULT_ID, the column that findByResultId matches.
        Long resultId = entity.getImageTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ImageInfoBean entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; any
        // change to one must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getImageId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String baike_image_url = entity.getImageName();
        if (baike_image_url != null) {
            stmt.bindString(2, baike_image_url);
        }
 
        String baike_url = entity.getImagePath();
        if (baike_url != null) {
            stmt.bindString(3, baike_url);
        }
 
        String baike_desc = entity.getImageUrl();
        if (baike_desc != null) {
            stmt.bindString(4, baike_desc);
        }
 
        Double similarityValue = entity.getImageScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getImageTag();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getImageDesc();
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        String year = entity.getImageThumb();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        Long resultId = entity.getImageTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageInfoBean entity) {
        if(entity != null) {
            return entity.getImageId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ImageInfoBean entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getImageId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public ImageInfoBean readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before it is read, so a NULL value becomes a Java null
        // rather than 0 or 0.0. With offset 2, the id is read from column 2 and the time from
        // column 10.
        ImageInfoBean entity = new ImageInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baike_image_url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baike_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baike_desc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageInfoBean entity, int offset) {
        // Same positional mapping as the constructor above, but written into an existing entity.
        entity.setImageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setImageTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageThumb(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ImageInfoBean entity, long rowId) {
        // Copies the row id, for example 42, into the entity so it is keyed for updates and
        // deletes; the return value is that same key.
        entity.setImageId(rowId);
        return rowId;
    }

    /** Returns the rows whose RESULT_ID equals the given id; the query is built once and reused. */
    public List<ImageInfoBean> findByResultId(Long resultId) {
        // The lock lets only one thread build the query; later calls find it already set and skip
        // building.
        synchronized (this) {
            if (resultQuery == null) {
                QueryBuilder<ImageInfoBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real id is bound on each call
                // below.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a Query owned by this thread, so setParameter here cannot
        // change another thread's pending parameter.
        Query<ImageInfoBean> query = resultQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // A resultId of 7 returns every row with RESULT_ID equal to 7, possibly none. A null id
        // binds SQL NULL, which an equality test never matches, so the list comes back empty.
        return query.list();
    }
}
