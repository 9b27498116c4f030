/*
 * Builds and sends this app's HTTP requests to the wardrobe backend, its email login API and the
 * WeChat OAuth API, and returns the okhttp3 Call made by a fresh HttpUtils so callers can track or
 * cancel it. Each method first checks NetUtil.getNetworkState() and returns null when offline.
 * Requests with a body fill a ReqInfo, ReqInfo2, ReqPayInfo or UserBean, serialize it with Gson,
 * and put the JSON under the single "param" key. Every GET request passes that JSON through
 * BaseCodeUtil.encode first, while POST requests send it as is. An exception while building a
 * request is printed and becomes a null return, so callers must treat null as "not sent".
 */
package com.lordemex.wardrobe.network;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.network.listener.DownloadListener;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.reqInfo.ReqInfo2;
import com.lordemex.wardrobe.reqInfo.ReqPayInfo;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.NetUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.Utils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * The URLs used here are either literal strings or supplied by the caller. Callers reach the
 * instance through getInstance rather than a constructor.
 */
public class HttpManager extends HttpAddress {

    /**
     * Created lazily by getInstance. It is the only field, so requests share no state beyond what
     * the static helpers they call keep.
     */
    private static HttpManager mInstance;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private HttpManager() {

    }

    /**
     * 单例
     *
     * @return
     */
    public static HttpManager getInstance() {
        // Double-checked creation. The first test skips the lock once an instance exists. The
        // second test, made inside the lock, stops two threads that both saw null from each
        // creating an instance.
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }


    //登录
    public Call login(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            // Falls back to an empty string when no user id has been saved, so the request still
            // goes out with an empty userid.
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String parmaStr = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-login--" + parmaStr);

            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/newlogin2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //添加用户信息
    public Call insertUser(HttpListener httpListener, String user_id, String user_name, String img_url) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            UserBean bean = new UserBean();
            long time = System.currentTimeMillis();
            bean.setImg_url(img_url);
            bean.setUser_name(user_name);
            bean.setUser_id(user_id);
            bean.setCreate_time(DateUtil.getDateToString(time, DateUtil.pattern1));
            // 3 * 3600 * 24 * 1000 = 259,200,000 ms, which is three days. The product fits in an
            // int before it is widened and added to the long timestamp. A record created at 09:00
            // gets a vip_time of 09:00 three days later, and both values are formatted with
            // DateUtil.pattern1.
            bean.setVip_time(DateUtil.getDateToString(time + 3 * 3600 * 24 * 1000, DateUtil.pattern1));
            bean.setVip_status("0");
            bean.setModel(android.os.Build.MODEL);
            bean.setChannel(Utils.getVersionChannel(GApp.instance()));
            bean.setOsversion(android.os.Build.VERSION.RELEASE);
            bean.setVersion(Utils.getBaseAppVersionName(GApp.instance()));
            bean.setExpNum(0l);
            // The same literal is sent as req.model in newGetOssToken and as pid in emailLogin.
            // Keep these in step if it changes.
            bean.setPid("901");

            String parmaStr = new Gson().toJson(bean);
            // Logs under the "-login--" tag although this is the insert request, so a log search
            // for that tag shows both requests.
            Log.d(Config.LOG_CODE, "-login--" + parmaStr);

            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_insertUser2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //意见反馈
    public Call proposal(HttpListener httpListener, String contact, String content, String nickName) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.nickname = nickName;
            req.contact = contact;
            req.content = content;

            String parmaStrTemp = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-proposal--" + parmaStrTemp);
            String parmaStr = BaseCodeUtil.encode(parmaStrTemp);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.get("http://api.example:9001/wardrobe/proposal2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //请求授权上传
    public Call newGetOssToken(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.model = "901";

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/newGetOssToken", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询
     *
     * @param httpListener
     * @param nickName     搜索内容
     * @param wardrobe_type 类型
     * @return
     */
    public Call searchData(HttpListener httpListener, String nickName, int wardrobe_type) {
        // This is the only method here that calls DialogUtil.clsoeDialog when offline. A loading
        // dialog the caller opened before searching is therefore dismissed even though no request
        // is sent.
        if (!NetUtil.getNetworkState()) {
            DialogUtil.clsoeDialog();
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.wardrobe_type = wardrobe_type;
            req.nickname = nickName;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/searchData", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //修改分组
    public Call updataSort(HttpListener httpListener, SortDataBean sortBean, SortDataBean childBean, String oldName, String newName, String address, String content) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            req.nickname = oldName;
            req.content = newName;
            req.mark = address;
            req.reason = content;

            req.sortBean = sortBean;
            req.childBean = childBean;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_updataSort", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //日记添加修改
    public Call updataCalendar(HttpListener httpListener, CalenderBean bean, String calendar, String imgUrls, String year, String month, String headimgurl, String createTime) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.calendar = calendar;
            req.imgUrls = imgUrls;
            req.year = year;
            req.month = month;
            req.createTime = createTime;
            req.headimgurl = headimgurl;

            req.calenderBean = bean;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_updataCalendar", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //批量修改衣橱分类
    public Call updataExchangeOrder(HttpListener httpListener, List<SingleBean> beans) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            req.singleBeans = beans;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_updataExchangeOrder", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //修改衣橱分类
    public Call updataSingleWardrobe(HttpListener httpListener, List<SingleBean> singles, List<Integer> ids, SortDataBean sortData, List<SortDataBean> childs, String wardrobeName, String groupName, String childName, String content, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.wardrobeName = wardrobeName;
            req.content = content;

            req.groupName = groupName;
            req.childName = childName;
            req.wardrobe_type = wardrobe_type;

            req.singleBeans = singles;
            req.ids = ids;

            req.sortBean = sortData;
            req.childs = childs;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_updataSingleWardrobe", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //删除衣橱
    public Call deleteWardrobe(HttpListener httpListener, List<SingleBean> singles, List<Integer> ids, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            req.singleBeans = singles;
            req.wardrobe_type = wardrobe_type;
            req.ids = ids;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_deleteWardrobe", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //单个修改衣橱分类
    public Call updataWardrobe(HttpListener httpListener, SingleBean singles, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.singleBean = singles;
            req.wardrobe_type = wardrobe_type;

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_updataWardrobe", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取用户所有数据
     *
     * @param httpListener
     * @return
     */
    public Call getAllData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        ReqInfo req = new ReqInfo();
        try {
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_getAllData", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取添加选择所有分组
     */
    public Call getNewSelectData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        ReqInfo req = new ReqInfo();
        try {
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_getSelectData", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加
     *
     * @param httpListener
     * @return
     */
    public Call insertData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        ReqInfo req = new ReqInfo();
        try {
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // An exception thrown by queryAll is caught below, so a database error returns null
            // and sends no request.
            req.singleBeans = DBSingleUtil.queryAll();   //本地所有数据

            String parmaStr = new Gson().toJson(req);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:8809/wardrobe/insertData", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取VIP
     *
     * @param httpListener
     * @return
     */
    public Call getVip(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStr = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-getVip--" + parmaStr);

            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/newgetVip2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除账号和用户所有信息
     *
     * @param httpListener
     * @return
     */
    public Call deleteAll(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStr = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-deleteAll--" + parmaStr);

            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/new_deleteAll", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传错误日志
     *
     * @param httpListener
     * @param err
     * @param type
     * @return
     */
    public Call unCeHandler(HttpListener httpListener, String err, int type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo2 req2 = new ReqInfo2();
            req2.userid = PrefManager.getPrefString(Config.USER_ID, "");

            req2.err = err;
            req2.type = type + "";
            String parmaStr = new Gson().toJson(req2);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/unCeHandler", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上报
     *
     * @param httpListener
     * @return
     */
    public Call onReport(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStr = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-onReport--" + parmaStr);

            String parmaStrEncoder = BaseCodeUtil.encode(parmaStr);
            params.put("param", parmaStrEncoder);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.get("http://api.example:9001/wardrobe/onReport2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取版本
     *
     * @param httpListener
     * @return
     */
    public Call getVersion(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStrTemp = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-getVersion--" + parmaStrTemp);
            String parmaStr = BaseCodeUtil.encode(parmaStrTemp);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.get("http://api.example:9001/wardrobe/getVersion2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取用户协议 隐私政策
    public Call getAgreement(HttpListener httpListener, String url) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo2 req2 = new ReqInfo2();
            String parmaStrTemp = new Gson().toJson(req2);
            String parmaStr = BaseCodeUtil.encode(parmaStrTemp);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.get(url, httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取帮助
     *
     * @param httpListener
     * @return
     */
    public Call getHelp(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStrTemp = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-getPrivacy--" + parmaStrTemp);
            String parmaStr = BaseCodeUtil.encode(parmaStrTemp);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.get("http://api.example:9001/wardrobe/help2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 分享
     *
     * @param httpListener
     * @return
     */
    public Call share(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");

            String parmaStrTemp = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-share--" + parmaStrTemp);
            String parmaStr = BaseCodeUtil.encode(parmaStrTemp);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.get("http://api.example:9001/wardrobe/share2", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 支付下单
     *
     * @param httpListener
     * @param paytype
     * @param vipType
     * @param money
     * @param trade_type
     * @return
     */
    public Call payOrder(HttpListener httpListener, int paytype, int vipType, String money, String trade_type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqPayInfo req = new ReqPayInfo();
            req.userid = PrefManager.getPrefString(Config.USER_ID, "");
            req.payType = paytype;
            req.trade_type = trade_type;
            req.vipType = vipType;
            req.money = money;

            String parmaStr = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-payOrder--" + parmaStr);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/wardrobe/payOrder3", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 下载图片
     *
     * @param listener
     * @param url
     * @param path
     * @return
     */
    public Call downPic(DownloadListener listener, String url, String path) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        try {
            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.download(url, path, listener, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 微信登录获取token和openid
     *
     * @param httpListener
     * @param code
     * @return
     */
    public Call postWechat(HttpListener httpListener, String code) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            return new HttpUtils().post("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Config.WX_APPID + "&secret=" + Config.WX_APP_SECRET + "&grant_type=authorization_code&code=" + code, httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 微信登录获取用户信息
     *
     * @param httpListener
     * @param token
     * @param openId
     * @return
     */
    public Call getWechat(HttpListener httpListener, String token, String openId) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            return new HttpUtils().post("https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId, httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送邮箱验证码
     *
     * @param httpListener
     * @param email
     * @return
     */
    public Call sendCode(HttpListener httpListener, String email) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo req = new ReqInfo();
            req.content = email;

            String parmaStr = new Gson().toJson(req);
            Log.d(Config.LOG_CODE, "-sendCode--" + parmaStr);
            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/api/email/sendCode", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 邮箱登录
     *
     * @param httpListener
     * @param code
     * @param imgurl
     * @return
     */
    public Call emailLogin(HttpListener httpListener, String code, String imgurl) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }

        HashMap<String, String> params = new HashMap<>();
        try {
            UserBean bean = new UserBean();
            long time = System.currentTimeMillis();
            bean.setImg_url(imgurl);
            bean.setUser_name(code);
            bean.setUser_id(code);
            bean.setCreate_time(DateUtil.getDateToString(time, DateUtil.pattern1));
            // 259,200,000 ms, or three days, added to the current time, as in insertUser.
            bean.setVip_time(DateUtil.getDateToString(time + 3 * 3600 * 24 * 1000, DateUtil.pattern1));
            bean.setVip_status("0");
            bean.setModel(android.os.Build.MODEL);
            bean.setChannel(Utils.getVersionChannel(GApp.instance()));
            bean.setOsversion(android.os.Build.VERSION.RELEASE);
            bean.setVersion(Utils.getBaseAppVersionName(GApp.instance()));
            bean.setExpNum(0l);
            bean.setPid("901");

            String parmaStr = new Gson().toJson(bean);
            Log.d(Config.LOG_CODE, "-emailLogin--" + parmaStr);

            params.put("param", parmaStr);

            HttpUtils httpUtils = new HttpUtils();
            return httpUtils.post("http://api.example:9001/api/email/login", httpListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
