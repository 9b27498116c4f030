/*
 * Lets a signed-in user edit an inspiration-type wardrobe entry (a SingleBean) and save it. The
 * entry holds a group, reason, mark, remarks and an ordered, horizontally scrolling list of linked
 * image URLs. startActivity opens the screen either with new local image paths or with an existing
 * bean. initData picks between those two modes, associated builds the draggable URL list, and
 * EventBus events append more URLs to it. On save the bean's fields are filled in and, after a VIP
 * check, either the new images go through AliYunOssUploadUtil2 or the entry is sent to
 * updataWardrobe. Either success path updates the local database, posts a refresh event and closes
 * the screen.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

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
import com.lordemex.wardrobe.databinding.ActivityEditInspireBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AddInspireActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    /**
     * Edited entry; initData replaces it with the bean from the intent when no new image path or
     * list was passed.
     */
    private SingleBean singleBean;
    /**
     * picPath is a single new local image; editPath is what tapping the icon previews: the local
     * path, or HOST plus the bean's img_url.
     */
    private String picPath, editPath;
    private RecycleAdapter4 recycleAdapter;
    /**
     * Linked image URLs in display order, always kept with one trailing empty string as a
     * placeholder item for the adapter, so the shown count is size minus one.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * New local image paths; when non-empty, saving uploads instead of updating.
     */
    private List<String> listData = new ArrayList<>();

    private ActivityEditInspireBinding binding;

    /**
     * The bean extra is only added when non-null, so initData can read it back as null.
     */
    public static void startActivity(Context context, SingleBean bean, String path, List<String> imageList) {
        Intent intent = new Intent(context, AddInspireActivity.class);
        intent.putExtra("path", path);
        intent.putStringArrayListExtra("listPaths",(ArrayList<String>) imageList);
        if (null != bean) {
            intent.putExtra("beanBean", bean);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditInspireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before initData and associated run, so URL events delivered afterwards reach
        // onEventBus; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // Must run after initData, which fills stringList from the bean's location before the
        // placeholder is appended here.
        associated();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("编辑灵感信息");
        binding.tvCh.setText(Config.SINGLE_SORT);
        binding.cancel.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.btnCh.setOnClickListener(this);
        binding.btnSeason.setOnClickListener(this);
        binding.btnMark.setOnClickListener(this);
        binding.ivIcon.setOnClickListener(this);
        binding.btnNum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        picPath = getIntent().getStringExtra("path");
        listData = getIntent().getStringArrayListExtra("listPaths");
        singleBean = new SingleBean();
        // A blank global sort falls back to the default group name, and the global value is
        // changed, not just this bean.
        if (StringUtils.isEmpty(Config.SINGLE_SORT)) {
            Config.SINGLE_SORT = "默认灵感";
        }
        singleBean.setGroup_sort(Config.SINGLE_SORT);
        binding.tvCh.setText(Config.SINGLE_SORT);
        // 先判断是否有直接传递的路径或列表，如果都没有，再获取bean
        if (StringUtils.isEmpty(picPath) && (listData == null || listData.isEmpty())) {
            singleBean = getIntent().getParcelableExtra("beanBean");
            if (null != singleBean) {
                // Stored image URLs are relative, so HOST is prefixed both for the preview and for
                // the Glide load.
                editPath = Config.HOST + singleBean.getImg_url();
                Glide.with(this).load(Config.HOST + singleBean.getImg_url()).into(binding.ivIcon);
                if (!StringUtils.isEmpty(singleBean.getGroup_sort())) {
                    binding.tvCh.setText(singleBean.getGroup_sort());
                } else {
                    singleBean.setGroup_sort(Config.SINGLE_SORT);
                    binding.tvCh.setText(Config.SINGLE_SORT);
                }
                if (!StringUtils.isEmpty(singleBean.getReason())) {
                    binding.tvSeason.setText(singleBean.getReason());
                }
                if (!StringUtils.isEmpty(singleBean.getMark())) {
                    binding.tvMark.setText(singleBean.getMark());
                }
                if (!StringUtils.isEmpty(singleBean.getRemarks()))
                    binding.edRemarks.setText(singleBean.getRemarks());
                // 处理location
                if (!StringUtils.isEmpty(singleBean.getLocation())) {
                    // Location is a comma-joined URL string, and empty pieces are skipped; for
                    // example "a,,b" yields a and b.
                    for (String imgUrl : singleBean.getLocation().split(",")) {
                        if (!StringUtils.isEmpty(imgUrl))
                            stringList.add(imgUrl);
                    }
                }
            }
        } else {
            // 如果有直接传递的路径或列表，处理相应的显示逻辑
            if (!StringUtils.isEmpty(picPath)) {
                // A single new image shows the one-icon view and hides the multi-image row.
                binding.llLayoutt.setVisibility(View.GONE);
                binding.llView.setVisibility(View.VISIBLE);
                editPath = picPath;
                Glide.with(this).load(picPath).into(binding.ivIcon);
            } else {
                binding.llLayoutt.setVisibility(View.VISIBLE);
                binding.llView.setVisibility(View.GONE);
                // Cleared first so that one row is added per path in listData.
                binding.llLayoutt.removeAllViews();
                for (int i = 0; i < listData.size(); i++) {
                    View view = getLayoutInflater().inflate(R.layout.layout_image_item, null);
                    ImageView ivIcon = view.findViewById(R.id.iv_icon);
                    ImageView ivDelete = view.findViewById(R.id.iv_delete);
                    Glide.with(this).load(listData.get(i)).into(ivIcon);
                    // The second request into the same ImageView applies a center crop and
                    // 16-pixel rounded corners.
                    Glide.with(mContext).load(listData.get(i))
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(ivIcon);
                    binding.llLayoutt.addView(view);
                }
            }
        }
    }

    private void associated() {
        // 末尾追加一个空占位项
        stringList.add("");

        // 创建适配器
        recycleAdapter = new RecycleAdapter4(this, stringList);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyView);
        // The adapter gets the helper so its items can start drags; the callback reports moves to
        // the adapter.
        recycleAdapter.setItemHelper(itemTouchHelper);

        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyView.setLayoutManager(layoutManager);
        binding.recyView.setAdapter(recycleAdapter);

        // 更新UI

        binding.tvNum.setText((stringList.size() - 1) + "个");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBean) {
        if (Config.EVENTBUS_UPDAT_SPELL.equals(eventBean.getCode())) {
            // Appends the received URLs, then moves the placeholder back to the end. For example
            // [a, ""] plus [b, c] becomes [a, "", b, c], then [a, b, c] after removing the first
            // "", then [a, b, c, ""], which shows "3个".
            List<String> paths = (List<String>) eventBean.getData();
            stringList.addAll(paths);
            stringList.remove("");
            stringList.add("");
            binding.tvNum.setText((stringList.size() - 1) + "个");
            // The same list instance is passed back, so the adapter and this activity share it.
            recycleAdapter.setData(stringList);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only closes the screen through the confirmation dialog's callback; super is not
        // called.
        DialogUtil.showEditExit(this, new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Every click vibrates and hides the keyboard before it is dispatched by view id.
        hideSoft();
        if (v.getId() == R.id.cancel) {
            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    finish();
                }
            });
        } else if (v.getId() == R.id.iv_icon) {
            PreviewImageActivity2.start(mContext, editPath);
        } else if (v.getId() == R.id.tv_right) {
            String userId = getUserId_2();
            // With no user id the login screen opens and nothing is saved.
            if (StringUtils.isEmpty(userId)) {
                IntentUtils.startActivity(this, LoginActivity.class);
            } else {

                // The edited entry's own trynum is reset to zero on every save.
                singleBean.setTrynum(0);
                //设置灵感模式
                singleBean.setWardrobe_type(4);
                singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
                singleBean.setUser_id(userId);
                singleBean.setRemarks(binding.edRemarks.getText().toString());
                if (!stringList.isEmpty()) {
                    String imgUrl = "";
                    // The join skips the comma until the result is non-empty, and the trailing
                    // placeholder adds a final comma: [a, b, ""] gives "a,b,", and [""] alone
                    // gives "".
                    for (String url : stringList) {
                        if (!StringUtils.isEmpty(imgUrl)) {
                            imgUrl += "," + url;
                        } else {
                            imgUrl += url;
                        }
                    }
                    singleBean.setLocation(imgUrl);
                }
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        // The choice happens inside the VIP-check callback, so neither branch runs
                        // unless that check calls back.
                        if (!StringUtils.isEmpty(picPath) || (listData != null && !listData.isEmpty()))
                            uploadFile();
                        else
                            updata();
                    }
                }, this);


            }
        } else if (v.getId() == R.id.btn_ch) {
            PopWindowUtil.showInspire(this, binding.cancel, this);
        } else if (v.getId() == R.id.btn_season) {
            PopWindowUtil.showSelectSeason(this, binding.cancel, this);
        } else if (v.getId() == R.id.btn_mark) {
            PopWindowUtil.showSelectMark(this, binding.cancel, this);
        }
    }

    private void uploadFile() {
        DialogUtil.showProgress(mContext, "正在保存数据...");
        // Sends the new path or paths together with the bean to the upload helper; its callbacks
        // may arrive off the main thread, hence runOnUiThread.
        AliYunOssUploadUtil2.getInstance(this).getToken(picPath, listData, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (!StringUtils.isEmpty(singleBean.getLocation())) {
                            // String.split drops trailing empty strings, so "a,b," gives a and b.
                            // Each locally stored item whose img url matches has its trynum raised
                            // by one.
                            for (String imgUrl : singleBean.getLocation().split(",")) {
                                SingleBean bean = DBSingleUtil.queryImgUrlSingle(imgUrl);
                                if (null != bean) {
                                    int num = bean.getTrynum() + 1;
                                    bean.setTrynum(num);
                                    DBSingleUtil.updateData(bean);
                                }
                            }
                        }
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("保存成功");
                        // Listeners refresh their inspiration lists before this screen finishes.
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_INSPIRE_REFRESH));
                        finish();
                    }
                });
            }

            @Override
            public void onUploadFileFailed(String code) {
                // On failure the dialog closes and the screen stays open so the user can retry.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("保存失败");
                    }
                });

            }
        });
    }

    private void updata() {
        // Used when no new image was chosen; the bean is sent with the argument 1.
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String data = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "updataWardrobe:: " + data);
                            // Only a JSON body whose code is "1000" counts as success; then the
                            // local copy is updated, a refresh is posted and the screen closes.
                            if ("1000".equals(new JSONObject(data).getString("code"))) {
                                DBSingleUtil.updateData(singleBean);
                                ToastUtil.showLong("修改成功");
                                DialogUtil.clsoeDialog();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_INSPIRE_REFRESH));
                                finish();
                            } else
                                ToastUtil.showLong("修改失败，请稍候重试...");
                        } catch (Exception exception) {
                            // A malformed or code-less body lands here and is only logged, with no
                            // toast.
                            exception.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int mPosition, Request request, int code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("修改失败，请稍候重试...");
                    }
                });
            }
        }, singleBean, 1);
    }


    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // The decor view's token is used so the keyboard hides whichever field has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Override
    public void onResultLisener(Object o) {
        // Popups started from onClick report a two-element String array: a selector and the chosen
        // text. "1" sets the group, "3" the reason and "8" the mark. Empty text and other
        // selectors change nothing.
        String[] strings = (String[]) o;
        if ("1".equals(strings[0])) {
            if (!StringUtils.isEmpty(strings[1])) {
                binding.tvCh.setText(strings[1]);
                singleBean.setGroup_sort(strings[1]);
            }
        } else if ("3".equals(strings[0])) {
            if (!StringUtils.isEmpty(strings[1])) {
                binding.tvSeason.setText(strings[1]);
                singleBean.setReason(strings[1]);
            }
        } else if ("8".equals(strings[0])) {
            if (!StringUtils.isEmpty(strings[1])) {
                binding.tvMark.setText(strings[1]);
                singleBean.setMark(strings[1]);
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // The binding is released before super.onDestroy, after unregistering, so no later event
        // touches the views.
        binding = null;
        super.onDestroy();
    }

}
