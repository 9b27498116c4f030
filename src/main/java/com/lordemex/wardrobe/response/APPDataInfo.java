package com.lordemex.wardrobe.response;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.lordemex.wardrobe.activity.AddCollocationActivity;
import com.lordemex.wardrobe.activity.AddInspireActivity;
import com.lordemex.wardrobe.activity.AddSingleActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * The default sorts, and the server calls that change the user's data: each sends the change to
 * the backend and, when it answers "code":"1000", applies the same change to the local database
 * and tells the screens to refresh.
 */
public class APPDataInfo {

    private static final String TAG = "APPDataInfo";
    private static final String DEFAULT_WARDROBE = "我的衣橱";

    /**
     * The default sort tree, seeded into the database on first start (userid "test"): the groups of
     * "wardrobe_sort", the child sorts of each group (keyed by the group name) and the lists of
     * every other key.
     */
    public static String test = "{\"sorts\":[" +
            "{\"id\":1,\"data_key\":\"wardrobe_sort\",\"data_value\":\"上衣,裤子,裙装,外套,鞋子,包包,配饰,内衣\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":2,\"data_key\":\"上衣\",\"data_value\":\"T恤,衬衫,毛衣,卫衣,背心,针织衫\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":3,\"data_key\":\"裤子\",\"data_value\":\"牛仔裤,休闲裤,运动裤,短裤,西裤\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":4,\"data_key\":\"裙装\",\"data_value\":\"连衣裙,半身裙,短裙,长裙\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":5,\"data_key\":\"外套\",\"data_value\":\"风衣,夹克,大衣,羽绒服,西装\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":6,\"data_key\":\"鞋子\",\"data_value\":\"运动鞋,皮鞋,高跟鞋,靴子,凉鞋\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":7,\"data_key\":\"包包\",\"data_value\":\"手提包,双肩包,斜挎包,钱包\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":8,\"data_key\":\"配饰\",\"data_value\":\"帽子,围巾,腰带,首饰,眼镜\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":9,\"data_key\":\"内衣\",\"data_value\":\"文胸,内裤,袜子,睡衣\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":10,\"data_key\":\"occasion\",\"data_value\":\"日常,上班,约会,运动,旅行,聚会\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":11,\"data_key\":\"inspiration\",\"data_value\":\"默认灵感,街拍,穿搭参考\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":12,\"data_key\":\"newColors\",\"data_value\":\"#000000-黑色,#FFFFFF-白色,#808080-灰色,#FF0000-红色,#FFA500-橙色,#FFFF00-黄色,#008000-绿色,#0000FF-蓝色,#800080-紫色,#FFC0CB-粉色,#A52A2A-棕色,#F5F5DC-米色\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":13,\"data_key\":\"season\",\"data_value\":\"春,夏,秋,冬\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":14,\"data_key\":\"material\",\"data_value\":\"棉,麻,真丝,羊毛,涤纶,牛仔布,皮革\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":15,\"data_key\":\"branch\",\"data_value\":\"优衣库,ZARA,H&M,耐克,阿迪达斯,李宁,安踏,GAP\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":16,\"data_key\":\"size\",\"data_value\":\"XS,S,M,L,XL,XXL\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":17,\"data_key\":\"style\",\"data_value\":\"简约,休闲,通勤,运动,复古,甜美\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":18,\"data_key\":\"locations\",\"data_value\":\"衣柜,抽屉,收纳箱,鞋柜\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}," +
            "{\"id\":19,\"data_key\":\"wardrobe_manage\",\"data_value\":\"我的衣橱\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}" +
            "]}";

    /**
     * The default "inspiration" row, written when no inspiration row exists.
     */
    public static String inspiration = "{\"id\":11,\"data_key\":\"inspiration\",\"data_value\":\"默认灵感,街拍,穿搭参考\",\"pid\":\"901\",\"userid\":\"test\",\"wardrobe_name\":\"我的衣橱\"}";

    private static long lastId;

    /**
     * A new local id: the current time in ms, kept unique within this process.
     */
    private static synchronized long newId() {
        long id = System.currentTimeMillis();
        if (id <= lastId) {
            id = lastId + 1;
        }
        lastId = id;
        return id;
    }

    private static String userId() {
        return PrefManager.getPrefString(Config.USER_ID, "");
    }

    private static String wardrobe() {
        return PrefManager.getPrefString(Config.WARDROBE_TAG, "");
    }

    /**
     * The reply's "code" is "1000". Otherwise its "msg", if any, is shown.
     */
    private static boolean isSuccess(ResultData data) {
        try {
            if (data != null && !StringUtils.isEmpty(data.getDataStr())) {
                JSONObject object = new JSONObject(data.getDataStr());
                if ("1000".equals(object.optString("code"))) {
                    return true;
                }
                String msg = object.optString("msg");
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showShort(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void refresh() {
        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_MAIN_REFRESH));
        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_INSPIRE_REFRESH));
    }

    private static void failed() {
        DialogUtil.clsoeDialog();
        ToastUtil.showShort("操作失败，请稍后再试");
    }

    /**
     * Cloud to local: the reply carries the user's sorts, items and calendar days
     * ({"code":"1000","sorts":[],"singles":[],"calendars":[]}); each list sent replaces the user's
     * local rows of that kind.
     */
    public static void getAllData() {
        final String userId = userId();
        if (StringUtils.isEmpty(userId)) {
            DialogUtil.clsoeDialog();
            return;
        }
        HttpManager.getInstance().getAllData(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                try {
                    if (isSuccess(data)) {
                        AllData all = new Gson().fromJson(data.getDataStr(), AllData.class);
                        if (all.sorts != null) {
                            DBUtil.deleteAllSort(userId);
                            for (SortDataBean bean : all.sorts) {
                                // the server keys sorts by user, wardrobe and key: a fresh local id
                                bean.setUserid(userId);
                                bean.setId(newId());
                                DBUtil.insertData(bean);
                            }
                        }
                        if (all.singles != null) {
                            for (SingleBean bean : DBSingleUtil.queryAll()) {
                                DBSingleUtil.deleteData(bean);
                            }
                            for (SingleBean bean : all.singles) {
                                if (bean.getId() == 0) {
                                    bean.setId(newId());
                                }
                                DBSingleUtil.insertData(bean);
                            }
                        }
                        if (all.calendars != null) {
                            DBUtil.deleteAllCalender();
                            for (CalenderBean bean : all.calendars) {
                                if (bean.getId() == 0) {
                                    bean.setId(newId());
                                }
                                DBUtil.insertData(bean);
                            }
                        }
                        LogUtil.d(TAG, "getAllData applied");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();
                refresh();
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                failed();
            }
        });
    }

    /**
     * The entries of the sort row key, empty ones left out, handed to listener as a List of String.
     */
    public static void getTypeList(Activity context, String key, ResultListener listener) {
        List<String> list = new ArrayList<>();
        SortDataBean bean = DBUtil.querySort(key);
        if (bean != null && !StringUtils.isEmpty(bean.getData_value())) {
            for (String s : bean.getData_value().split(",")) {
                if (!StringUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        if (listener != null) {
            listener.onResultLisener(list);
        }
    }

    /**
     * The names joined with ",", for example [a, b] gives "a,b".
     */
    public static String getString(List<DataInfo> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (DataInfo info : list) {
                if (info == null || StringUtils.isEmpty(info.getName())) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(info.getName());
            }
        }
        return builder.toString();
    }

    /**
     * Saves value as the sort row key of the current user (a shared default row is not changed: the
     * user gets a row of his own). When name is renamed to newName, what is filed under name
     * follows: a group's child sorts and items, an occasion's outfits, an inspiration's items, a
     * child sort's items, or a whole wardrobe. Completion is posted as EVENTBUS_UPDAT_MAIN_REFRESH.
     */
    public static void updataSort(SortDataBean bean, final String key, final String value, final String name, final String newName, final ResultListener listener) {
        final String userId = userId();
        final String wardrobe = "wardrobe_manage".equals(key) ? DEFAULT_WARDROBE : wardrobe();
        final boolean isNew = bean == null || (!StringUtils.isEmpty(userId) && !userId.equals(bean.getUserid()));
        final SortDataBean row;
        if (isNew) {
            row = new SortDataBean(newId(), key, value, "901", StringUtils.isEmpty(userId) ? "test" : userId, wardrobe);
        } else {
            row = bean;
            row.setData_value(value);
        }
        final boolean rename = !StringUtils.isEmpty(name) && !StringUtils.isEmpty(newName) && !name.equals(newName);
        SortDataBean childBean = null;
        if (rename && "wardrobe_sort".equals(key)) {
            SortDataBean old = DBUtil.querySort(name);
            if (old != null) {
                childBean = new SortDataBean(newId(), newName, old.getData_value(), "901", row.getUserid(), wardrobe);
            }
        }
        final SortDataBean child = childBean;
        HttpManager.getInstance().updataSort(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                if (!isSuccess(data)) {
                    DialogUtil.clsoeDialog();
                    return;
                }
                try {
                    if (isNew) {
                        DBUtil.insertData(row);
                    } else {
                        DBUtil.updateData(row);
                    }
                    if (rename) {
                        renameLocal(key, name, newName, wardrobe, child);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_MAIN_REFRESH));
                if (listener != null) {
                    listener.onResultLisener(row);
                }
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                failed();
            }
        }, row, child, name, newName, key, value);
    }

    private static void renameLocal(String key, String name, String newName, String wardrobe, SortDataBean child) {
        String userId = userId();
        if ("wardrobe_sort".equals(key)) {
            if (child != null) {
                SortDataBean old = DBUtil.queryOtherSort(wardrobe, name);
                if (old != null && userId.equals(old.getUserid())) {
                    old.setData_key(newName);
                    DBUtil.updateData(old);
                } else {
                    DBUtil.insertData(child);
                }
            }
            for (SingleBean bean : DBSingleUtil.queryAllGroupSingle(name, 1)) {
                bean.setGroup_sort(newName);
                DBSingleUtil.updateData(bean);
            }
        } else if ("occasion".equals(key) || "inspiration".equals(key)) {
            int type = "occasion".equals(key) ? 2 : 4;
            for (SingleBean bean : DBSingleUtil.queryAllGroupSingle(name, type)) {
                bean.setGroup_sort(newName);
                DBSingleUtil.updateData(bean);
            }
        } else if ("wardrobe_manage".equals(key)) {
            for (SortDataBean sort : DBUtil.queryAllSorts()) {
                if (userId.equals(sort.getUserid()) && name.equals(sort.getWardrobe_name())) {
                    sort.setWardrobe_name(newName);
                    DBUtil.updateData(sort);
                }
            }
            for (SingleBean bean : DBSingleUtil.queryAll()) {
                if (name.equals(bean.getWardrobe_name())) {
                    bean.setWardrobe_name(newName);
                    DBSingleUtil.updateData(bean);
                }
            }
            if (name.equals(wardrobe())) {
                for (CalenderBean day : DBUtil.queryAllCalender()) {
                    day.setWardrobe_name(newName);
                    DBUtil.updateData(day);
                }
                PrefManager.setPrefString(Config.WARDROBE_TAG, newName);
            }
        } else if (!isListKey(key)) {
            // key is a group: name is one of its child sorts
            for (SingleBean bean : DBSingleUtil.queryAllChildSingle(key, name, 1)) {
                bean.setChild_sort(newName);
                DBSingleUtil.updateData(bean);
            }
        }
    }

    /**
     * The keys whose rows are plain lists (not a group's child sorts).
     */
    private static boolean isListKey(String key) {
        return "newColors".equals(key) || "season".equals(key) || "material".equals(key)
                || "branch".equals(key) || "size".equals(key) || "style".equals(key)
                || "locations".equals(key);
    }

    /**
     * Sets the images worn on the day calendar ("y-M-d") to imgUrls (the day is removed when none
     * is left). data is the image taken off the day, or "" when images were added: the wear count
     * (trynum) of each item in singles goes up by one on adding and down by one on removing.
     */
    public static void updataCalendar(final List<SingleBean> singles, final String calendar, final String imgUrls, final String year, final String month, final String data, final ResultListener listener) {
        final String userId = userId();
        final String wardrobe = wardrobe();
        CalenderBean found = DBUtil.queryCalender(calendar);
        final boolean isNew = found == null;
        final CalenderBean day;
        if (isNew) {
            long now = newId();
            day = new CalenderBean(now + "", userId, wardrobe, 3, imgUrls, calendar, year, month);
            day.setId(now);
        } else {
            day = found;
            day.setImg_url(imgUrls);
        }
        HttpManager.getInstance().updataCalendar(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int requestCode) {
                if (!isSuccess(result)) {
                    DialogUtil.clsoeDialog();
                    return;
                }
                try {
                    if (StringUtils.isEmpty(imgUrls)) {
                        if (!isNew) {
                            DBUtil.deleteData(day);
                        }
                    } else if (isNew) {
                        DBUtil.insertData(day);
                    } else {
                        DBUtil.updateData(day);
                    }
                    if (singles != null) {
                        for (SingleBean bean : singles) {
                            int num = bean.getTrynum() + (StringUtils.isEmpty(data) ? 1 : -1);
                            bean.setTrynum(Math.max(num, 0));
                            DBSingleUtil.updateData(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();
                if (listener != null) {
                    listener.onResultLisener(day);
                }
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                failed();
            }
        }, day, calendar, imgUrls, year, month, data, System.currentTimeMillis() + "");
    }

    /**
     * Copies (content "1") or moves the selected items of wardrobe_type type. With wardrobeName
     * they go to that wardrobe, together with the group row groupSort and the child rows childs
     * the caller prepared for it; without it they move to the group groupName and child sort
     * childName of the current wardrobe.
     */
    public static void updataSingleWardrobe(final ResultListener listener, final List<SingleBean> singles, List<Integer> ids, final SortDataBean groupSort, final List<SortDataBean> childs, final String wardrobeName, final String groupName, final String childName, final String content, int type) {
        HttpManager.getInstance().updataSingleWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                if (!isSuccess(data)) {
                    DialogUtil.clsoeDialog();
                    return;
                }
                try {
                    if (!StringUtils.isEmpty(wardrobeName)) {
                        Gson gson = new Gson();
                        for (SingleBean bean : singles) {
                            if ("1".equals(content)) {
                                SingleBean copy = gson.fromJson(gson.toJson(bean), SingleBean.class);
                                copy.setId(newId());
                                copy.setWardrobe_name(wardrobeName);
                                DBSingleUtil.insertData(copy);
                            } else {
                                bean.setWardrobe_name(wardrobeName);
                                DBSingleUtil.updateData(bean);
                            }
                        }
                        saveSortTo(groupSort, wardrobeName);
                        if (childs != null) {
                            for (SortDataBean child : childs) {
                                saveSortTo(child, wardrobeName);
                            }
                        }
                    } else {
                        for (SingleBean bean : singles) {
                            bean.setGroup_sort(groupName);
                            bean.setChild_sort(childName == null ? "" : childName);
                            DBSingleUtil.updateData(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();
                refresh();
                if (listener != null) {
                    listener.onResultLisener(content);
                }
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                failed();
            }
        }, singles, ids, groupSort, childs, wardrobeName, groupName, childName, content, type);
    }

    /**
     * Writes the sort row for the wardrobe wardrobeName: the row itself when it is the user's row
     * of that wardrobe, otherwise a new row with its key and value.
     */
    private static void saveSortTo(SortDataBean sort, String wardrobeName) {
        if (sort == null) {
            return;
        }
        String userId = userId();
        SortDataBean target = DBUtil.queryOtherSort(wardrobeName, sort.getData_key());
        if (target != null) {
            target.setData_value(sort.getData_value());
            DBUtil.updateData(target);
        } else {
            DBUtil.insertData(new SortDataBean(newId(), sort.getData_key(), sort.getData_value(), "901", userId, wardrobeName));
        }
    }

    /**
     * Saves the new place of a dragged item (its create_time is the sort order).
     */
    public static void updataExchangeOrder(SingleBean bean) {
        List<SingleBean> list = new ArrayList<>();
        list.add(bean);
        sendOrder(list);
    }

    private static void sendOrder(final List<SingleBean> list) {
        HttpManager.getInstance().updataExchangeOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                if (isSuccess(data)) {
                    for (SingleBean bean : list) {
                        DBSingleUtil.updateData(bean);
                    }
                }
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                ToastUtil.showShort("排序保存失败");
            }
        }, list);
    }

    /**
     * Opens the edit screen of the item: 1 clothing item, 2 outfit, 4 inspiration (other types by
     * the item's own wardrobe_type).
     */
    public static void startActivity(Context context, SingleBean bean, int type) {
        if (bean == null) {
            return;
        }
        int kind = type == 1 || type == 2 || type == 4 ? type : bean.getWardrobe_type();
        if (bean.getId() == 0) {
            // a record from the server (search) has no local id: the screen edits the local row
            // of the same picture, so that its save updates that row
            SingleBean local = DBSingleUtil.queryEqImgUrlSingle(bean.getImg_url(), kind);
            if (local != null) {
                bean = local;
            }
        }
        if (kind == 2) {
            AddCollocationActivity.startActivity(context, bean, "", new ArrayList<String>());
        } else if (kind == 4) {
            AddInspireActivity.startActivity(context, bean, "", new ArrayList<String>());
        } else {
            AddSingleActivity.startActivity(context, bean, "");
        }
    }

    /**
     * Reports an error of the upload (where = the place it happened, 1..7).
     */
    public static void unCeHandler(String error, int where) {
        HttpManager.getInstance().unCeHandler(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
            }
        }, error, where);
    }

    /**
     * The reply of new_getAllData.
     */
    private static class AllData {
        List<SortDataBean> sorts;
        List<SingleBean> singles;
        List<CalenderBean> calendars;
    }
}
