/*
 * Maps SortDataBean objects to rows of one SQLite table and back for greenDAO's AbstractDao, which
 * calls these hooks from its insert, update, load and query methods. The Properties ordinals fix
 * the column order in one place: createTable lists the columns in that order, bindValues binds
 * each property at its ordinal plus one, and readEntity reads it at offset plus its ordinal. On a
 * write, data flows from the entity through bindValues into the statement, and
 * updateKeyAfterInsert then copies the new rowid back. On a read, data flows from the cursor
 * through readEntity into the entity.
 */
package com.lordemex.wardrobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lordemex.wardrobe.greendao.bean.SortDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SORT_DATA_BEAN". Sort data: one comma-separated option list (data_value) per
 * key, user and wardrobe.
 * An id of 0 is written as NULL, so SQLite gives the row a new id.
 */
public class SortDataBeanDao extends AbstractDao<SortDataBean, Long> {

    public static final String TABLENAME = "SORT_DATA_BEAN";

    /**
     * Properties of entity SortDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag and maps to column "_id". Ordinals 0 to 5 must
         * match the column order in createTable and the positions used in bindValues and
         * readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Data_key = new Property(1, String.class, "data_key", false, "DATA_KEY");
        public final static Property Data_value = new Property(2, String.class, "data_value", false, "DATA_VALUE");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        public final static Property Userid = new Property(4, String.class, "userid", false, "USERID");
        public final static Property Wardrobe_name = new Property(5, String.class, "wardrobe_name", false, "WARDROBE_NAME");
    }


    public SortDataBeanDao(DaoConfig config) {
        super(config);
    }

    public SortDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table, so calling it
        // twice does no harm. With false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SORT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA_KEY\" TEXT ," + // 1: data_key
                "\"DATA_VALUE\" TEXT ," + // 2: data_value
                "\"PID\" TEXT ," + // 3: pid
                "\"USERID\" TEXT ," + // 4: userid
                "\"WARDROBE_NAME\" TEXT);"); // 5: wardrobe_name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SORT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SortDataBean entity) {
        // The statement is reused between entities, so old bindings are cleared first. Any field
        // skipped below because it is null then goes in as NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        long id = entity.getId();
        if (id != 0) {
            stmt.bindLong(1, id);
        }
        String data_key = entity.getData_key();
        if (data_key != null) {
            stmt.bindString(2, data_key);
        }
        String data_value = entity.getData_value();
        if (data_value != null) {
            stmt.bindString(3, data_value);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(5, userid);
        }
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(6, wardrobe_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SortDataBean entity) {
        // Binds the same fields at the same positions as the DatabaseStatement overload, for the
        // raw Android statement type. A field added to one overload must be added to the other at
        // the same index, or rows will read back shifted.
        stmt.clearBindings();
        long id = entity.getId();
        if (id != 0) {
            stmt.bindLong(1, id);
        }
        String data_key = entity.getData_key();
        if (data_key != null) {
            stmt.bindString(2, data_key);
        }
        String data_value = entity.getData_value();
        if (data_value != null) {
            stmt.bindString(3, data_value);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(5, userid);
        }
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(6, wardrobe_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is an INTEGER PRIMARY KEY, so a stored row always has a value there, which is why no
        // isNull check is made, unlike for the text columns.
        return cursor.getLong(offset + 0);
    }

    @Override
    public SortDataBean readEntity(Cursor cursor, int offset) {
        SortDataBean entity = new SortDataBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SortDataBean entity, int offset) {
        // offset is where this entity's columns start in the cursor row. It is 0 for a plain query
        // and larger when these columns follow another table's in a joined row.
        entity.setId(cursor.getLong(offset + 0));
        // The isNull check keeps a NULL cell as a Java null in the entity.
        entity.setData_key(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData_value(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWardrobe_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SortDataBean entity, long rowId) {
        // Example: inserting an entity with id 0 leaves _id unbound, SQLite picks rowid 12, and
        // this stores 12 in the entity so later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SortDataBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SortDataBean entity) {
        // greenDAO's save() uses this to choose between update and insert, so an entity whose id
        // is still 0 is inserted as a new row.
        return entity.getId() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as changeable in place, which matches
        // updateKeyAfterInsert setting its id.
        return true;
    }

}
