/*
 * Wraps greenDAO access to the user table. initDB opens the database and keeps its DAO in a static
 * field that every other method dereferences, so initDB must run first. queryUser turns any error
 * into null. The write methods rethrow any failure wrapped in a RuntimeException.
 */
package com.lordemex.wardrobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.DaoMaster;
import com.lordemex.wardrobe.greendao.DaoSession;
import com.lordemex.wardrobe.greendao.UserBeanDao;
import com.lordemex.wardrobe.greendao.bean.UserBean;

import java.util.List;

/**
 * The signed-in user in "user-db": one row at most, none when logged out.
 */
public class DBUserUtil {
    private static UserBeanDao userBeanDao;

    public static void initDB() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so the stored user does not survive a schema change.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "user-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession session = daoMaster.newSession();
        userBeanDao = session.getUserBeanDao();
    }

    /**
     * The stored user, or null when logged out or on error.
     */
    public static UserBean queryUser() {
        try {
            // limit(1) returns one row at most. No order is set, so if several rows existed, which
            // one comes back is not fixed.
            List<UserBean> list = userBeanDao.queryBuilder().limit(1).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void insertData(UserBean bean) {
        try {
            userBeanDao.insert(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void updateData(UserBean bean) {
        try {
            // update matches the row by the bean's id, so the bean should come from queryUser or
            // an earlier insert.
            userBeanDao.update(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes the stored user (logout).
     */
    public static void deleteData() {
        try {
            // Clears every row of the table, whatever bean the caller holds.
            userBeanDao.deleteAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
