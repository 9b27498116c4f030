/*
 * Runs the settings screen: preference-backed switches, links to info pages, logout, account
 * deletion and an update check. Switching the gesture lock off is immediate, but it is switched on
 * only when an EventBus event with code "2000" arrives after SetGestureLockActivity is opened.
 * Logout and account deletion both clear the local user and post code "1000" before finishing;
 * deletion waits for the server call to succeed. A newer server version binds DownLoadService, and
 * its connection callback shows the download dialog. onDestroy undoes the EventBus registration
 * and the service binding.
 */
package com.lordemex.wardrobe.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivitySettingBinding;
import com.lordemex.wardrobe.download.DownLoadDialogUtil;
import com.lordemex.wardrobe.download.DownLoadService;
import com.lordemex.wardrobe.gesture.SetGestureLockActivity;
import com.lordemex.wardrobe.gesture.utils.PreferenceUtils;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.response.UpdateInfo;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.Utils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    private Context context;
    /**
     * Cached copy of the "isgesturelock_key" preference that onClick uses to choose between
     * switching off and opening the setup screen; each write to that preference in this class also
     * updates this field.
     */
    private Boolean isGesture;

    private DownLoadDialogUtil dialogUtils;
    /**
     * Set in onServiceConnected and handed to DownLoadDialogUtil; null until the download service
     * has been bound.
     */
    private DownLoadService.DownloadBinder binder;
    /**
     * Created at most once, by startDownloadService; being non-null both blocks a second bind and
     * tells onDestroy that unbindService is needed.
     */
    private ServiceConnection connection;
    /**
     * Request code passed to startActivityForResult when the gesture setup screen is opened.
     */
    private final int SETGESTURELOCK = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//EventBus注册
        }
        setContentView(binding.getRoot());
        initView();
        initData();
    }


    @Override
    protected void initView() {
        context = this;
        binding.tvTitle.setText("设置");
        binding.cancel.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
        binding.btnPrivacy.setOnClickListener(this);
        binding.btnAgreement.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.btnQuit.setOnClickListener(this);
        binding.btnTixing.setOnClickListener(this);
        binding.btnZx.setOnClickListener(this);
        binding.ivNotify.setOnClickListener(this);
        binding.btnGesture.setOnClickListener(this);
        binding.btnNotify.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // getVersion sets "version" to true when the server reports a newer build, so the tip
        // stays visible on later visits; nothing on this screen sets it back to false.
        if (PrefManager.getPrefBoolean("version", false)) {
            binding.tvTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTips.setVisibility(View.GONE);
        }

        isGesture = PreferenceUtils.getBoolean("isgesturelock_key", false);

        if (isGesture) {
            binding.ivGesture.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_on));
        } else {
            binding.ivGesture.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_off));
        }

        // Reminders are on unless switched off, as the two switches read "isclick" below.
        if (PrefManager.getPrefBoolean("isclick", true)) {
            binding.ivNotify.setBackgroundResource(R.mipmap.img_on);
            binding.ivKg.setBackgroundResource(R.mipmap.img_on);
        } else {
            binding.ivNotify.setBackgroundResource(R.mipmap.img_off);
            binding.ivKg.setBackgroundResource(R.mipmap.img_off);
        }


    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, before the id is dispatched, the back button included.
        VibratorUtil.instance().click();
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        } else if (i == R.id.btn_gesture) {
            // Turning the lock off takes effect at once; turning it on only opens the setup
            // screen, and the switch flips later in onEventBus.
            if (isGesture) {
                binding.ivGesture.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_off));
                PreferenceUtils.commitBoolean("isgesturelock_key", false);
                isGesture = false;
            } else {
                Intent intent = new Intent(this, SetGestureLockActivity.class);
                startActivityForResult(intent, SETGESTURELOCK);
            }
        } else if (i == R.id.iv_notify) {
            // This switch and btn_tixing flip the same "isclick" preference, but each updates only
            // its own image: ivNotify here, ivKg in the btn_tixing branch.
            if (PrefManager.getPrefBoolean("isclick", true)) {
                binding.ivNotify.setBackgroundResource(R.mipmap.img_off);
                PrefManager.setPrefBoolean("isclick", false);
            } else {
                binding.ivNotify.setBackgroundResource(R.mipmap.img_on);
                PrefManager.setPrefBoolean("isclick", true);
            }
        } else if (i == R.id.btn_about) {
            IntentUtils.startActivity(this, AboutMeActivity.class);
        } else if (i == R.id.btn_notify) {
            IntentUtils.startActivity(this, NotifyActivity.class);
        } else if (i == R.id.btn_agreement) {
            // AgreementActivity is opened with "type" "1" here and "2" for the privacy button; the
            // two buttons differ only in this extra.
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (i == R.id.btn_privacy) {
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (i == R.id.btn_update) {
            getVersion();
        } else if (i == R.id.btn_quit) {
            DialogUtil.showExitLogin(SettingActivity.this, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    // Runs only after the dialog reports confirmation; the same clear, post and
                    // finish sequence ends a successful showZXLogin.
                    DBUserUtil.deleteData();
                    PrefManager.setPrefString(Config.USER_ID, "");
                    EventBus.getDefault().post(new EventBusInfo("", "1000"));
                    finish();
                }
            });
        } else if (i == R.id.btn_tixing) {
            if (PrefManager.getPrefBoolean("isclick", true)) {
                binding.ivKg.setBackgroundResource(R.mipmap.img_off);
                PrefManager.setPrefBoolean("isclick", false);
            } else {
                binding.ivKg.setBackgroundResource(R.mipmap.img_on);
                PrefManager.setPrefBoolean("isclick", true);
            }

        } else if (i == R.id.btn_zx) {
            showZXLogin();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//运行在UI线程
    public void onEventBus(EventBusInfo event) {
        // Only the code "2000" turns the gesture lock on.
        if ("2000".equals(event.getCode())) {
            isGesture = true;
            binding.ivGesture.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_on));
            // Persisted so that initData shows the lock as on the next time the screen opens.
            PreferenceUtils.commitBoolean("isgesturelock_key", true);
        }

    }

    private void showZXLogin() {
        DialogUtil.showZXLogin(SettingActivity.this, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                // Local data is cleared only in onSuccess; on failure the local user data stays in
                // place and no message is shown.
                HttpManager.getInstance().deleteAll(new HttpListener() {
                    @Override
                    public void onSuccess(ResultData response, int id) {
                        DBUserUtil.deleteData();
                        PrefManager.setPrefString(Config.USER_ID, "");
                        EventBus.getDefault().post(new EventBusInfo("", "1000"));
                        finish();
                    }

                    @Override
                    public void onFailure(int status, Request request, int id) {

                    }
                });

            }
        });
    }


    private void getVersion() {
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                // Switches to the main thread because the branch below shows toasts and may bind a
                // service.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The payload is decoded with BaseCodeUtil before it is parsed as JSON
                            // into UpdateInfo.
                            String result = BaseCodeUtil.decode(resultData.getDataStr());
                            UpdateInfo result1 = mGson.fromJson(result, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + result);
                            if (result1 != null && result1.getVersion() != null) {
                                int versionCode = Utils.getAppVersionCode(mContext);
                                // Dots are stripped and the rest is read as one integer, e.g.
                                // "1.2.3" becomes 123; a non-numeric version throws and ends in
                                // the catch below with no toast.
                                int serviceVersion = Integer.parseInt(result1.getVersion().replaceAll("\\.", ""));

                                // e.g. serviceVersion 123 against versionCode 122 starts the
                                // download, while an equal or lower value only shows the
                                // up-to-date toast.
                                if (serviceVersion > versionCode) {
                                    PrefManager.setPrefBoolean("version", true);
                                    startDownloadService(result1);
                                } else {
                                    ToastUtil.showLong("版本已是最新");
                                }
                            } else {
                                ToastUtil.showLong("版本已是最新");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed request shows nothing to the user.
            @Override
            public void onFailure(int status, Request request, int id) {

            }

        });
    }

    private void startDownloadService(final UpdateInfo updateInfo) {
        Intent downloadIntent = new Intent(this, DownLoadService.class);
        // Only the first call binds; later calls find connection set and do nothing, so the dialog
        // keeps the UpdateInfo captured on the first call.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The dialog is built only once the binder has arrived, because
                    // DownLoadDialogUtil takes it; BIND_AUTO_CREATE starts the service if it is
                    // not already running.
                    binder = (DownLoadService.DownloadBinder) service;
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            bindService(downloadIntent, connection, BIND_AUTO_CREATE); // 绑定服务，绑定状态的改变由传入的ServiceConnection 接口监听
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if startDownloadService has bound; unbinding a connection that was never
        // bound would throw.
        if (connection != null) {
            unbindService(connection); //解绑服务
        }
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);//EventBus注销
        }
        binding = null;
    }


}
