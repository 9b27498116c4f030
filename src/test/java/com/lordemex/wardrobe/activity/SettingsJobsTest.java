/*
 * Drives SettingActivity under Robolectric against a local backend that each test starts on its
 * own port, with the port's URL handed to the app through the system property HttpUtils declares.
 * Each test first signs a user in, both on the backend and in local prefs and database, then taps
 * a settings button and confirms the dialog it opens. The logout and delete test checks that the
 * local user is cleared and the screen finishes, and that a later login for the deleted id gets a
 * 404. The update test builds a backend data folder with a newer version, uploads the apk, binds
 * the real download service and waits for the install intent. The @Before empties FileProvider's
 * cache, and the @After stops the backend and clears the property.
 */
package com.lordemex.wardrobe.activity;

import static com.lordemex.wardrobe.BackendTestBase.idleUntil;
import static com.lordemex.wardrobe.BackendTestBase.keep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.backend.Backend;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.download.DownLoadService;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.HttpUtils;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Settings: logout, delete account and the update check with its download. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class SettingsJobsTest {

    /** FileProvider keeps the roots it read once, but each Robolectric test has folders of its own. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The cache map is static, so get(null) reaches it and clear() empties it for the whole
        // process. If the private field were renamed, getDeclaredField would throw
        // NoSuchFieldException and every test here would fail before it starts.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * startBackend sets this and stopBackend reads it; a test that never calls startBackend leaves
     * it at 0.
     */
    private int port;

    private void startBackend() throws Exception {
        // Backend.start is given 0, and the port it returns is used in every URL this class
        // builds.
        port = Backend.start(0);
        // Any test that calls startBackend must have stopBackend run after it, or later tests
        // would inherit this address.
        System.setProperty(HttpUtils.BACKEND_PROPERTY, "http://127.0.0.1:" + port);
    }

    @After
    public void stopBackend() {
        // The backend is stopped before the property is cleared, so nothing in the app can pick up
        // a stale address between the two steps.
        Backend.stop(port);
        System.clearProperty(HttpUtils.BACKEND_PROPERTY);
    }

    /** Signs a user up on the backend (new_insertUser2) and stores it locally, as a login does. */
    private static void signIn(String id) throws Exception {
        // The reply arrives through a callback, so it is held in an AtomicReference, and idleUntil
        // polls until the callback has set it.
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.getInstance().insertUser(keep(reply), id, "小明", "");
        idleUntil(() -> reply.get() != null);
        // The stored user id and the user row together make the app treat this id as signed in.
        PrefManager.setPrefString(Config.USER_ID, id);
        // deleteData runs before insertData, so a second signIn in the same test replaces the
        // first user rather than adding to it.
        DBUserUtil.deleteData();
        DBUserUtil.insertData(new Gson().fromJson(reply.get(), UserBean.class));
    }

    private static void confirm() {
        // Returns the most recent dialog; the assertion makes a missing dialog fail here rather
        // than as a NullPointerException on the next line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // btn_right is the confirm button of the dialogs used here.
        dialog.findViewById(R.id.btn_right).performClick();
    }

    @Test
    public void logoutThenDeleteAccountClearTheUser() throws Exception {
        startBackend();
        signIn("u_quit");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_quit).performClick();
        confirm();
        // Logout is checked right after the tap with no waiting, so the user row and prefs are
        // cleared during the click itself.
        assertNull(DBUserUtil.queryUser());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        assertTrue(setting.isFinishing());

        signIn("u_gone");
        SettingActivity setting2 = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting2.findViewById(R.id.btn_zx).performClick();
        confirm();
        // Account deletion waits for the backend's answer, so the screen finishes only after
        // idling, and the checks must come after that.
        idleUntil(setting2::isFinishing);
        assertNull(DBUserUtil.queryUser());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        // the backend no longer knows the user
        PrefManager.setPrefString(Config.USER_ID, "u_gone");
        // USER_ID was just set back to the deleted id, so this login asks the backend about
        // u_gone.
        AtomicReference<String> login = new AtomicReference<>();
        HttpManager.getInstance().login(keep(login));
        idleUntil(() -> login.get() != null);
        assertEquals("failure:404", login.get());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // the backend's data with a newer version whose apk it serves
        File data = Files.createTempDirectory("backend-data").toFile();
        // Files.copy copies each entry by itself and does not recurse, so a subfolder in the stub
        // data would arrive empty.
        for (File f : new File("stubs/backend/data").listFiles()) {
            Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        }
        Files.write(new File(data, "version.json").toPath(), ("{\"code\":\"1000\",\"version\":\"9.9.3\","
                + "\"content\":\"修复问题\",\"apkUrl\":\"http://www.wardrobe-api.example:9001/app/wardrobe-9.9.3.apk\"}")
                .getBytes(StandardCharsets.UTF_8));
        // The property is needed only while Backend.start reads the data folder. The finally
        // clears it even if start throws, so later tests use the stub data.
        System.setProperty("wardrobe.backend.data", data.getPath());
        try {
            startBackend();
        } finally {
            System.clearProperty("wardrobe.backend.data");
        }
        byte[] apk = "PK-apk-bytes".getBytes(StandardCharsets.UTF_8);
        // The PUT path is the file name at the end of apkUrl, so the download later fetches
        // exactly these bytes.
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/app/wardrobe-9.9.3.apk").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(apk);
        }
        assertEquals(200, put.getResponseCode());

        // Robolectric binds services only to what it is given: the real service's binder
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DownLoadService.class);
        // The service is created for real, and its onBind binder is registered for this intent, so
        // a bindService from the app connects to this instance.
        DownLoadService service = Robolectric.buildService(DownLoadService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DownLoadService.class), service.onBind(bind));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_update).performClick();
        // The update check answers asynchronously, so the test idles until the offer dialog is
        // actually showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("修复问题", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        // The offer sets the "version" pref to true.
        assertTrue(PrefManager.getPrefBoolean("version", false));
        // btn_ok starts the download through the bound service.
        offer.findViewById(R.id.btn_ok).performClick();

        AtomicReference<Intent> installer = new AtomicReference<>();
        // getNextStartedActivity removes each intent it returns. Intents that are not ACTION_VIEW
        // are dropped while polling, and the loop ends at the first VIEW intent.
        idleUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                installer.set(next);
            }
            return installer.get() != null;
        });
        assertEquals("application/vnd.android.package-archive", installer.get().getType());
        // The file is expected under the service's cache dir in "download", named after the last
        // segment of apkUrl.
        File downloaded = new File(new File(service.getCacheDir(), "download"), "wardrobe-9.9.3.apk");
        assertTrue(downloaded.getPath(), downloaded.exists());
        assertEquals("PK-apk-bytes", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }
}
