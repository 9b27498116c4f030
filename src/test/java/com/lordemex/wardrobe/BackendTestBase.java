package com.lordemex.wardrobe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lordemex.wardrobe.backend.Backend;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.network.HttpUtils;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.SortBean;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Request;

/**
 * Base of the tests that run against the backend replacement: one backend for each test class,
 * reached through the {@code wardrobe.backend} setting, and the state a first start and a login
 * leave behind.
 */
public abstract class BackendTestBase {
    protected static final long DAY = 24 * 3600 * 1000L;

    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        startBackend(null);
    }

    /** Starts the backend; with a stateDir it keeps its store there (state.json), where a test can read it. */
    protected static void startBackend(File stateDir) throws Exception {
        if (stateDir != null) {
            System.setProperty("wardrobe.backend.state", stateDir.getPath());
        }
        try {
            port = Backend.start(0);
        } finally {
            System.clearProperty("wardrobe.backend.state");
        }
        System.setProperty(HttpUtils.BACKEND_PROPERTY, "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop(port);
        System.clearProperty(HttpUtils.BACKEND_PROPERTY);
    }

    /** The default sorts as the first start (WelcomeActivity) seeds them, and the wardrobe it chooses. */
    protected static void seedSorts() {
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        if (DBUtil.isSortEmpty()) {
            for (SortDataBean data : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
                DBUtil.insertData(data);
            }
        }
    }

    /** The user as a login stores him: his id in the preferences and his row, the only one, in the database. */
    protected static void signIn(UserBean user) {
        PrefManager.setPrefString(Config.USER_ID, user.getUser_id());
        DBUserUtil.deleteData();
        DBUserUtil.insertData(user);
    }

    /** A user known by his id only. */
    protected static void signIn(String userId) {
        UserBean user = new UserBean();
        user.setUser_id(userId);
        signIn(user);
    }

    /** A user without VIP whose trial ends at trialEnd. */
    protected static UserBean trialUser(String userId, long trialEnd) {
        UserBean user = new UserBean();
        user.setUser_id(userId);
        user.setVip_status("0");
        user.setVip_time(DateUtil.getDateToString(trialEnd, DateUtil.pattern1));
        return user;
    }

    /** As after the first start and a login: the default sorts seeded and the user in his three-day trial. */
    protected static void signInOnTrial(String userId) {
        seedSorts();
        signIn(trialUser(userId, System.currentTimeMillis() + 3 * DAY));
    }

    /** Runs the main looper until done holds (network replies come back on the main thread). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A listener that keeps the reply body, or "failure:<code>". */
    public static HttpListener keep(AtomicReference<String> reply) {
        return new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                reply.set(data.getDataStr());
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                reply.set("failure:" + code);
            }
        };
    }
}
