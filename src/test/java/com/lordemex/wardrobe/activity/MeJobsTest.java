/*
 * Drives the Me tab and the screens it opens under Robolectric against the test backend, then
 * checks what reached the backend's state file, what each screen displays and what the local
 * database holds after a sync. The class-level start hands the backend a temp directory, so the
 * feedback test can read state.json from it. Before each test, a user with id u_me and a trial
 * ending three days out is signed in. The menu helper clicks one grid entry without any layout
 * pass, and next only checks which activity that click started, so each test then builds the
 * target screen itself.
 */
package com.lordemex.wardrobe.activity;

import static com.lordemex.wardrobe.activity.LoginJobsTest.openMeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.BuildConfig;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.fragment.MeFragment;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.network.HttpManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** The Me tab's feedback, help, about, agreement and share screens, with their server text, and its cloud sync. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class MeJobsTest extends BackendTestBase {

    /**
     * Set once per class, before any test runs; the feedback test reads state.json from this
     * directory, so it must be the same one passed to startBackend.
     */
    private static File stateDir;

    /** The backend, keeping its store in a file the feedback test reads (in place of the base's start). */
    @BeforeClass
    public static void startBackend() throws Exception {
        // A fresh directory per class keeps the feedback count at zero until the one test here
        // that posts feedback.
        stateDir = Files.createTempDirectory("backend-state").toFile();
        startBackend(stateDir);
    }

    @Before
    public void signedIn() {
        // The expiry is three DAYs past now, so the trial stays active for the whole run. The
        // feedback check below expects nickname to hold the id u_me, not the user_name set here.
        UserBean user = trialUser("u_me", System.currentTimeMillis() + 3 * DAY);
        user.setUser_name("小明");
        signIn(user);
    }

    /** Clicks entry position of a Me tab menu grid. */
    private static void menu(MeFragment me, int grid, int position) {
        RecyclerView recycler = me.findViewById(grid);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // The grid is never laid out in the test, so it has no on-screen children to click. The
        // helper asks the adapter for a new holder of the right view type, binds the position into
        // it, and clicks its ll_view. This works only because the click listener is attached in
        // createViewHolder or bindViewHolder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.ll_view).performClick();
    }

    private static String next(android.app.Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns. The type extra returned is null
        // when absent, and the callers here ignore it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("type");
    }

    @Test
    public void feedbackReachesTheServerAndTheDoneScreenOpens() throws Exception {
        MeFragment me = openMeTab();
        menu(me, R.id.recy3, 1);
        // Only the intent from the menu is checked; the feedback screen under test is built
        // separately below.
        next(me.getActivity(), ProposalActivity.class);

        ProposalActivity proposal = Robolectric.buildActivity(ProposalActivity.class).setup().get();
        ((EditText) proposal.findViewById(R.id.ed_content)).setText("希望增加导出功能");
        ((EditText) proposal.findViewById(R.id.ed_contact)).setText("amy@example.com");
        // The send is asynchronous, and the screen finishes once it is done, so the wait on
        // isFinishing must come before checking for the done screen.
        proposal.findViewById(R.id.btn_realse).performClick();
        idleUntil(proposal::isFinishing);
        next(proposal, ReleaseActivity.class);

        // Reads the backend's persisted store straight from disk. Exactly one entry is expected
        // because no other test in this class posts feedback to this shared backend.
        JsonObject state = JsonParser.parseString(new String(Files.readAllBytes(new File(stateDir, "state.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray feedback = state.getAsJsonArray("feedback");
        assertEquals(1, feedback.size());
        JsonObject sent = feedback.get(0).getAsJsonObject();
        assertEquals("希望增加导出功能", sent.get("content").getAsString());
        assertEquals("amy@example.com", sent.get("contact").getAsString());
        assertEquals("u_me", sent.get("nickname").getAsString());
    }

    @Test
    public void helpAboutAndAgreementsShowTheServerText() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListView list = help.findViewById(R.id.list_item);
        // The help list fills from the server after setup, so the test waits for the five entries
        // the backend data holds. It then reads the first row's title from a freshly inflated
        // view.
        idleUntil(() -> list.getAdapter().getCount() == 5);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("如何添加衣物？", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, help.findViewById(R.id.btn_qq).getVisibility());

        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The version comes from BuildConfig and the id from the signed-in user. The copy button's
        // text arrives later from the server, hence the wait.
        assertEquals("u_me", ((TextView) about.findViewById(R.id.tv_userid)).getText().toString());
        TextView copy = about.findViewById(R.id.btn_copy);
        idleUntil(() -> copy.getText().toString().equals("复制客服微信号：wardrobe_service"));

        String[] pages = {"agreement.html", "privacy.html", "vip_agreement.html"};
        // type runs from 1 to 3 and is sent as a string extra. pages[type - 1] maps 1 to
        // agreement.html, 2 to privacy.html and 3 to vip_agreement.html. The WebView must receive
        // that file's exact contents, read by a path relative to the working directory, so the
        // test needs the project root as its working directory.
        for (int type = 1; type <= 3; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", "" + type);
            AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            ShadowWebView web = shadowOf((WebView) agreement.findViewById(R.id.webview));
            idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
            String page = new String(Files.readAllBytes(new File("stubs/backend/data", pages[type - 1]).toPath()), StandardCharsets.UTF_8);
            assertEquals(page, web.getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void shareOffersTheServerTextToWechat() throws Exception {
        // WeChat's share screen, as the system would resolve it
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        // Registers a send activity for that package, so a query for this send intent resolves as
        // if the app were installed.
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, wechat);

        MeFragment me = openMeTab();
        menu(me, R.id.recy3, 2);
        WindowManager windows = (WindowManager) me.getActivity().getSystemService(Context.WINDOW_SERVICE);
        View[] button = new View[1];
        // The share buttons appear in a window added after the click, so each pass scans the
        // shadow WindowManager's views until one holds btn_share_wechat. button is a one-slot
        // array because the lambda cannot assign a local.
        idleUntil(() -> {
            for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
                if (view.findViewById(R.id.btn_share_wechat) != null) {
                    button[0] = view.findViewById(R.id.btn_share_wechat);
                }
            }
            return button[0] != null;
        });
        button[0].performClick();
        // The send intent is started from the Me tab's activity. Its text must open with the
        // server's share line and end with the link, and the first assert prints the whole text if
        // it fails.
        Intent shared = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT),
                shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("衣橱 - 管理你的每一件衣服\n记录衣物"));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://wardrobe.example/app"));
    }

    @Test
    public void cloudSyncBringsTheBackendItemsIntoTheLocalDatabase() throws Exception {
        // Item 7 is first stored on the backend as type 1 through the app's own HttpManager, so
        // the sync has something to pull; the local database is not written here.
        SingleBean item = new SingleBean();
        item.setId(7L);
        item.setWardrobe_name("我的衣橱");
        item.setWardrobe_type(1);
        item.setImg_url("pid901%2Fpicture%2Fu_me%2F1.webp");
        AtomicReference<String> stored = new AtomicReference<>();
        HttpManager.getInstance().updataWardrobe(keep(stored), item, 1);
        idleUntil(() -> stored.get() != null);

        MeFragment me = openMeTab();
        menu(me, R.id.recy2, 0);
        // The first entry of recy2 opens a confirmation dialog, and its right button starts the
        // sync that shows the progress dialog checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("同步云端数据到本地...", ((TextView) progress.findViewById(R.id.tv_text)).getText().toString());
        // The progress dialog closes when the sync ends. The first type-1 local row must then
        // carry the backend's img_url, which holds only if no other type-1 rows exist locally.
        idleUntil(() -> !progress.isShowing());
        assertEquals(item.getImg_url(), DBSingleUtil.queryAllSingle(1).get(0).getImg_url());
    }
}
