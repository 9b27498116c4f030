/*
 * Stores UserBean objects in one SQLite table of thirteen columns: a nullable Long key, eleven
 * nullable text columns and one required integer. greenDAO's AbstractDao calls bindValues to fill
 * insert and update statements. It calls readEntity and readKey to turn cursor rows back into
 * objects, and updateKeyAfterInsert to hand the new rowid to the object. The Properties ordinals
 * tie these together: the property at ordinal n is column n in createTable, parameter n + 1 in
 * bindValues, and cursor index offset + n in readEntity. Here a missing key is a null id, not 0.
 */
package com.lordemex.wardrobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lordemex.wardrobe.greendao.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN". The signed-in user.
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A boxed Long, so a new user can have no id at all; hasKey and both bindValues overloads
         * test it for null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Img_url = new Property(3, String.class, "img_url", false, "IMG_URL");
        public final static Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Vip_time = new Property(5, String.class, "vip_time", false, "VIP_TIME");
        public final static Property Vip_status = new Property(6, String.class, "vip_status", false, "VIP_STATUS");
        public final static Property Model = new Property(7, String.class, "model", false, "MODEL");
        public final static Property Channel = new Property(8, String.class, "channel", false, "CHANNEL");
        public final static Property Osversion = new Property(9, String.class, "osversion", false, "OSVERSION");
        public final static Property Version = new Property(10, String.class, "version", false, "VERSION");
        public final static Property Pid = new Property(11, String.class, "pid", false, "PID");
        /**
         * The only primitive property. It maps to an INTEGER NOT NULL column, so it is bound and
         * read on every row, and a bean that never set it holds Java's default of 0.
         */
        public final static Property ExpNum = new Property(12, long.class, "expNum", false, "EXP_NUM");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists turns the statement into a no-op when the table already exists; without it,
        // SQLite fails on a second create.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: user_id
                "\"USER_NAME\" TEXT ," + // 2: user_name
                "\"IMG_URL\" TEXT ," + // 3: img_url
                "\"CREATE_TIME\" TEXT ," + // 4: create_time
                "\"VIP_TIME\" TEXT ," + // 5: vip_time
                "\"VIP_STATUS\" TEXT ," + // 6: vip_status
                "\"MODEL\" TEXT ," + // 7: model
                "\"CHANNEL\" TEXT ," + // 8: channel
                "\"OSVERSION\" TEXT ," + // 9: osversion
                "\"VERSION\" TEXT ," + // 10: version
                "\"PID\" TEXT ," + // 11: pid
                "\"EXP_NUM\" INTEGER NOT NULL);"); // 12: expNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists stops a drop of a missing table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The insert statement is reused, so clearing first makes every null field below go in as
        // NULL rather than a value left over from the previous user.
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next AUTOINCREMENT rowid; a
        // set id such as 3 is written as the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
        String vip_time = entity.getVip_time();
        if (vip_time != null) {
            stmt.bindString(6, vip_time);
        }
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(7, vip_status);
        }
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(10, osversion);
        }
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(12, pid);
        }
        // Bound with no null check because getExpNum returns a primitive. After clearBindings,
        // leaving this parameter unbound would put NULL into a NOT NULL column and the insert
        // would fail.
        stmt.bindLong(13, entity.getExpNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement type. A field added
        // to one overload must be added to the other at the same position.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
        String vip_time = entity.getVip_time();
        if (vip_time != null) {
            stmt.bindString(6, vip_time);
        }
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(7, vip_status);
        }
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(10, osversion);
        }
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(12, pid);
        }
        stmt.bindLong(13, entity.getExpNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL in the cursor row, matching the boxed key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Each column is read at offset + ordinal; offset is nonzero when this entity's columns
        // follow another table's in a joined query.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVip_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVip_status(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChannel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOsversion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // No isNull check is needed: the column is NOT NULL, so a stored row always has a value
        // for getLong.
        entity.setExpNum(cursor.getLong(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Example: after a user with a null id is inserted and SQLite picks rowid 1, this writes 1
        // into the entity, so a following update targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // greenDAO's save() updates when this is true and inserts otherwise, so a user whose id is
        // still null is inserted as a new row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as changeable in place, matching updateKeyAfterInsert
        // setting its id.
        return true;
    }

}
