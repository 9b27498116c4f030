package com.lordemex.wardrobe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.VipActivity;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class CheckVipUtilTest {

    private static void storeUser(String vipStatus, long vipTime) {
        UserBean user = new UserBean();
        user.setUser_id("u1");
        user.setVip_status(vipStatus);
        user.setVip_time(DateUtil.getDateToString(vipTime, DateUtil.pattern1));
        DBUserUtil.deleteData();
        DBUserUtil.insertData(user);
    }

    @Test
    public void userInTrialMaySave() {
        // a new user: status "0" and vip_time three days ahead
        storeUser("0", System.currentTimeMillis() + 3 * 24 * 3600 * 1000L);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final boolean[] saved = {false};
        CheckVipUtil.checkVip(data -> saved[0] = true, activity);
        assertTrue(saved[0]);
    }

    @Test
    public void expiredUserIsSentToVip() {
        storeUser("1", System.currentTimeMillis() - 24 * 3600 * 1000L);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final boolean[] saved = {false};
        CheckVipUtil.checkVip(data -> saved[0] = true, activity);
        assertFalse(saved[0]);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_right).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), started.getComponent().getClassName());
    }
}
