/*
 * Edits the details of an outfit entry, either for a newly picked local image (the path extra) or
 * for an existing SingleBean passed in the bean extra. onCreate runs initView, initData and
 * associated in that order. initData fills singleBean and stringList, the linked item codes, and
 * associated appends an empty placeholder and binds the list to a draggable horizontal
 * RecyclerView. Popup choices arrive through onResultLisener and extra codes arrive through
 * EventBus, and both write into the shared singleBean and stringList. Saving joins the codes into
 * a comma-separated location, waits for the VIP check, then uploads the new image or updates the
 * existing record.
 */
package com.lordemex.wardrobe.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.RecycleAdapter4;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityEditWardrobeBinding;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.AliYunOssUploadUtil2;
import com.lordemex.wardrobe.utils.CheckVipUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.flow.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 搭配
 */
public class AddCollocationActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private ActivityEditWardrobeBinding binding;
    private RecycleAdapter4 recycleAdapter;
    /**
     * Linked item codes shown in the horizontal list; the code keeps an empty placeholder as the
     * last element, and the count labels leave it out.
     */
    private List<String> stringList = new ArrayList<>();
    private SingleBean singleBean;
    private String oldLocation;
    /**
     * A non-empty path marks a new entry, which is uploaded rather than updated on save.
     */
    private String picPath;
    private String occasions;
    /**
     * Image address for the preview: the host plus the relative url when editing, or the local
     * path for a new image.
     */
    private String editPath;

    /**
     * pathlist is cast to ArrayList, so any other List implementation throws ClassCastException;
     * the bean extra is added only when non-null, and initData reads it only when the path is
     * empty.
     */
    public static void startActivity(Context context, SingleBean singleBean, String picPath, List<String> pathlist) {
        Intent intent = new Intent(context, AddCollocationActivity.class);
        intent.putExtra("path", picPath);
        intent.putStringArrayListExtra("listPaths", (ArrayList<String>) pathlist);
        if (singleBean != null) {
            intent.putExtra("beanBean", singleBean);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditWardrobeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the views are set up and unregistered in onDestroy; the events add
        // codes and refresh the calendar chips.
        EventBus.getDefault().register(this);

        // Order matters: associated appends the placeholder to the list that initData builds, so
        // running it first would lose or misplace the placeholder.
        initView();
        initData();
        associated();

    }


    @Override
    protected void initView() {
        binding.tvTitle.setText("编辑搭配信息");
        binding.tvCh.setText(Config.SINGLE_SORT);//默认分组
        binding.cancel.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.btnCh.setOnClickListener(this);
        binding.btnSeason.setOnClickListener(this);
        binding.btnMark.setOnClickListener(this);
        binding.ivIcon.setOnClickListener(this);
        binding.btnNum.setOnClickListener(this);
        binding.btnTrynum.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        picPath = getIntent().getStringExtra("path");
        LogUtil.d(Config.LOG_CODE,"picPath: "+picPath);
        // A fresh bean with the default group serves new images; the edit branch replaces it with
        // the bean from the intent.
        singleBean = new SingleBean();
        singleBean.setGroup_sort(Config.SINGLE_SORT);
        if (StringUtils.isEmpty(picPath)) {
            singleBean = getIntent().getParcelableExtra("beanBean");
            if (singleBean != null) {
                editPath= Config.HOST + singleBean.getImg_url();
                Glide.with(this).load(Config.HOST + singleBean.getImg_url()).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(binding.ivIcon);
                if (!StringUtils.isEmpty(singleBean.getGroup_sort()))
                    binding.tvCh.setText(singleBean.getGroup_sort());
                if (!StringUtils.isEmpty(singleBean.getReason()))
                    binding.tvSeason.setText(singleBean.getReason());
                if (!StringUtils.isEmpty(singleBean.getMark()))
                    binding.tvMark.setText(singleBean.getMark());
                if (!StringUtils.isEmpty(singleBean.getRemarks()))
                    binding.edRemarks.setText(singleBean.getRemarks());

                if (!StringUtils.isEmpty(singleBean.getLocation())) {
                    oldLocation = singleBean.getLocation();
                    // Location is a comma-separated code list: "a,,b," splits into ["a","","b"]
                    // because trailing empties are dropped, and the empty check keeps ["a","b"].
                    String[] split = singleBean.getLocation().split(",");
                    for (String string : split) {
                        if (!StringUtils.isEmpty(string))
                            stringList.add(string);
                    }
                }
                // Calendar chips are built only in the edit branch, where the bean comes from the
                // intent.
                flowAdapter();
            }

        } else {
            // For a new image, the codes passed by the caller replace the empty initial list.
            stringList=getIntent().getStringArrayListExtra("listPaths");
            editPath=picPath;
            Glide.with(this).load(picPath).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(binding.ivIcon);
        }

    }

    //展示次数
    private void flowAdapter() {
        // Returns without touching any view when the bean has no image url, so a new image that
        // has not been uploaded shows no wear history.
        if (StringUtils.isEmpty(singleBean.getImg_url()))
            return;
        // Cleared first because this also runs on every calendar refresh event and would otherwise
        // stack duplicate chips.
        binding.aflCotent.clearViews();
        // Calendar records are looked up by image url; three records show as "3天".
        List<CalenderBean> listData = DBUtil.queryListCalender(singleBean.getImg_url());
        binding.tvTrynum.setText(listData.size() + "天");
        binding.aflCotent.setAdapter(new FlowAdapter(listData) {
            @Override
            public View getView(int postion) {
                @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.afl_item, null);
                TextView tv_text = view.findViewById(R.id.tv_text);
                tv_text.setText(listData.get(postion).getTime());
                return view;
            }
        });

        // Every chip opens the same full calendar for this image, whatever position was tapped.
        binding.aflCotent.setOnItemClickListener((postion, view) -> {
            VibratorUtil.instance().click();
            AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
        });
        // The day row is hidden when the query returns no records.
        if (listData.size() == 0) {
            binding.btnDay.setVisibility(View.GONE);
        } else {
            binding.btnDay.setVisibility(View.VISIBLE);
        }
    }

    //关联
    private void associated() {
        // The placeholder goes at the end and the count subtracts it, so ["a","b",""] shows 2个.
        stringList.add("");
        recycleAdapter = new RecycleAdapter4(this, stringList);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyView);
        recycleAdapter.setItemHelper(itemTouchHelper);
        binding.recyView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyView.setAdapter(recycleAdapter);
        binding.tvNum.setText((stringList.size() - 1) + "个");
    }

    //接收传递过来的item编码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Example: ["a",""] receiving ["b","c"] becomes ["a","","b","c"]; remove("") drops the
        // first empty entry and add("") puts it back at the end, giving ["a","b","c",""] and 3个.
        if (Config.EVENTBUS_UPDAT_SPELL.equals(eventBusInfo.getCode())) {
            stringList.addAll((List<String>) eventBusInfo.getData());
            stringList.remove("");
            stringList.add("");
            binding.tvNum.setText((stringList.size() - 1) + "个");
            recycleAdapter.setData(stringList);
        } else if (Config.EVENTBUS_CALENDAR_REFRESH.equals(eventBusInfo.getCode())) {
            //更新次数
            flowAdapter();
        }

    }

    @Override
    public void onBackPressed() {
        // Back leaves only after the exit dialog's listener fires; dismissing the dialog keeps the
        // unsaved edits.
        DialogUtil.showEditExit(this, new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                finish();
            }
        });
    }


    //点击事件
    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        // Every click first hides any open soft keyboard, such as the one for the remarks field.
        hideSoft();
        int id = view.getId();
        if (id == R.id.cancel) {//取消返回
            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    finish();
                }
            });
        } else if (id == R.id.iv_icon) {//预览
            PreviewImageActivity2.start(mContext, editPath);
        } else if (id == R.id.btn_trynum) {//可查看详情
            AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
        } else if (id == R.id.tv_right) {//提交
            // Without a user id, the login screen opens and nothing is saved.
            if (StringUtils.isEmpty(getUserId_2())) {
                IntentUtils.startActivity(AddCollocationActivity.this, LoginActivity.class);
                return;
            }
            // These fields are written to singleBean before the VIP check, so they change even if
            // the check never calls back.
            singleBean.setTrynum(0);
            singleBean.setWardrobe_type(2);
            singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
            singleBean.setUser_id(getUserId_2());
            singleBean.setRemarks(binding.edRemarks.getText().toString());
            // Join example: ["a","b",""] gives "a", then "a,b", then "a,b," because the
            // placeholder is joined too; a list holding only the placeholder leaves location "".
            if (!stringList.isEmpty()) {
                String location = "";
                for (String code : stringList) {
                    if (!StringUtils.isEmpty(location)) {
                        code = location + "," + code;
                    }
                    location = code;
                }
                singleBean.setLocation(location);
            }

            // The save runs only inside the VIP callback; a non-empty picPath goes through upload,
            // otherwise the existing record is updated.
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    if (!StringUtils.isEmpty(picPath)) {
                        uploadFile();
                    } else {
                        updata();
                    }
                }
            }, this);
        } else if (id == R.id.btn_ch) {//选择分组
            // Each popup reports its choice back to onResultLisener on this activity.
            PopWindowUtil.showSigleOccasion(this, binding.cancel, this);
        } else if (id == R.id.btn_season) {//选择季节
            PopWindowUtil.showSelectSeason(this, binding.cancel, this);
        } else if (id == R.id.btn_mark) {//选择标签
            PopWindowUtil.showSelectMark(this, binding.cancel, this);
        }
    }


    //上传
    private void uploadFile() {
        // The progress dialog stays up until one of the upload callbacks closes it.
        DialogUtil.showProgress(mContext, "正在保存数据...");
        // singleBean is sent with the upload; both callbacks move to the main thread before
        // touching dialogs or finishing.
        AliYunOssUploadUtil2.getInstance(this).getToken(picPath, null, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object o) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("保存成功");
                        // The refresh event is posted before finish so that subscribers can reload
                        // the saved data.
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
                        finish();
                    }
                });

            }

            @Override
            public void onUploadFileFailed(String l) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                        // On failure the screen stays open with its edits, so saving can be tried
                        // again.
                        ToastUtil.showLong("保存失败");
                    }
                });

            }
        });
    }

    private void updata() {
        // The reply is a JSON string whose code field must equal "1000"; only then is the local
        // database row updated, a refresh posted and the screen closed.
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        try {
                            String jsonObject = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "updataWardrobe:: " + jsonObject);
                            JSONObject object = new JSONObject(jsonObject);
                            if ("1000".equals(object.getString("code"))) {
                                DBSingleUtil.updateData(singleBean);
                                ToastUtil.showLong("修改成功");
                                DialogUtil.clsoeDialog();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
                                finish();
                            } else {
                                // Any other code, or a parse error caught below, leaves the screen
                                // open.
                                ToastUtil.showLong("修改失败，请稍候重试...");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(int id, Request request, int errorType) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("修改失败，请稍候重试...");
                    }
                });
            }
        }, singleBean, 2);


    }

    //隐藏软键盘的方法
    private void hideSoft() {
        /* 隐藏软键盘 */
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(AddCollocationActivity.this.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    @Override
    public void onResultLisener(Object o) {
        // Popups send a two-element array: a selector ("1" sets the group, "3" the reason, "8" the
        // mark) and the chosen text; empty text leaves the field unchanged, and other selectors
        // are ignored.
        String[] array = (String[]) o;
        if ("1".equals(array[0])) {
            if (!StringUtils.isEmpty(array[1])) {
                binding.tvCh.setText(array[1]);
                singleBean.setGroup_sort(array[1]);
            }
        } else if ("3".equals(array[0])) {
            if (!StringUtils.isEmpty(array[1])) {
                binding.tvSeason.setText(array[1]);
                singleBean.setReason(array[1]);
            }
        } else if ("8".equals(array[0])) {
            if (!StringUtils.isEmpty(array[1])) {
                binding.tvMark.setText(array[1]);
                singleBean.setMark(array[1]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistered before binding is cleared, so no handler here can run against a null
            // binding.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
