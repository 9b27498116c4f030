/*
 * Runs the VIP purchase flow against the test backend, whose store is a state.json file in a
 * temporary directory. The test creates a user through HttpManager and signs in, then follows the
 * Me tab's button into VipActivity and waits for the three plans to load. It orders the second
 * plan twice: once with WeChat Pay, which fails inside the WeChat SDK, and once with Alipay. After
 * each order it reads the orders straight from the backend's file. Finally the refresh button
 * closes the screen, and the stored user is still not a member.
 */
package com.lordemex.wardrobe.activity;

import static com.lordemex.wardrobe.activity.LoginJobsTest.openMeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.fragment.MeFragment;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.network.HttpManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** VIP: the plans, an order for one, and the status the server keeps. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class VipJobsTest extends BackendTestBase {

    /**
     * Static so that startBackend and orders() use the same directory for the whole class.
     */
    private static File stateDir;

    /** The backend, keeping its store in a file where the orders are read (in place of the base's start). */
    @BeforeClass
    public static void startBackend() throws Exception {
        // A new directory on each run, so the store begins with no orders and the later count of 2
        // covers only this test's orders.
        stateDir = Files.createTempDirectory("backend-state").toFile();
        startBackend(stateDir);
    }

    /** The orders the backend keeps in its store. */
    private static JsonArray orders() throws Exception {
        // Returns an empty array until the backend has written its file. The poll below therefore
        // sees 0 at first rather than failing.
        File state = new File(stateDir, "state.json");
        if (!state.exists()) {
            return new JsonArray();
        }
        // The whole file is read again on each call, so every poll sees the backend's latest
        // write.
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        return json.getAsJsonArray("orders");
    }

    /** A view of the screen itself, not of a plan row (the rows use the same ids). */
    private static TextView header(VipActivity vip, int id) {
        // Searches only the direct children of grid_view's parent. Views with the same id nested
        // inside plan rows are never matched. If no child has the id, an AssertionError is thrown.
        ViewGroup root = (ViewGroup) vip.findViewById(R.id.grid_view).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return (TextView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    @Test
    public void planIsOrderedButTheUserStaysOnTrial() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.getInstance().insertUser(keep(reply), "u_vip", "小红", "");
        // The request completes asynchronously. The main looper is run until the reply has been
        // stored, and the reply is then parsed as a UserBean and signed in.
        idleUntil(() -> reply.get() != null);
        signIn(new Gson().fromJson(reply.get(), UserBean.class));

        MeFragment me = openMeTab();
        assertEquals("您还未开通会员权益", ((TextView) me.findViewById(R.id.tv_desc)).getText().toString());
        me.findViewById(R.id.rl_btn).performClick();
        // The started intent is taken from the Me tab's host activity and is then used to build
        // VipActivity with the same extras.
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());

        VipActivity vip = Robolectric.buildActivity(VipActivity.class, next).setup().get();
        assertEquals("小红", ((TextView) vip.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("您还未开通会员权益", header(vip, R.id.tv_desc).getText().toString());
        GridView grid = vip.findViewById(R.id.grid_view);
        // The plans arrive from the backend asynchronously, so the test waits for all three.
        // getView(1, …) then builds the second plan's row on its own, outside the grid.
        idleUntil(() -> grid.getAdapter().getCount() == 3);
        View plan = grid.getAdapter().getView(1, null, grid);
        assertEquals("年度会员", ((TextView) plan.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals("38", ((TextView) plan.findViewById(R.id.tv_money)).getText().toString());

        // WeChat Pay: the order reaches the WeChat SDK, which finds no WeChat app here
        plan.findViewById(R.id.btn_right).performClick();
        // Chooses WeChat in the payment dialog, then confirms with btn_right on whichever dialog
        // is newest at that point.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // The plan's button opens a new payment dialog. This time the test keeps a handle to that
        // dialog and chooses Alipay.
        plan.findViewById(R.id.btn_right).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull(pay);
        pay.findViewById(R.id.btn_alipay).performClick();
        pay.findViewById(R.id.btn_right).performClick();
        // Reading a file that the backend is still writing can throw. Any exception counts as "not
        // yet", and the poll tries again.
        idleUntil(() -> {
            try {
                return orders().size() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        // Index 1 is the Alipay order. Index 0 was stored by the WeChat attempt before the SDK
        // failed.
        JsonObject order = orders().get(1).getAsJsonObject();
        assertEquals("u_vip", order.get("userid").getAsString());
        assertEquals("38", order.get("money").getAsString());
        assertEquals(1, order.get("vipType").getAsInt());
        assertEquals(2, order.get("payType").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());

        // "refresh" asks the server: nothing paid, so the user is still on trial
        vip.findViewById(R.id.btn_vip).performClick();
        // The refresh finishes the screen once the server's answer is in. The local user's
        // vip_status stays "0" and the Me tab text is unchanged.
        idleUntil(vip::isFinishing);
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
        assertEquals("您还未开通会员权益", ((TextView) me.findViewById(R.id.tv_desc)).getText().toString());
    }
}
