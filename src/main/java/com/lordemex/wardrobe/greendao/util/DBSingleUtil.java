package com.lordemex.wardrobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.DaoMaster;
import com.lordemex.wardrobe.greendao.DaoSession;
import com.lordemex.wardrobe.greendao.SingleBeanDao;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The wardrobe items in "single-db". Every query but queryAll is scoped to the user id and the
 * wardrobe saved in prefs (an unset one is compared as ""); queryAll spans all wardrobes of the
 * user. Lists come newest first by create_time, which also holds the order set by dragging,
 * unless a query names another order. A failed query gives an empty list or null, never throws.
 */
public class DBSingleUtil {
    //没有子分类的衣物在界面上显示为"无分类"
    private static final String NO_CHILD = "无分类";
    //颜色筛选"全部"表示不按颜色筛选
    private static final String ALL_COLOR = "全部";
    private static final String ORDER_CREATE_TIME = "CAST(T.\"" + SingleBeanDao.Properties.Create_time.columnName + "\" AS INTEGER) DESC";

    private static SingleBeanDao singleBeanDao;

    public static void initDbData() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "single-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession session = daoMaster.newSession();
        singleBeanDao = session.getSingleBeanDao();
    }

    public static void insertData(SingleBean bean) {
        try {
            singleBeanDao.insert(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void updateData(SingleBean bean) {
        try {
            singleBeanDao.update(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void deleteData(SingleBean bean) {
        try {
            singleBeanDao.delete(bean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every item of the current user, in every wardrobe (the local data sent to the server).
     */
    public static List<SingleBean> queryAll() {
        try {
            return singleBeanDao.queryBuilder()
                    .where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")))
                    .orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Filters by the request's wardrobe_type (when above 0), groupName, childName ("无分类" for
     * items without a child sort) and color ("全部" for any), each only when set. screen picks the
     * order: "1" try count, "2" price high to low, "3" buy time, "4" price low to high, all newest
     * first; anything else ("0" upload time, "-1") keeps the create_time order.
     */
    public static List<SingleBean> queryAllSingle(ReqInfo info) {
        try {
            QueryBuilder<SingleBean> qb = scoped();
            if (info.wardrobe_type > 0) {
                qb.where(SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type));
            }
            if (!StringUtils.isEmpty(info.groupName)) {
                qb.where(SingleBeanDao.Properties.Group_sort.eq(info.groupName));
            }
            if (!StringUtils.isEmpty(info.childName)) {
                whereChild(qb, info.childName);
            }
            if (!StringUtils.isEmpty(info.color) && !ALL_COLOR.equals(info.color)) {
                qb.where(SingleBeanDao.Properties.Color.eq(info.color));
            }
            if ("1".equals(info.screen)) {
                qb.orderDesc(SingleBeanDao.Properties.Trynum);
            } else if ("2".equals(info.screen)) {
                qb.orderDesc(SingleBeanDao.Properties.Price);
            } else if ("3".equals(info.screen)) {
                qb.orderDesc(SingleBeanDao.Properties.Buy_time);
            } else if ("4".equals(info.screen)) {
                qb.orderAsc(SingleBeanDao.Properties.Price);
            }
            return qb.orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<SingleBean> queryAllSingle(int type) {
        try {
            return scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<SingleBean> queryAllGroupSingle(String group, int type) {
        try {
            return scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Group_sort.eq(group))
                    .orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Items of one group and child sort; an empty child (or "无分类") gives the items of the group
     * that have no child sort.
     */
    public static List<SingleBean> queryAllChildSingle(String group, String child, int type) {
        try {
            QueryBuilder<SingleBean> qb = scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Group_sort.eq(group));
            whereChild(qb, child);
            return qb.orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<SingleBean> queryPriceSingle(String group, int type) {
        try {
            return scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Group_sort.eq(group))
                    .orderDesc(SingleBeanDao.Properties.Price).orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Like queryAllChildSingle, most expensive first.
     */
    public static List<SingleBean> queryPriceSingle(String group, String child, int type) {
        try {
            QueryBuilder<SingleBean> qb = scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Group_sort.eq(group));
            whereChild(qb, child);
            return qb.orderDesc(SingleBeanDao.Properties.Price).orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Clothing items (type 1) of one colour; "全部" gives every clothing item.
     */
    public static List<SingleBean> queryColorSingle(String color) {
        return queryColorSingle(color, 1);
    }

    public static List<SingleBean> queryColorSingle(String color, int type) {
        try {
            QueryBuilder<SingleBean> qb = scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type));
            if (!ALL_COLOR.equals(color)) {
                qb.where(SingleBeanDao.Properties.Color.eq(color));
            }
            return qb.orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<SingleBean> queryBrandSingle(String brand, int type) {
        try {
            return scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Brand.eq(brand))
                    .orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * reason holds a comma list of seasons; an item matches when its list contains the season.
     */
    public static List<SingleBean> queryReasonSingle(String reason, int type) {
        try {
            return scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Reason.like("%" + reason + "%"))
                    .orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The item of any type with this picture, or null.
     */
    public static SingleBean queryImgUrlSingle(String imgUrl) {
        try {
            List<SingleBean> list = scoped().where(SingleBeanDao.Properties.Img_url.eq(imgUrl))
                    .orderRaw(ORDER_CREATE_TIME).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The item of the type with this picture, or null.
     */
    public static SingleBean queryEqImgUrlSingle(String imgUrl, int type) {
        try {
            List<SingleBean> list = scoped().where(SingleBeanDao.Properties.Img_url.eq(imgUrl),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderRaw(ORDER_CREATE_TIME).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The outfits (type 2) whose pictures list holds this item's picture.
     */
    public static List<SingleBean> queryImgUrlColloncation(String imgUrl) {
        try {
            return scoped().where(SingleBeanDao.Properties.Wardrobe_type.eq(2),
                    SingleBeanDao.Properties.Location.like("%" + imgUrl + "%"))
                    .orderRaw(ORDER_CREATE_TIME).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    private static QueryBuilder<SingleBean> scoped() {
        String userId = PrefManager.getPrefString(Config.USER_ID, "");
        String wardrobe = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        LogUtil.d("DBSingleUtil", "query user " + userId + " wardrobe " + wardrobe);
        return singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(userId),
                SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe));
    }

    private static void whereChild(QueryBuilder<SingleBean> qb, String child) {
        if (StringUtils.isEmpty(child) || NO_CHILD.equals(child)) {
            qb.whereOr(SingleBeanDao.Properties.Child_sort.isNull(), SingleBeanDao.Properties.Child_sort.eq(""));
        } else {
            qb.where(SingleBeanDao.Properties.Child_sort.eq(child));
        }
    }
}
