/*
 * Maps CalenderBean objects to rows of CALENDER_BEAN for greenDAO. createTable and dropTable
 * manage the table, the two bindValues overloads fill insert and update statements, and readEntity
 * fills objects from cursor rows starting at a given column offset. The key is a primitive long,
 * so 0 stands for an unsaved object: bindValues and hasKey both test for it, and
 * updateKeyAfterInsert replaces it with the id SQLite assigned. The Properties ordinals, the
 * CREATE TABLE column order, the bind indices (ordinal + 1) and the cursor offsets must stay
 * aligned.
 */
package com.lordemex.wardrobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lordemex.wardrobe.greendao.bean.CalenderBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CALENDER_BEAN". Calendar days.
 * An id of 0 is written as NULL, so SQLite gives the row a new id.
 */
public class CalenderBeanDao extends AbstractDao<CalenderBean, Long> {

    public static final String TABLENAME = "CALENDER_BEAN";

    /**
     * Properties of entity CalenderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a primitive long, unlike AlarmModelDao's Long key, so it cannot be null and 0
         * marks an unsaved entity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property LTime = new Property(1, String.class, "lTime", false, "L_TIME");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        public final static Property Wardrobe_name = new Property(3, String.class, "wardrobe_name", false, "WARDROBE_NAME");
        /**
         * Wardrobe_type is the only NOT NULL column besides the key. It is bound as a long and
         * read back with getInt.
         */
        public final static Property Wardrobe_type = new Property(4, int.class, "wardrobe_type", false, "WARDROBE_TYPE");
        public final static Property Img_url = new Property(5, String.class, "img_url", false, "IMG_URL");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        /**
         * Year and month are kept as TEXT, so ordering or range queries on them compare strings;
         * for example "10" sorts before "9".
         */
        public final static Property Year = new Property(7, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(8, String.class, "month", false, "MONTH");
    }


    public CalenderBeanDao(DaoConfig config) {
        super(config);
    }

    public CalenderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids from 1 upward and never reuse one, so rows
        // inserted through this DAO never get id 0 and the 0 test in bindValues and hasKey stays
        // unambiguous.
        db.execSQL("CREATE TABLE " + constraint + "\"CALENDER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"L_TIME\" TEXT ," + // 1: lTime
                "\"USER_ID\" TEXT ," + // 2: user_id
                "\"WARDROBE_NAME\" TEXT ," + // 3: wardrobe_name
                "\"WARDROBE_TYPE\" INTEGER NOT NULL ," + // 4: wardrobe_type
                "\"IMG_URL\" TEXT ," + // 5: img_url
                "\"TIME\" TEXT ," + // 6: time
                "\"YEAR\" TEXT ," + // 7: year
                "\"MONTH\" TEXT);"); // 8: month
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALENDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalenderBean entity) {
        // greenDAO reuses the statement, and clearing resets all parameters to NULL, so any null
        // text field stays NULL instead of carrying the previous entity's value.
        stmt.clearBindings();
        long id = entity.getId();
        // Example: a new bean with id 0 leaves parameter 1 unbound. If SQLite assigns 12,
        // updateKeyAfterInsert sets the id to 12, and the next save binds 12 here.
        if (id != 0) {
            stmt.bindLong(1, id);
        }
        String lTime = entity.getLTime();
        if (lTime != null) {
            stmt.bindString(2, lTime);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(4, wardrobe_name);
        }
        stmt.bindLong(5, entity.getWardrobe_type());
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(6, img_url);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalenderBean entity) {
        stmt.clearBindings();
        long id = entity.getId();
        if (id != 0) {
            stmt.bindLong(1, id);
        }
        String lTime = entity.getLTime();
        if (lTime != null) {
            stmt.bindString(2, lTime);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(4, wardrobe_name);
        }
        stmt.bindLong(5, entity.getWardrobe_type());
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(6, img_url);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is an alias for the SQLite rowid, so it holds a value in every stored row and is
        // read without an isNull check.
        return cursor.getLong(offset + 0);
    }

    @Override
    public CalenderBean readEntity(Cursor cursor, int offset) {
        CalenderBean entity = new CalenderBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CalenderBean entity, int offset) {
        // Each column is read at offset plus its ordinal. Text columns go through isNull, so a
        // NULL column becomes a Java null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWardrobe_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWardrobe_type(cursor.getInt(offset + 4));
        entity.setImg_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMonth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CalenderBean entity, long rowId) {
        // Replaces the placeholder 0 with the new row id, which makes hasKey return true for this
        // object.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CalenderBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalenderBean entity) {
        // save relies on this: id 0 leads to an insert, and any other value leads to an update of
        // that row.
        return entity.getId() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
