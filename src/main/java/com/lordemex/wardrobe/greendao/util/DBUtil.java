/*
 * Keeps four local SQLite databases (alarms, calendar entries, key/value records and sort data)
 * behind static helpers built on greenDAO. initDB opens each database file, starts a session on it
 * and stores that session's DAO in a static field, and every other method goes through those
 * fields. Until initDB has run the fields are null, so the write wrappers throw and the queries
 * print the error and return empty results. Calendar and most sort queries are scoped to the user
 * id and wardrobe tag read from preferences. Several sort lookups fall back to rows whose user id
 * is "test", and queries return an empty list, null or a default boolean when nothing matches or
 * the query fails.
 */
package com.lordemex.wardrobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.AlarmModelDao;
import com.lordemex.wardrobe.greendao.CalenderBeanDao;
import com.lordemex.wardrobe.greendao.DaoMaster;
import com.lordemex.wardrobe.greendao.DaoSession;
import com.lordemex.wardrobe.greendao.SortDataBeanDao;
import com.lordemex.wardrobe.greendao.ValueModelDao;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.bean.ValueModel;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so every caller shares the same four DAOs and the databases behind them.
 */
public class DBUtil {
    /**
     * Each DAO field is assigned only by the initDbData methods, and each is bound to its own
     * database file rather than to a shared one.
     */
    private static AlarmModelDao alarmModelDao;
    private static ValueModelDao valueModelDao;
    private static CalenderBeanDao calenderBeanDao;
    private static SortDataBeanDao sortDataBeanDao;

    /**
     * Single entry point for opening storage. Calling it again opens new helpers and replaces all
     * four DAO fields, so later calls use the new sessions.
     */
    public static void initDB() {
        initDbData();
        initDbData2();
        initDbData3();
        DBUserUtil.initDB();
        DBSingleUtil.initDbData();
    }

    private static void initDbData() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so rows stored in this file do not survive a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "alarm-db", null);
        // Creates the file on first use. Any failure to open it is not caught here and propagates
        // out of initDB.
        SQLiteDatabase db = helper.getWritableDatabase();
        //将获取到的db对象传递给一个特殊的SQLite数据库控制类
        DaoMaster wardDaoMaster = new DaoMaster(db);
        //获得当前会话
        DaoSession wardSession = wardDaoMaster.newSession();
        //获得当前操作数据表的会话
        alarmModelDao = wardSession.getAlarmModelDao();

        // A second, separate database file is opened just for calendar entries. Only the calendar
        // DAO is taken from this session, so alarm rows and calendar rows never share a file.
        DaoMaster.DevOpenHelper helper2 = new DaoMaster.DevOpenHelper(GApp.instance(), "calander-db", null);
        SQLiteDatabase db2 = helper2.getWritableDatabase();
        DaoMaster wardDaoMaster2 = new DaoMaster(db2);
        DaoSession wardSession2 = wardDaoMaster2.newSession();
        calenderBeanDao = wardSession2.getCalenderBeanDao();
    }

    private static void initDbData2() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "value-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        //将获取到的db对象传递给一个特殊的SQLite数据库控制类
        DaoMaster wardDaoMaster = new DaoMaster(db);
        //获得当前会话
        DaoSession wardSession = wardDaoMaster.newSession();
        //获得当前操作数据表的会话
        valueModelDao = wardSession.getValueModelDao();
    }

    private static void initDbData3() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "sortData-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        //将获取到的db对象传递给一个特殊的SQLite数据库控制类
        DaoMaster wardDaoMaster = new DaoMaster(db);
        //获得当前会话
        DaoSession wardSession = wardDaoMaster.newSession();
        //获得当前操作数据表的会话
        sortDataBeanDao = wardSession.getSortDataBeanDao();
    }


    /**
     * Alarm inserts rethrow any DAO failure wrapped in a RuntimeException, so the caller sees the
     * error; calendar and sort inserts do not.
     */
    public static void insertData(AlarmModel bean) {
        try {
            alarmModelDao.insert(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Failures are only logged, so the caller cannot tell whether the calendar row was actually
     * written.
     */
    public static void insertData(CalenderBean bean) {
        try {
            calenderBeanDao.insert(bean);
        } catch (Exception e) {
            LogUtil.d("chb_http", "insertData Calender: " + e.toString());
        }

    }

    /**
     * Like the calendar insert, a failed sort insert is logged and swallowed.
     */
    public static void insertData(SortDataBean bean) {
        try {
            sortDataBeanDao.insert(bean);
        } catch (Exception e) {
            LogUtil.d("chb_http", "insertData sort: " + e.toString());
        }

    }

    public static void insertData(ValueModel bean) {
        try {
            valueModelDao.insert(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * greenDAO update finds the row by the bean's primary key, so the bean must already carry the
     * key of an existing row.
     */
    public static void updateData(CalenderBean bean) {
        try {
            calenderBeanDao.update(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void updateData(SortDataBean bean) {
        try {
            sortDataBeanDao.update(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes sort rows for every user, including the "test" rows that querySort and
     * queryTestWardrobeSort fall back to.
     */
    public static void deleteAllSort() {
        try {
            sortDataBeanDao.deleteAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs one SQL DELETE limited to rows with this user id. Because entities are not detached,
     * any SortDataBean objects for those rows that were already loaded stay in the session's
     * identity scope.
     */
    public static void deleteAllSort(String userId) {
        try {
            sortDataBeanDao.queryBuilder().where(SortDataBeanDao.Properties.Userid.eq(userId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears calendar rows for every user and wardrobe, not only the ones in the current
     * preference scope.
     */
    public static void deleteAllCalender() {
        try {
            calenderBeanDao.deleteAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches the alarm row by its primary key, as the other update wrappers do.
     */
    public static void updateData(AlarmModel bean) {
        try {
            alarmModelDao.update(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void updateData(ValueModel bean) {
        try {
            valueModelDao.update(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes by the bean's primary key, and any failure is rethrown wrapped in a
     * RuntimeException.
     */
    public static void deleteData(AlarmModel bean) {
        try {
            alarmModelDao.delete(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void deleteData(SortDataBean bean) {
        try {
            sortDataBeanDao.delete(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void deleteData(CalenderBean bean) {
        try {
            calenderBeanDao.delete(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same effect as deleteAllSort(), but without the wrapper, so any exception reaches the caller
     * unchanged.
     */
    public static void clearAllSort() {
        sortDataBeanDao.deleteAll();
    }

    /**
     * User id and wardrobe tag are re-read from preferences on each call and default to "" when
     * unset, so with no stored user this matches only rows whose user id is empty. Results are
     * newest first by LTime.
     */
    public static List<CalenderBean> queryAllCalender() {
        List<CalenderBean> list = new ArrayList<>();
        try {
            list = calenderBeanDao.queryBuilder().where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")))
                    .orderDesc(CalenderBeanDao.Properties.LTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when nothing matched and when the query threw, so callers always get a
        // non-null list.
        return new ArrayList<>();
    }

    /**
     * Year and month are compared as exact strings, so "3" does not match a stored "03".
     * queryOrCalender accepts both forms.
     */
    public static List<CalenderBean> queryCalender(String year, String month) {
        List<CalenderBean> list = new ArrayList<>();
        try {
            list = calenderBeanDao.queryBuilder().where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    CalenderBeanDao.Properties.Year.eq(year),
                    CalenderBeanDao.Properties.Month.eq(month))
                    .orderDesc(CalenderBeanDao.Properties.LTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Each argument is parsed and turned back into a string so that a zero-padded value also
     * matches its unpadded form. For example, month "03" gives nm 3, so rows with Month "03" or
     * "3" both match. Non-numeric input throws NumberFormatException, which is caught, and the
     * method returns an empty list.
     */
    public static List<CalenderBean> queryOrCalender(String year, String month) {
        List<CalenderBean> list = new ArrayList<>();
        try {
            int min = Integer.parseInt(year);
            int nm = Integer.parseInt(month);
            // The where clause and the two whereOr groups are joined with AND: user and wardrobe
            // match, and the year matches either form, and the month matches either form.
            list = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")))
                    .whereOr(CalenderBeanDao.Properties.Year.eq(year),
                            CalenderBeanDao.Properties.Year.eq(min + ""))
                    .whereOr(CalenderBeanDao.Properties.Month.eq(month),
                            CalenderBeanDao.Properties.Month.eq(nm + ""))
                    .orderDesc(CalenderBeanDao.Properties.LTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns the entry with this exact time string in the current scope. If there are duplicates,
     * the one with the largest LTime wins; if none match, it returns null.
     */
    public static CalenderBean queryCalender(String time) {
        List<CalenderBean> list = new ArrayList<>();
        try {
            list = calenderBeanDao.queryBuilder().where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    CalenderBeanDao.Properties.Time.eq(time))
                    .orderDesc(CalenderBeanDao.Properties.LTime).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Substring match with LIKE, so any % or _ inside imgUrl also acts as a wildcard. A null
     * imgUrl is concatenated as the text "null".
     */
    public static List<CalenderBean> queryListCalender(String imgUrl) {
        List<CalenderBean> list = new ArrayList<>();
        try {
            list = calenderBeanDao.queryBuilder().where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    CalenderBeanDao.Properties.Img_url.like("%"+imgUrl+"%"))
                    .orderDesc(CalenderBeanDao.Properties.LTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Takes the user and wardrobe as arguments instead of reading preferences. The time is passed
     * to LIKE without added wildcards, so it behaves as an exact match unless the caller includes
     * % or _, and SQLite's LIKE ignores ASCII case.
     */
    public static CalenderBean findCalender(String userID, String wardrobeName, String time) {
        List<CalenderBean> list = new ArrayList<>();
        try {
            list = calenderBeanDao.queryBuilder().where(CalenderBeanDao.Properties.User_id.eq(userID),
                    CalenderBeanDao.Properties.Wardrobe_name.eq(wardrobeName),
                    CalenderBeanDao.Properties.Time.like(time)).orderDesc(CalenderBeanDao.Properties.LTime).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first sort row for the key, falling back to the "test" user's row. Without a
     * stored user id it reads the "test" row directly. With one, if the user's rows are missing or
     * the first has an empty data_value, it reads the "test" row instead. For example, a user
     * whose row for key "k" has data_value "" gets the "test" row for "k", or null if that row
     * does not exist either.
     */
    public static SortDataBean querySort(String dataKey) {
        List<SortDataBean> list = new ArrayList<>();
        try {
            LogUtil.d("chb1231", "-querySort-11111-->"+dataKey+" "+PrefManager.getPrefString(Config.WARDROBE_TAG, "")+"  "+PrefManager.getPrefString(Config.USER_ID, "") );
            // The "wardrobe_manage" key is looked up per user only, ignoring the wardrobe tag,
            // while every other key is also scoped to the current wardrobe.
            if ("wardrobe_manage".equals(dataKey)) {
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    list = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                    SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();
                } else {
                    list = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();
                    // Only the first row's value is checked, so an empty first row triggers the
                    // fallback even if later user rows hold values.
                    if (list.isEmpty() || StringUtils.isEmpty(list.get(0).getData_value())) {
                        list = sortDataBeanDao.queryBuilder()
                                .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                        SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();
                    }
                }
            } else {
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    list = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                    SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();
                    LogUtil.d("chb1231", "-querySort-11111-->");
                } else {
                    list = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();
                    LogUtil.d("chb1231", "-querySort-2222-->");
                    if (list.isEmpty() || StringUtils.isEmpty(list.get(0).getData_value())) {
                        list = sortDataBeanDao.queryBuilder()
                                .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                        SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();
                        LogUtil.d("chb1231", "-querySort-3333-->");
                    }
                }
            }


            // Whichever branch ran, only the first row is returned. The query has no ordering, so
            // with duplicate rows it is not fixed which one that is.
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same scope as querySort's non-manage branch, but the wardrobe name is given by the caller
     * and there is no fallback to "test" rows.
     */
    public static SortDataBean queryOtherSort(String wardrobe_name, String dataKey) {
        List<SortDataBean> list = new ArrayList<>();
        try {

                list = sortDataBeanDao.queryBuilder()
                        .where(SortDataBeanDao.Properties.Wardrobe_name.eq(wardrobe_name),
                                SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                SortDataBeanDao.Properties.Data_key.eq(dataKey)).list();

            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the "wardrobe_sort" row for the current user in the named wardrobe, and returns
     * null when it is absent.
     */
    public static SortDataBean queryWardrobeSort(String wardrobe_name) {
        List<SortDataBean> list = new ArrayList<>();
        try {
            list = sortDataBeanDao.queryBuilder()
                    .where(SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            SortDataBeanDao.Properties.Wardrobe_name.eq(wardrobe_name),
                            SortDataBeanDao.Properties.Data_key.eq("wardrobe_sort"))
                    .list();

            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the "test" user's "wardrobe_sort" row, the same default row that querySort falls back
     * to for other keys.
     */
    public static SortDataBean queryTestWardrobeSort() {
        List<SortDataBean> list = new ArrayList<>();
        try {
            list = sortDataBeanDao.queryBuilder()
                    .where(SortDataBeanDao.Properties.Userid.eq("test"),
                            SortDataBeanDao.Properties.Data_key.eq("wardrobe_sort"))
                    .list();

            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects "wardrobe_sort" rows from every user except "test", not just the current user.
     * SQL's <> also drops rows whose Userid is NULL.
     */
    public static List<SortDataBean> queryWardrobeSorts() {
        List<SortDataBean> list = new ArrayList<>();
        try {
            list = sortDataBeanDao.queryBuilder()
                    .where(SortDataBeanDao.Properties.Userid.notEq("test"),
                            SortDataBeanDao.Properties.Data_key.eq("wardrobe_sort"))
                    .list();

            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Unfiltered: returns every sort row for all users and wardrobes.
     */
    public static List<SortDataBean> queryAllSorts() {
        List<SortDataBean> list = new ArrayList<>();
        try {
            list = sortDataBeanDao.queryBuilder().list();

            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Loads every row just to test for emptiness. A failed query also returns true, so an error
     * reads as "empty".
     */
    public static boolean isSortEmpty() {
        List<SortDataBean> list = new ArrayList<>();
        try {
            list = sortDataBeanDao.queryBuilder().list();

            if (!list.isEmpty()) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Exact match on the time value. The query has no ordering, so if several alarms share a time
     * it is not fixed which one is returned.
     */
    public static AlarmModel queryTime(String time) {
        List<AlarmModel> list = new ArrayList<>();
        try {
            list = alarmModelDao.queryBuilder().where(AlarmModelDao.Properties.Time.eq(time)).list();

            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first record for the key. Inserts do not check for an existing key, so
     * duplicates are possible, and without ordering the returned one is not fixed.
     */
    public static ValueModel queryValue(String dataKey) {
        List<ValueModel> list = new ArrayList<>();
        try {
            list = valueModelDao.queryBuilder().where(ValueModelDao.Properties.Key.eq(dataKey)).list();

            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every record stored under the key, which may be several because inserts do not
     * deduplicate.
     */
    public static List<ValueModel> queryAllValue(String dataKey) {
        List<ValueModel> list = new ArrayList<>();
        try {
            list = valueModelDao.queryBuilder().where(ValueModelDao.Properties.Key.eq(dataKey)).list();

            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * True when at least one record has the key; a failed query returns false.
     */
    public static boolean isExit(String dataKey) {
        List<ValueModel> list = new ArrayList<>();
        try {
            list = valueModelDao.queryBuilder().where(ValueModelDao.Properties.Key.eq(dataKey)).list();

            if (!list.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Matches the CreatTime column against itemid, not the primary key, and returns null when no
     * alarm has that value.
     */
    public static AlarmModel queryItemid(long itemid) {
        List<AlarmModel> list = new ArrayList<>();
        try {
            list = alarmModelDao.queryBuilder().where(AlarmModelDao.Properties.CreatTime.eq(itemid)).list();

            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns all alarms sorted ascending by the Time column, or a new empty list when there are
     * none or the query fails.
     */
    public static List<AlarmModel> queryAll2() {
        List<AlarmModel> list = new ArrayList<>();
        try {
            list = alarmModelDao.queryBuilder().orderAsc(AlarmModelDao.Properties.Time).list();

            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


}
