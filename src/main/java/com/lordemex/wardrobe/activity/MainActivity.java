/*
 * Hosts the main screen of five tabs. onCreate inflates the binding, then initView sets up the
 * pager and the VIP banner buttons, then initData builds the fragment list and attaches it through
 * MainPagerAdapter and IndicatorViewPager. The fragment list, tabNames and tabIcons must stay
 * parallel by index. The back key exits only on a second press, timed through firstTime.
 * getVersion asks HttpManager for version data, parses it on the UI thread, and binds
 * DownLoadService when the remote version is higher; the connection shows the update dialog, and
 * onDestroy unbinds it.
 */
package com.lordemex.wardrobe.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.MainPagerAdapter;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.databinding.ActivityMainBinding;
import com.lordemex.wardrobe.download.DownLoadDialogUtil;
import com.lordemex.wardrobe.download.DownLoadService;
import com.lordemex.wardrobe.fragment.CollocationFragment;
import com.lordemex.wardrobe.fragment.HomeFragment;
import com.lordemex.wardrobe.fragment.MeFragment;
import com.lordemex.wardrobe.fragment.NewCalendarViewFragment;
import com.lordemex.wardrobe.fragment.NewColloCationFragment;
import com.lordemex.wardrobe.fragment.NewHomeFragment;
import com.lordemex.wardrobe.fragment.NewInspirationFragment;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.UpdateInfo;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.Utils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.view.indicator.Indicator;
import com.lordemex.wardrobe.view.navi.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 主界面
 *
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Created at most once, in startDownloadService; a non-null value means bindService was
     * called, which is what onDestroy checks before unbinding.
     */
    private ServiceConnection connection;
    /**
     * Assigned only in onServiceConnected, so it stays null until the service is bound.
     */
    private DownLoadService.DownloadBinder binder;
    private DownLoadDialogUtil dialogUtils;


    /**
     * The tab titles and the tab icons are matched to fragments by position, so any reordering
     * must be made in all three lists together.
     */
    private String[] tabNames = {"衣橱", "穿搭", "日历", "灵感", "我的"};
    private int[] tabIcons = {R.drawable.selector_maintab_1, R.drawable.selector_maintab_2, R.drawable.selector_maintab_3, R.drawable.selector_maintab_4, R.drawable.selector_maintab_5};
    private List<Fragment> fragments;
    private IndicatorViewPager indicatorViewPager;
    private MainPagerAdapter adapter;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press is
     * always more than 2000 ms after it and only shows the hint.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparent();
        initView();
        initData();
    }

    @Override
    public void initView() {
        binding.tabmainViewPager.setCanScroll(false);
        // A limit of 4 off-screen pages on each side covers all five tabs, so no fragment is
        // destroyed and recreated when the user switches tabs.
        binding.tabmainViewPager.setOffscreenPageLimit(4);
        binding.btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(MainActivity.this, VipActivity.class);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the VIP banner for this activity instance only; nothing is saved, so the
                // banner returns the next time the screen is created.
                binding.rlVip.setVisibility(View.GONE);
            }
        });
    }

    public void showVipDialog() {
    }

    @Override
    public void initData() {
        // 整个APP通过维护activity队列统一管理activity实例
        GApp.instance().addActivity(this);
        fragments = new ArrayList<>();
        // The "theme" preference, false by default, picks which pair of fragments fills the first
        // two tabs. The other three tabs are the same in both cases.
        if (PrefManager.getPrefBoolean("theme", false)) {
            fragments.add(new HomeFragment());
            fragments.add(new CollocationFragment());
        } else {
            fragments.add(new NewHomeFragment());
            fragments.add(new NewColloCationFragment());
        }
        fragments.add(new NewCalendarViewFragment());
        fragments.add(new NewInspirationFragment());
        fragments.add(new MeFragment());

        // The adapter gets its data before it is handed to IndicatorViewPager, so the indicator is
        // built with all five tabs.
        adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        adapter.setData(fragments, tabNames, tabIcons);
        indicatorViewPager = new IndicatorViewPager(binding.tabmainIndicator, binding.tabmainViewPager);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                VibratorUtil.instance().click();
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key on ACTION_DOWN is consumed. Every other key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // For example, with firstTime 0, a press at 10000 ms shows the hint and stores 10000.
            // A second press at 11500 ms is 1500 ms later, which is not more than 2000, so the app
            // exits.
            if (secondTime - firstTime > 2000) {
                ToastUtil.showLong("再按一次退出程序");
                firstTime = secondTime;
            } else {
                finish();
                // Calling finish alone would leave the process running; System.exit ends the
                // process as well.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void getVersion() {
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onFailure(int method, Request request, int errorCode) {

            }

            @Override
            public void onSuccess(final ResultData resultData, int mothed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The payload is decoded and then parsed with Gson. A null result or a
                            // missing version clears the "version" flag and stops there.
                            String key = BaseCodeUtil.decode(resultData.getDataStr());
                            String result = key;
                            UpdateInfo updateInfo = mGson.fromJson(result, UpdateInfo.class);
                            if (updateInfo == null || updateInfo.getVersion() == null) {
                                PrefManager.setPrefBoolean("version", false);
                                return;
                            }
                            String versionName = Utils.getBaseAppVersionName(GApp.instance());
                            // Dots are removed and the remaining digits are compared as integers.
                            // For example, an installed "1.2.3" becomes 123 and a remote "1.2.4"
                            // becomes 124; since 124 > 123, the flag is set and the download
                            // service starts.
                            String nowVersion1 = versionName.replaceAll("\\.", "");
                            String newVersion1 = updateInfo.getVersion().replaceAll("\\.", "");
                            if (Integer.parseInt(newVersion1) > Integer.parseInt(nowVersion1)) {
                                PrefManager.setPrefBoolean("version", true);
                                startDownloadService(updateInfo);
                            } else {
                                PrefManager.setPrefBoolean("version", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void startDownloadService(final UpdateInfo updateInfo) {
        //开启服务
        Intent intent = new Intent(this, DownLoadService.class);
        // The null check binds at most once per activity. Later calls, including any with a
        // different updateInfo, do nothing.
        if (connection == null){
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    binder = (DownLoadService.DownloadBinder) iBinder;
                    // The dialog is built only after the binder arrives, because
                    // DownLoadDialogUtil needs it. It uses the updateInfo captured by the first
                    // call.
                    dialogUtils = new DownLoadDialogUtil(MainActivity.this.mContext,binder, updateInfo,null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                }
            };
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if a bind was attempted, which keeps unbindService from being called for a
        // connection that was never registered.
        if (connection != null) {
            unbindService(connection);
        }
        binding = null;
    }

}
