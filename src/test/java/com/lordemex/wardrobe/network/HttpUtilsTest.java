package com.lordemex.wardrobe.network;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * The backend setting replaces scheme://host:port of every address, and nothing without it.
 */
public class HttpUtilsTest {

    @After
    public void clear() {
        System.clearProperty(HttpUtils.BACKEND_PROPERTY);
    }

    @Test
    public void addressesStandWithoutTheSetting() {
        assertEquals("http://api.example:9001/wardrobe/newlogin2", HttpUtils.url("http://api.example:9001/wardrobe/newlogin2"));
    }

    @Test
    public void settingReplacesHostAndPortOnly() {
        System.setProperty(HttpUtils.BACKEND_PROPERTY, "http://127.0.0.1:8123/");
        assertEquals("http://127.0.0.1:8123/wardrobe/insertData", HttpUtils.url("http://api.example:8809/wardrobe/insertData"));
        assertEquals("http://127.0.0.1:8123", HttpUtils.url("http://oss-cn-shenzhen.aliyuncs.com"));
        assertEquals("http://127.0.0.1:8123/sns/userinfo?access_token=t&openid=o",
                HttpUtils.url("https://api.weixin.qq.com/sns/userinfo?access_token=t&openid=o"));
    }
}
