/*
 * Maps AlarmModel objects to rows of ALARM_MODEL for greenDAO. createTable and dropTable manage
 * the table, the two bindValues overloads copy an object's fields into an insert or update
 * statement, and readKey and readEntity rebuild objects from cursor rows. One column layout is
 * shared by the Properties ordinals, the CREATE TABLE order, the 1-based bind indices and the
 * cursor offsets, so all four must change together. The key is a nullable Long: a null id leaves
 * parameter 1 unbound so SQLite assigns one, and updateKeyAfterInsert stores that value back in
 * the object.
 */
package com.lordemex.wardrobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lordemex.wardrobe.greendao.bean.AlarmModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM_MODEL". Daily reminders.
 */
public class AlarmModelDao extends AbstractDao<AlarmModel, Long> {

    public static final String TABLENAME = "ALARM_MODEL";

    /**
     * Properties of entity AlarmModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name, and the ordinal equals the column's cursor position. Id is a Long, so null can
         * mean the alarm has not been stored yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Hour = new Property(3, int.class, "hour", false, "HOUR");
        public final static Property Minut = new Property(4, int.class, "minut", false, "MINUT");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property SubTitle = new Property(6, String.class, "subTitle", false, "SUB_TITLE");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        /**
         * IsLoop and IsOpen are booleans in Java but INTEGER NOT NULL columns in SQL, stored as 1
         * or 0.
         */
        public final static Property IsLoop = new Property(8, boolean.class, "isLoop", false, "IS_LOOP");
        public final static Property IsOpen = new Property(9, boolean.class, "isOpen", false, "IS_OPEN");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
    }


    public AlarmModelDao(DaoConfig config) {
        super(config);
    }

    public AlarmModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // OpenHelper.onCreate passes false, so on a new database this runs as a plain CREATE TABLE
        // and would fail if the table already existed.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"TIME\" TEXT ," + // 2: time
                "\"HOUR\" INTEGER NOT NULL ," + // 3: hour
                "\"MINUT\" INTEGER NOT NULL ," + // 4: minut
                "\"TITLE\" TEXT ," + // 5: title
                "\"SUB_TITLE\" TEXT ," + // 6: subTitle
                "\"CONTENT\" TEXT ," + // 7: content
                "\"IS_LOOP\" INTEGER NOT NULL ," + // 8: isLoop
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 9: isOpen
                "\"TYPE\" INTEGER NOT NULL);"); // 10: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper passes true, so a missing table causes no error during an upgrade.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmModel entity) {
        // greenDAO reuses prepared statements, and clearing resets every parameter to NULL first,
        // so a null field of this entity is stored as NULL instead of keeping the value bound for
        // the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreatTime());
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinut());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(7, subTitle);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        // Example: isLoop true binds 1 to parameter 9; readEntity later reads it from offset + 8
        // as non-zero, which gives true again.
        stmt.bindLong(9, entity.getIsLoop() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsOpen() ? 1L : 0L);
        stmt.bindLong(11, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreatTime());
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinut());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(7, subTitle);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getIsLoop() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsOpen() ? 1L : 0L);
        stmt.bindLong(11, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key without building an entity; a NULL _id gives null, which matches the
        // nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AlarmModel readEntity(Cursor cursor, int offset) {
        AlarmModel entity = new AlarmModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlarmModel entity, int offset) {
        // offset is the cursor column where this entity's columns begin, so each field is read at
        // offset plus its ordinal. Nullable text columns are checked with isNull first.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHour(cursor.getInt(offset + 3));
        entity.setMinut(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsLoop(cursor.getShort(offset + 8) != 0);
        entity.setIsOpen(cursor.getShort(offset + 9) != 0);
        entity.setType(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(AlarmModel entity, long rowId) {
        // Copies the row id that SQLite chose into the entity, so later update or delete calls on
        // the same object address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AlarmModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlarmModel entity) {
        // greenDAO's save uses this to choose between update and insert; a null id means the alarm
        // has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
