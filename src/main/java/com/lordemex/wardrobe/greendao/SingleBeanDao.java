/*
 * Maps SingleBean objects, which carry 22 fields, to rows of SINGLE_BEAN for greenDAO. createTable
 * and dropTable manage the table, the two bindValues overloads copy an object into an insert or
 * update statement, and readKey and readEntity rebuild objects from cursor rows starting at a
 * column offset. The primitive long key uses 0 for an unsaved object: updateKeyAfterInsert
 * replaces it with the new row id, and hasKey then reports true. The Properties ordinals, the
 * CREATE TABLE order, the bind indices (ordinal + 1) and the cursor offsets form one shared
 * layout.
 */
package com.lordemex.wardrobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lordemex.wardrobe.greendao.bean.SingleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SINGLE_BEAN". Wardrobe items.
 * An id of 0 is written as NULL, so SQLite gives the row a new id.
 */
public class SingleBeanDao extends AbstractDao<SingleBean, Long> {

    /**
     * Name of the SQL table, the same string that createTable and dropTable quote.
     */
    public static final String TABLENAME = "SINGLE_BEAN";

    /**
     * Properties of entity SingleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records the ordinal, Java type, field name, primary-key flag and column
         * name. QueryBuilder conditions built on these resolve to the quoted column names in
         * createTable.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Create_time = new Property(1, String.class, "create_time", false, "CREATE_TIME");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        /**
         * User_id and Userid are two separate text columns, USER_ID and USERID, and each is read
         * and written on its own.
         */
        public final static Property Userid = new Property(3, String.class, "userid", false, "USERID");
        public final static Property Pid = new Property(4, String.class, "pid", false, "PID");
        public final static Property Wardrobe_name = new Property(5, String.class, "wardrobe_name", false, "WARDROBE_NAME");
        /**
         * Wardrobe_type, Price and Trynum are the only NOT NULL columns besides the key, and they
         * map to primitive fields. They are therefore always bound without a null check, and an
         * unset field is stored as 0.
         */
        public final static Property Wardrobe_type = new Property(6, int.class, "wardrobe_type", false, "WARDROBE_TYPE");
        public final static Property Img_url = new Property(7, String.class, "img_url", false, "IMG_URL");
        public final static Property Group_sort = new Property(8, String.class, "group_sort", false, "GROUP_SORT");
        public final static Property Child_sort = new Property(9, String.class, "child_sort", false, "CHILD_SORT");
        public final static Property Color = new Property(10, String.class, "color", false, "COLOR");
        public final static Property Reason = new Property(11, String.class, "reason", false, "REASON");
        /**
         * Price is a double in a REAL column. It is bound with bindDouble and read with getDouble,
         * so a fractional amount such as 19.9 round-trips unchanged.
         */
        public final static Property Price = new Property(12, double.class, "price", false, "PRICE");
        public final static Property Buy_time = new Property(13, String.class, "buy_time", false, "BUY_TIME");
        public final static Property Brand = new Property(14, String.class, "brand", false, "BRAND");
        public final static Property Location = new Property(15, String.class, "location", false, "LOCATION");
        public final static Property Material = new Property(16, String.class, "material", false, "MATERIAL");
        public final static Property Size = new Property(17, String.class, "size", false, "SIZE");
        public final static Property Msize = new Property(18, String.class, "msize", false, "MSIZE");
        public final static Property Mark = new Property(19, String.class, "mark", false, "MARK");
        public final static Property Remarks = new Property(20, String.class, "remarks", false, "REMARKS");
        /**
         * Trynum has the last ordinal, 21, so it is bound at parameter 22 and read from offset +
         * 21. A new property would take ordinal 22.
         */
        public final static Property Trynum = new Property(21, int.class, "trynum", false, "TRYNUM");
    }


    /**
     * Builds the DAO on a bare DaoConfig without a session; DaoSession uses the two-argument form.
     */
    public SingleBeanDao(DaoConfig config) {
        super(config);
    }

    public SingleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // OpenHelper.onCreate passes false, so on a new database this runs as a plain CREATE TABLE
        // and would fail if the table were already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT ids start at 1 and are never reused, so no row inserted through this DAO
        // gets id 0 and the unsaved marker stays unambiguous.
        db.execSQL("CREATE TABLE " + constraint + "\"SINGLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_TIME\" TEXT ," + // 1: create_time
                "\"USER_ID\" TEXT ," + // 2: user_id
                "\"USERID\" TEXT ," + // 3: userid
                "\"PID\" TEXT ," + // 4: pid
                "\"WARDROBE_NAME\" TEXT ," + // 5: wardrobe_name
                "\"WARDROBE_TYPE\" INTEGER NOT NULL ," + // 6: wardrobe_type
                "\"IMG_URL\" TEXT ," + // 7: img_url
                "\"GROUP_SORT\" TEXT ," + // 8: group_sort
                "\"CHILD_SORT\" TEXT ," + // 9: child_sort
                "\"COLOR\" TEXT ," + // 10: color
                "\"REASON\" TEXT ," + // 11: reason
                "\"PRICE\" REAL NOT NULL ," + // 12: price
                "\"BUY_TIME\" TEXT ," + // 13: buy_time
                "\"BRAND\" TEXT ," + // 14: brand
                "\"LOCATION\" TEXT ," + // 15: location
                "\"MATERIAL\" TEXT ," + // 16: material
                "\"SIZE\" TEXT ," + // 17: size
                "\"MSIZE\" TEXT ," + // 18: msize
                "\"MARK\" TEXT ," + // 19: mark
                "\"REMARKS\" TEXT ," + // 20: remarks
                "\"TRYNUM\" INTEGER NOT NULL);"); // 21: trynum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper passes true, so the drop succeeds even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SingleBean entity) {
        // Clearing sets all 22 parameters to NULL first. greenDAO reuses statements, so without
        // this a null text field would keep the value bound for the previously written bean.
        stmt.clearBindings();
        long id = entity.getId();
        // Example: a new bean has id 0, so parameter 1 stays NULL and SQLite picks the next id,
        // say 5. A bean later read back with id 5 binds 5 here, and the update targets that row.
        if (id != 0) {
            stmt.bindLong(1, id);
        }
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(2, create_time);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(5, pid);
        }
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(6, wardrobe_name);
        }
        // Bound unconditionally because the int field cannot be null and the column is NOT NULL.
        stmt.bindLong(7, entity.getWardrobe_type());
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(8, img_url);
        }
        String group_sort = entity.getGroup_sort();
        if (group_sort != null) {
            stmt.bindString(9, group_sort);
        }
        String child_sort = entity.getChild_sort();
        if (child_sort != null) {
            stmt.bindString(10, child_sort);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(11, color);
        }
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(12, reason);
        }
        // Uses the double binding to match the REAL column. The ordinal is 12, hence parameter 13.
        stmt.bindDouble(13, entity.getPrice());
        String buy_time = entity.getBuy_time();
        if (buy_time != null) {
            stmt.bindString(14, buy_time);
        }
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(15, brand);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(16, location);
        }
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(17, material);
        }
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(18, size);
        }
        String msize = entity.getMsize();
        if (msize != null) {
            stmt.bindString(19, msize);
        }
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(20, mark);
        }
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(21, remarks);
        }
        // Last parameter; its index of 22 must equal the number of columns in createTable.
        stmt.bindLong(22, entity.getTrynum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SingleBean entity) {
        stmt.clearBindings();
        long id = entity.getId();
        if (id != 0) {
            stmt.bindLong(1, id);
        }
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(2, create_time);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(5, pid);
        }
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(6, wardrobe_name);
        }
        stmt.bindLong(7, entity.getWardrobe_type());
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(8, img_url);
        }
        String group_sort = entity.getGroup_sort();
        if (group_sort != null) {
            stmt.bindString(9, group_sort);
        }
        String child_sort = entity.getChild_sort();
        if (child_sort != null) {
            stmt.bindString(10, child_sort);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(11, color);
        }
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(12, reason);
        }
        stmt.bindDouble(13, entity.getPrice());
        String buy_time = entity.getBuy_time();
        if (buy_time != null) {
            stmt.bindString(14, buy_time);
        }
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(15, brand);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(16, location);
        }
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(17, material);
        }
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(18, size);
        }
        String msize = entity.getMsize();
        if (msize != null) {
            stmt.bindString(19, msize);
        }
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(20, mark);
        }
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(21, remarks);
        }
        stmt.bindLong(22, entity.getTrynum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is an alias for the SQLite rowid, so it holds a value in every stored row and is
        // read without an isNull check.
        return cursor.getLong(offset + 0);
    }

    @Override
    public SingleBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it through the three-argument readEntity, so both paths
        // share one column mapping.
        SingleBean entity = new SingleBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SingleBean entity, int offset) {
        // offset lets the same mapping read this entity's columns from a wider cursor. Each field
        // is read at offset plus its ordinal; for example, price is at offset + 12.
        entity.setId(cursor.getLong(offset + 0));
        // Nullable text columns are tested with isNull, so a NULL column becomes a Java null.
        entity.setCreate_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWardrobe_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWardrobe_type(cursor.getInt(offset + 6));
        entity.setImg_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroup_sort(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChild_sort(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReason(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Primitive columns need no isNull check because they are NOT NULL in the schema.
        entity.setPrice(cursor.getDouble(offset + 12));
        entity.setBuy_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBrand(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLocation(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMaterial(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSize(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMsize(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRemarks(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTrynum(cursor.getInt(offset + 21));
    }

    @Override
    protected final Long updateKeyAfterInsert(SingleBean entity, long rowId) {
        // Stores the id SQLite assigned, so the bean's next save updates this row instead of
        // inserting a copy.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SingleBean entity) {
        if (entity != null) {
            // Autoboxes the primitive id; a null entity gives a null key.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SingleBean entity) {
        // save relies on this: id 0 means insert, and any other id means update the row with that
        // key.
        return entity.getId() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
