package app.dao;

import java.util.List;

import app.db.dao.HistoryDao;

import org.greenrobot.greendao.DaoException;

public class Record {
    private Long id;
    private String name;
    private String content;
    private int count;
    private String extra;
    private Integer type;

    private List<ImageInfoBean> children;

    /** Used for active entity operations. */
    private transient HistoryDao dao;
    private transient DaoSession2 daoSession;

    public Record(Long id, String name,
                  Integer type, String content, int count, String extra) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.content = content;
        this.count = count;
        this.extra = extra;
    }

    public Record() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ImageInfoBean> getChildren() {
        if (children == null) {
            final DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<ImageInfoBean> childrenNew = daoSession.getImageInfoDao().findByResultId(id);
            synchronized (this) {
                if (children == null) {
                    children = childrenNew;
                }
            }
        }
        return children;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChildren() {
        children = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession2 daoSession) {
        this.daoSession = daoSession;
        dao = daoSession != null ? daoSession.getExtraDao() : null;
    }
}
