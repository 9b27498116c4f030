/*
 * Builds the profile screen. A header shows the login and membership state of the stored user, and
 * three grids of tiles open management, sync, statistics, help, feedback, share and settings
 * flows. onCreateViewLazy registers on EventBus once, wires the header clicks, builds the grids in
 * initData, which also loads userBean, and then calls onResult to render the header. userBean is
 * the shared state: onClick uses it to choose between login and membership screens, and onEventBus
 * reloads it and redraws the header. share fetches encoded text from the server and shows it in a
 * share popup on the UI thread.
 */
package com.lordemex.wardrobe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.CustomSortActivity;
import com.lordemex.wardrobe.activity.CustomWardrobeManageActivity;
import com.lordemex.wardrobe.activity.HelpActivity;
import com.lordemex.wardrobe.activity.LoginActivity;
import com.lordemex.wardrobe.activity.MainActivity;
import com.lordemex.wardrobe.activity.ManageOptionsActivity;
import com.lordemex.wardrobe.activity.ProposalActivity;
import com.lordemex.wardrobe.activity.SettingActivity;
import com.lordemex.wardrobe.activity.SingleStatisticalActivity2;
import com.lordemex.wardrobe.activity.ThemeActivity;
import com.lordemex.wardrobe.activity.VipActivity;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentMeBinding;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.apache.log4j.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MeFragment extends LazyFragment implements View.OnClickListener{
    private static final Logger log = Logger.getLogger(MeFragment.class);

    private FragmentMeBinding binding;

    /**
     * Cast from the host activity in initData and used only to call showVipDialog, which ties this
     * fragment to a MainActivity host.
     */
    private MainActivity mainActivity;
    /**
     * A null bean or a blank user_id is treated everywhere in this class as logged out.
     */
    private UserBean userBean;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // EventBus throws if the same subscriber registers twice, so the check makes repeated lazy
        // creation harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        // onResult reads userBean, so it has to come after initData has queried it.
        onResult();

    }
    private void initView() {
        binding.tvName.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);
        binding.btnSetting.setOnClickListener(this);

        binding.rlBtn.setOnClickListener(this);

    }
    private void initData() {
        mainActivity=(MainActivity)getActivity();
        userBean = DBUserUtil.queryUser();
        binding.btnVip.setVisibility(View.VISIBLE);

        List<String> listData = new ArrayList<>();
        listData.add("衣橱管理");
        listData.add("选项管理");
        listData.add("自定义单品");
        listData.add("自定义搭配");
        listData.add("切换主题");
        // Icons are matched to labels by index, so this array must keep the same length and order
        // as listData; the third and fourth tiles share one icon.
        int[] drables = new int[]{R.mipmap.img_yichu, R.mipmap.img_xx,R.mipmap.img_zdy,R.mipmap.img_zdy,
                                    R.mipmap.img_zt};

        CommonRecyAdapter menuAdapter = new CommonRecyAdapter<String>(getContext(), R.layout.list_setting_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position1) {
                // The modulo keeps the index inside the label list; with five labels, a position
                // of 5 would map back to 0.
                final int position = position1 % listData.size();
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                iv_icon.setBackgroundResource(drables[position]);
                tv_name.setText(listData.get(position));

                LinearLayout linear = (LinearLayout) holder.get(R.id.ll_view);
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click branches are keyed by index, so reordering the labels means
                        // reordering these branches and the icons with them.
                        if (position==0){
                            // The same manage activity is opened with different keys,
                            // "wardrobe_manage" here and "occasion" for the fourth tile, just as
                            // InspirationFragment passes "inspiration".
                            CustomWardrobeManageActivity.startActivity(getActivity(), "wardrobe_manage");
                        }else if (position==1){
                            IntentUtils.startActivity(getActivity(),ManageOptionsActivity.class);
                        }else if (position==2){
                            IntentUtils.startActivity(getActivity(), CustomSortActivity.class);
                        }else if (position==3){
                            CustomWardrobeManageActivity.startActivity(getActivity(), "occasion");
                        }else if (position==4){
                            IntentUtils.startActivity(getActivity(), ThemeActivity.class);
                        }
                    }
                });
            }
        };
        // Three columns, so the five tiles lay out as one row of three and one row of two.
        binding.recy1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recy1.setAdapter(menuAdapter);

        List<String> listData2 = new ArrayList<>();
        listData2.add("云端同步");
        listData2.add("单品统计");
        int[] drables2 = new int[]{R.mipmap.img_yd, R.mipmap.img_sjtj};

        CommonRecyAdapter adapter2 = new CommonRecyAdapter<String>(getContext(), R.layout.list_setting_item, listData2) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position2) {
                final int position = position2 % listData2.size();
                LinearLayout linear = (LinearLayout) holder.get(R.id.ll_view);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                iv_icon.setBackgroundResource(drables2[position]);
                tv_name.setText(listData2.get(position));
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            // Cloud sync first asks for confirmation. Only after confirmation does
                            // it show the progress dialog and start APPDataInfo.getAllData.
                            DialogUtil.showTipsDialog(getActivity(), new ResultListener() {
                                @Override
                                public void onResultLisener(Object object) {
                                    DialogUtil.showProgress(getActivity(),"同步云端数据到本地...");
                                    APPDataInfo.getAllData();
                                }
                            });
                        } else if (position == 1) {
                            // An empty string opens statistics without a preselected filter.
                            SingleStatisticalActivity2.start(getActivity(), "");
                        }
                    }
                });
            }
        };
        // Like the first grid, this uses three columns, so its two tiles fill one partial row.
        binding.recy2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recy2.setAdapter(adapter2);

        List<String> listData3 = new ArrayList<>();
        listData3.add("使用帮助");
        listData3.add("意见反馈");
        listData3.add("好友分享");
        listData3.add("设置");
        int[] drables3 = new int[]{R.mipmap.img_hlep, R.mipmap.img_fankui, R.mipmap.img_share,
                R.mipmap.img_setting};
        CommonRecyAdapter adapter3 = new CommonRecyAdapter<String>(getContext(), R.layout.list_setting_item, listData3) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position3) {
                // This grid uses the same index scheme as the first, with four labels matched to
                // four icons.
                final int position = position3 % listData3.size();
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                iv_icon.setBackgroundResource(drables3[position]);
                tv_name.setText(listData3.get(position));

                LinearLayout linear = (LinearLayout) holder.get(R.id.ll_view);
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (position==0){
                            IntentUtils.startActivity(getActivity(),HelpActivity.class);
                        }else if (position==1){
                            IntentUtils.startActivity(getActivity(),ProposalActivity.class);
                        }else if (position==2){
                             // Sharing has no screen of its own and fetches its text from the
                             // server first.
                             share();
                        }else if (position==3){
                            IntentUtils.startActivity(getActivity(), SettingActivity.class);
                        }

                    }
                });
            }
        };
        binding.recy3.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recy3.setAdapter(adapter3);
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        // Tapping the header area or the name sends a logged-out user to login and a user with
        // vip_status "0" to VipActivity. Any other status does nothing.
        if (id == R.id.rl_btn||id==R.id.tv_name) {
            if (userBean==null|| StringUtils.isEmpty(userBean.getUser_id())){
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            }else {
                if ("0".equals(userBean.getVip_status())){
                    IntentUtils.startActivity(getActivity(), VipActivity.class);
                }
            }
        } else if (id == R.id.btn_vip) {
            // Unlike the header, the VIP button opens VipActivity for every logged-in user,
            // whatever their status.
            if (userBean == null || StringUtils.isEmpty(userBean.getUser_id())) {
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                IntentUtils.startActivity(getActivity(), VipActivity.class);
            }
        } else if (id == R.id.btn_setting) {
            IntentUtils.startActivity(getActivity(), SettingActivity.class);
        }
    }

    private void share(){
        // The response may arrive after the fragment has left its activity, so the handler checks
        // getActivity for null before posting work to the UI thread.
        HttpManager.getInstance().share(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int what) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                                // The payload is decoded by BaseCodeUtil before JSON parsing. Only
                                // code "1000" shows the popup, with the text built as title,
                                // newline, desc and apkUrl run together. A missing key or invalid
                                // JSON is caught below, and nothing is shown.
                                String resultStr = BaseCodeUtil.decode(resultData.getDataStr());
                                JSONObject json = new JSONObject(resultStr);
                                if ("1000".equals(json.getString("code"))) {
                                    String title=json.getString("title");
                                    String apkUrl=json.getString("apkUrl");
                                    String content=json.getString("desc");
                                    LogUtil.d("share","--title---"+title+"\n"+"apkUrl: "+apkUrl+"\n"+"content: "+content);
                                    PopWindowUtil.showShare(getActivity(),binding.recy3,title+"\n"+content+apkUrl);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int what) {}
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Code "1000" reloads the user, redraws the header and starts a full data fetch. It then
        // posts the main and calendar refresh events; InspirationFragment reloads its list on the
        // main one.
        if ("1000".equals(info.getCode())) {
             userBean = DBUserUtil.queryUser();
            onResult();
            APPDataInfo.getAllData();

            EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_MAIN_REFRESH));
            EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
        } else if ("1001".equals(info.getCode())) {
            mainActivity.showVipDialog();
            userBean = DBUserUtil.queryUser();
            onResult();
        }
    }

    private void onResult(){
        try {
            // The try block catches a failure in posting the redraw, for example when getActivity
            // returns null.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A logged-out user gets the default greeting, the login label and a circular
                    // default avatar.
                    if (userBean==null||StringUtils.isEmpty(userBean.getUser_id())) {
                        binding.tvDesc.setText("欢迎使用胶囊衣橱");
                        binding.tvName.setText("登录/注册");
                        Glide.with(getContext()).load(R.mipmap.img_user_nornal).circleCrop().into(binding.ivHeard);
                    } else {
                        // vip_time is parsed with pattern1 into milliseconds and compared with the
                        // current time. Status "2" shows a fixed message, status "1" shows the
                        // expiry date in pattern2 with an active or an expired wording depending
                        // on that comparison, and status "0" shows the not-activated text. Any
                        // other status leaves tvDesc unchanged.
                        long time = DateUtil.getStringToDate(userBean.getVip_time(), DateUtil.pattern1);
                        if ("2".equals(userBean.getVip_status())) {
                            LogUtil.d("chb1111","---------------您已开通永久会员------------");
                            binding. tvDesc.setText("您已开通永久会员");
                        } else if ("1".equals(userBean.getVip_status()) && time > System.currentTimeMillis()) {
                            LogUtil.d("chb1111","---------------222222------------");
                            binding.tvDesc.setText("您的会员到期时间：" + DateUtil.getDateToString(time, DateUtil.pattern2));
                        } else if ("1".equals(userBean.getVip_status()) && time < System.currentTimeMillis()) {
                            LogUtil.d("chb1111","---------------3C281B3C281B3------------");
                            binding.tvDesc.setText("您的会员权益已过期：" + DateUtil.getDateToString(time, DateUtil.pattern2));
                        } else if ("0".equals(userBean.getVip_status())) {
                            LogUtil.d("chb1111","---------------444444444444------------");
                            binding.tvDesc.setText("您还未开通会员权益");
                        }
                        // The name and avatar are set for every logged-in status, and the default
                        // avatar is shown if the image URL fails to load.
                        binding.tvName.setText(userBean.getUser_name());
                        Glide.with(getContext()).load(userBean.getImg_url())
                                .error(R.mipmap.img_user_nornal)
                                .circleCrop().into(binding.ivHeard);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching a destroyed fragment whose binding is about to
        // be cleared.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
