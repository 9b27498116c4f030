/*
 * Tests sign-in, for email and for WeChat's answer. The first test follows the user from the Me
 * tab of MainActivity into LoginActivity and then EmailLoginActivity. It captures System.out to
 * read the code the backend prints, is refused with a wrong code, then signs in and checks the
 * stored user and the redrawn Me tab. A second test checks that tapping "send code" twice still
 * counts down one second per second. The third feeds SendAuth answers to WXEntryActivity: a
 * refusal signs nobody in, and a code creates a user whose record is then read back from the
 * server.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.fragment.MeFragment;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.wxapi.EmailLoginActivity;
import com.lordemex.wardrobe.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Sign-in by email, from the Me tab through LoginActivity to EmailLoginActivity and back, and by WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class LoginJobsTest extends BackendTestBase {

    /** MainActivity with the Me tab shown. */
    static MeFragment openMeTab() {
        // The wardrobe preference is set before MainActivity is built; page 4 is the Me tab, and
        // idling the looper lets its fragment attach.
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        // Failing here rather than returning null makes a missing Me tab show up at the caller as
        // a clear assertion error.
        throw new AssertionError("no Me tab");
    }

    private static String nextClass(android.app.Activity activity) {
        // Takes the intent off the activity's started queue, so each call consumes one start; the
        // assertion fails if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void emailCodeSignsInAndTheMeTabShowsTheUser() throws Exception {
        MeFragment me = openMeTab();
        TextView name = me.findViewById(R.id.tv_name);
        // Signed out, the name field shows the sign-in label, and tapping it starts LoginActivity.
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();
        assertEquals(LoginActivity.class.getName(), nextClass(me.getActivity()));

        // The login and email screens are built directly, without the intents that started them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Before the privacy box is ticked, the login button only shows a toast; btn_select ticks
        // it.
        login.findViewById(R.id.btn_login1).performClick();
        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_select).performClick();
        // WeChat sign-in reaches the WeChat SDK, which finds no WeChat app here
        login.findViewById(R.id.btn_login1).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_creatid).performClick();
        assertEquals(EmailLoginActivity.class.getName(), nextClass(login));

        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        email.findViewById(R.id.btn_select).performClick();
        ((EditText) email.findViewById(R.id.et_email)).setText("amy@example.com");

        // the backend prints the code on its console, as a mail would carry it
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Matcher code;
        try {
            email.findViewById(R.id.btn_verify).performClick();
            idleUntil(() -> email.findViewById(R.id.tv_time).getVisibility() == android.view.View.VISIBLE);
            // The code is read as the digits after the address, taken as group 1 of the match.
            code = Pattern.compile("code for amy@example.com: (\\d+)").matcher(printed.toString("UTF-8"));
        } finally {
            System.setOut(console);
        }
        // The whole captured output is the failure message, so a missing code shows what was
        // printed.
        assertTrue(printed.toString(), code.find());

        // a wrong code is refused
        ((EditText) email.findViewById(R.id.et_code)).setText("abc");
        email.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(DBUserUtil.queryUser());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));

        ((EditText) email.findViewById(R.id.et_code)).setText(code.group(1));
        email.findViewById(R.id.btn_login).performClick();
        // The right code finishes the email screen; the user is stored with the address as id and
        // vip status "0".
        idleUntil(email::isFinishing);
        assertEquals("amy@example.com", PrefManager.getPrefString(Config.USER_ID, ""));
        assertEquals("amy@example.com", DBUserUtil.queryUser().getUser_id());
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
        // "1000" closes the login screen and redraws the Me tab
        assertTrue(login.isFinishing());
        assertEquals("amy@example.com", name.getText().toString());
        assertEquals("您还未开通会员权益", ((TextView) me.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void aSecondTapBeforeTheReplyStillCountsDownOneSecondPerSecond() throws Exception {
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.et_email)).setText("bob@example.com");
        // Two taps before any reply give two toasts; the countdown still starts at 120.
        email.findViewById(R.id.btn_verify).performClick();
        email.findViewById(R.id.btn_verify).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        TextView time = email.findViewById(R.id.tv_time);
        assertEquals("120秒重新发送", time.getText().toString());
        // three ticks, each a little over a second apart as the redraws take their frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("117秒重新发送", time.getText().toString());
    }

    @Test
    public void weChatAnswerWithACodeSignsInAndARefusalDoesNot() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WXEntryActivity refusedEntry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A denied answer finishes the entry screen without storing a user and leaves the login
        // screen open.
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        refusedEntry.onResp(refused);
        assertTrue(refusedEntry.isFinishing());
        assertNull(DBUserUtil.queryUser());
        assertFalse(login.isFinishing());

        // the answer as the SDK's handleIntent hands it on: code → token and openid → name → the server's user
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        // The code "c0de" yields the user id "wx_c0de" and the name "微信用户c0de", with vip status
        // "0", and the open login screen is finished.
        answer.code = "c0de";
        entry.onResp(answer);
        idleUntil(entry::isFinishing);
        assertEquals("wx_c0de", PrefManager.getPrefString(Config.USER_ID, ""));
        assertEquals("微信用户c0de", DBUserUtil.queryUser().getUser_name());
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
        assertTrue(login.isFinishing());
        AtomicReference<String> reply = new AtomicReference<>();
        // Asks the backend for the signed-in user and parses the reply as a UserBean; its id and
        // vip_time must match the local row, showing that both sides hold the same user.
        HttpManager.getInstance().login(keep(reply));
        idleUntil(() -> reply.get() != null);
        UserBean stored = new com.google.gson.Gson().fromJson(reply.get(), UserBean.class);
        assertEquals("wx_c0de", stored.getUser_id());
        assertEquals(DBUserUtil.queryUser().getVip_time(), stored.getVip_time());
    }
}
