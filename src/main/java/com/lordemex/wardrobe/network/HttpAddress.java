/*
 * Collects the server endpoint URLs as string constants, with no logic of their own. Nearly all
 * are built by appending a path to HOST, so editing HOST redirects them together. insertData is
 * written out in full on a different port, so it does not follow changes to HOST. The two WeChat
 * entries target the public WeChat OAuth API instead.
 */
package com.lordemex.wardrobe.network;

/**
 * HOST ends with a slash, so each appended path starts without one: HOST + "wardrobe/help2" yields
 * the host followed directly by wardrobe/help2. Every value is a static final String built only
 * from literals, which makes it a compile-time constant that Java inlines into callers. A changed
 * value therefore takes effect only once those callers are recompiled.
 */
public class HttpAddress {
    //域名地址
    public static final String HOST = "http://www.wardrobe-api.example:9001/";



    //登录
    public static final String login = HOST + "wardrobe/newlogin2";

    //获取订单
    public static final String getVip = HOST + "wardrobe/newgetVip2";

    //通过个人信息直接登录
    public static final String insertUser = HOST + "wardrobe/new_insertUser2";

    //从初始化到插入6条数据
    public static final String insertData = "http://www.wardrobe-api.example:8809/wardrobe/insertData";

    //发送邮箱验证码
    public static final String sendCode = HOST + "api/email/sendCode";
    //邮箱登录
    public static final String emailLongin = HOST + "api/email/login";

    //轮询扫码登录
    public static final String emailLogin = HOST + "render/qq";

    //预生成订单上报
    public static final String onReport = HOST + "wardrobe/onReport2";


    //请求微信数据
    public static final String getCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?";
    //通过access_token调用接口 获取用户信息
    public static final String getUserInfo = "https://api.weixin.qq.com/sns/userinfo?";

    //反馈建议接口
    public static final String proposal = HOST + "wardrobe/proposal2";

    //帮助中心接口
    public static final String help = HOST + "wardrobe/help2";

    //用户协议和隐私协议界面
    public static final String getAgreement = HOST + "wardrobe/getAgreement2";
    /**
     * getAgreement and getPrivacy are separate endpoints, one for the user agreement and one for
     * the privacy policy. The WeChat URLs above end with "?", so a caller appends its query
     * parameters straight after them.
     */
    public static final String getPrivacy = HOST + "wardrobe/getPrivacy2";

    //获取版本号
    public static final String getVersion = HOST + "wardrobe/getVersion2";

    //命令的分享接口
    public static final String share = HOST + "wardrobe/share2";

    //上传crash日志
    public static final String unCeHandler = HOST + "wardrobe/unCeHandler";

    //第一次启动APP开机上报接口
    public static final String openDevice = HOST + "wardrobe/openDevice2";

    //支付宝和微信支付的上报接口
    public static final String payOrder = HOST + "wardrobe/payOrder3";


    //得到OSS需要的参数信息
    public static final String newGetOssToken = HOST + "wardrobe/newGetOssToken";
    //通过OSS返回的单个图片信息 存入数据库
    public static final String ossCallBack = HOST + "wardrobe/new_ossCallBack";
    //获取云端的服装数据
    public static final String new_getAllData = HOST + "wardrobe/new_getAllData";
    //得到单个衣柜的信息
    public static final String new_getAllSingle = HOST + "wardrobe/new_getAllSingle";

    //获取衣柜里面的服装的信息
    public static final String new_getSelectData = HOST + "wardrobe/new_getSelectData";

    //更新云端衣柜信息
    public static final String updataWardrobe = HOST + "wardrobe/new_updataWardrobe";
    //更新云端拖动衣柜顺序
    public static final String updataSort = HOST + "wardrobe/new_updataSort";
    //删除reid为xxx的单个衣柜的所有数据
    public static final String deleteWardrobe = HOST + "wardrobe/new_deleteWardrobe";
    //删除云端所有数据
    public static final String deleteAll = HOST + "wardrobe/new_deleteAll";
    //兑换码成功后
    public static final String updataExchangeOrder = HOST + "wardrobe/new_updataExchangeOrder";

    //获取云端日历数据
    public static final String new_getAllCalender  = HOST + "wardrobe/new_getAllCalender";
    //更新云端日历数据
    public static final String updataCalendar  = HOST + "wardrobe/new_updataCalendar";
    //按条件查询云端衣服信息
    public static final String searchData = HOST + "wardrobe/searchData";
    //更新云端单个衣柜信息
    public static final String updataSingleWardrobe = HOST + "wardrobe/new_updataSingleWardrobe";
}
