/*
 * Lets the user create or edit one wardrobe item (a SingleBean) and save it. initData picks one of
 * three modes from the launch extras: a single new image path, a list of new image paths, or an
 * existing bean to edit. In edit mode it fills the form and loads related outfits and wear-log
 * dates from the local database. Picker popups report back through onResultLisener, which updates
 * both the screen and singleBean. Saving copies the typed fields into the bean, runs a VIP check,
 * then either uploads new images or sends a metadata-only update; EventBus events can swap the
 * image or refresh the wear log meanwhile.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.RecycleAdapter5;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityEditSingleBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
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
import com.lordemex.wardrobe.utils.DisplayUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;
import com.lordemex.wardrobe.view.navi.flow.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The activity is both the click listener for every control and the ResultListener handed to every
 * picker popup, so all picker results come back to onResultLisener with a type code in the first
 * array slot.
 */
public class AddSingleActivity extends BaseActivity implements View.OnClickListener, ResultListener {


    /**
     * Set in onCreate and cleared in onDestroy, so no view work may run after destruction.
     */
    private ActivityEditSingleBinding binding;
    /**
     * picPath holds a local image file to upload; when it is empty and stringList is empty too,
     * saving skips the upload and only sends an update. eidtPicicPath is the image currently on
     * screen, used for preview and for the image editor.
     */
    private String picPath, eidtPicicPath;
    /**
     * Starts as a fresh bean carrying the default category; in edit mode initData replaces it with
     * the bean passed in the intent, so the default category is dropped.
     */
    private SingleBean singleBean;
    private boolean isReplace = false;//图片是否已被替换

    /**
     * 穿搭
     */
    private RecycleAdapter5 recycleAdapter;
    /**
     * Outfits that contain this item, looked up by its image url; filled only in edit mode.
     */
    private List<SingleBean> arrayList = new ArrayList<>();
    /**
     * Wear-log entries for this item; their count becomes the bean's trynum on save, and the flow
     * layout reads entries from this field by index.
     */
    private List<CalenderBean> listDate = new ArrayList<>();
    /**
     * Non-null only when launched with a list of paths, which selects the multi-image layout and
     * the upload path on save.
     */
    private List<String> stringList;

    /**
     * The bean extra is added only when non-null, so in edit mode getParcelableExtra returns null
     * if no bean was passed and the form is left unfilled.
     */
    public static void startActivity(Context context, SingleBean singleBean, String path) {
        Intent intent = new Intent(context, AddSingleActivity.class);
        intent.putExtra("path", path);
        if (singleBean != null) {
            intent.putExtra("beanBean", singleBean);
        }
        context.startActivity(intent);
    }

    /**
     * The list is cast to ArrayList for the intent extra, so callers must pass an ArrayList or the
     * cast throws ClassCastException.
     */
    public static void startActivity(Context context, List<String> list) {
        Intent intent = new Intent(context, AddSingleActivity.class);
        intent.putStringArrayListExtra("list_paths", (ArrayList<String>) list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditSingleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering before initData lets replace and calendar-refresh events reach this screen
        // for its whole life; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Every clickable view shares onClick, which branches on the view id.
        binding.tvTitle.setText("编辑单品信息");
        binding.cancel.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.btnSort.setOnClickListener(this);
        binding.btnColor.setOnClickListener(this);
        binding.btnSeason.setOnClickListener(this);
        binding.btnTime.setOnClickListener(this);
        binding.btnBrand.setOnClickListener(this);
        binding.btnMaterial.setOnClickListener(this);
        binding.btnMark.setOnClickListener(this);
        binding.btnSize.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnLocation.setOnClickListener(this);
        binding.ivIcon.setOnClickListener(this);
        binding.btnTrynum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        picPath = getIntent().getStringExtra("path");
        stringList = getIntent().getStringArrayListExtra("list_paths");

        singleBean = new SingleBean();
        // Splits the default category on a comma into group and child. For example "Tops,Shirts"
        // shows "Tops>Shirts" and sets both fields. If the second part is the no-category marker,
        // only the group is shown and stored. A value with no comma becomes the group by itself.
        if (Config.SINGLE_SORT.contains(",") && Config.SINGLE_SORT.split(",").length > 0) {
            String[] strings = Config.SINGLE_SORT.split(",");
            if ("无分类".equals(strings[1])) {
                binding.tvSort.setText(strings[0]);
                singleBean.setGroup_sort(strings[0]);
            } else {
                binding.tvSort.setText(strings[0] + ">" + strings[1]);
                singleBean.setGroup_sort(strings[0]);
                singleBean.setChild_sort(strings[1]);
            }
        } else {
            binding.tvSort.setText(Config.SINGLE_SORT);
            singleBean.setGroup_sort(Config.SINGLE_SORT);
        }

        // Mode choice: a non-empty path means one new image; otherwise a non-null list means
        // several new images; otherwise an existing bean is edited.
        if (StringUtils.isEmpty(picPath)) {
            if (stringList != null) {
                binding.llLayoutt.setVisibility(View.VISIBLE);
                binding.llImg.setVisibility(View.GONE);
                binding.btnEdit.setVisibility(View.GONE);
                binding.llLayoutt.removeAllViews();
                // Builds one thumbnail row per path, center-cropped with 16px rounded corners;
                // these rows are display only and the list itself is what gets uploaded.
                for (int i = 0; i < stringList.size(); i++) {
                    View view = getLayoutInflater().inflate(R.layout.layout_image_item, null);
                    ImageView img = view.findViewById(R.id.iv_icon);
                    ImageView btnDete = view.findViewById(R.id.iv_delete);
                    Glide.with(this).load(stringList.get(i)).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16))).into(img);
                    binding.llLayoutt.addView(view);
                }
            } else {
                singleBean = getIntent().getParcelableExtra("beanBean");
                // A missing bean extra skips the whole form fill, leaving the default fields from
                // above on screen.
                if (singleBean != null) {
                    binding.llImg.setVisibility(View.VISIBLE);
                    binding.btnEdit.setVisibility(View.VISIBLE);
                    binding.llLayoutt.setVisibility(View.GONE);
                    // Stored beans keep a server-relative image url, so the host prefix is added
                    // before loading and previewing.
                    eidtPicicPath = Config.HOST + singleBean.getImg_url();
                    Glide.with(this).load(eidtPicicPath).into(binding.ivIcon);

                    if (!StringUtils.isEmpty(singleBean.getGroup_sort())) {
                        if (!StringUtils.isEmpty(singleBean.getChild_sort())) {
                            binding.tvSort.setText(singleBean.getGroup_sort() + ">" + singleBean.getChild_sort());
                        } else {
                            binding.tvSort.setText(singleBean.getGroup_sort());
                        }
                    }
                    // A color value is either a plain color string or one with a hyphen, in which
                    // case only the text before the first hyphen is parsed; for example
                    // "#FF0000-red" draws with "#FF0000". A parse error is printed and otherwise
                    // ignored.
                    if (!StringUtils.isEmpty(singleBean.getColor())) {
                        binding.tvColor.setVisibility(View.GONE);
                        binding.paintThumb.setVisibility(View.VISIBLE);
                        try {
                            if (singleBean.getColor().contains("-")) {
                                String[] strings = singleBean.getColor().split("-");
                                if (strings.length > 1) {
                                    binding.paintThumb.setPaintStrokeColor(Color.parseColor(strings[0]));
                                    binding.paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(mContext, 20));
                                }
                            } else {
                                binding.paintThumb.setPaintStrokeColor(Color.parseColor(singleBean.getColor()));
                                binding.paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(this, 20));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.paintThumb.setVisibility(View.GONE);
                        binding.tvColor.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils.isEmpty(singleBean.getReason())) {
                        binding.tvSeason.setText(singleBean.getReason());
                    }
                    if (!StringUtils.isEmpty(singleBean.getBuy_time())) {
                        binding.tvTime.setText(singleBean.getBuy_time());
                    }
                    if (!StringUtils.isEmpty(singleBean.getBrand())) {
                        binding.tvBrand.setText(singleBean.getBrand());
                    }
                    if (!StringUtils.isEmpty(singleBean.getMaterial())) {
                        binding.tvMaterial.setText(singleBean.getMaterial());
                    }
                    if (!StringUtils.isEmpty(singleBean.getMsize())) {
                        binding.tvSize.setText(singleBean.getMsize());
                    }
                    if (!StringUtils.isEmpty(singleBean.getMark())) {
                        binding.tvMark.setText(singleBean.getMark());
                    }
                    if (!StringUtils.isEmpty(singleBean.getRemarks())) {
                        binding.edRemarks.setText(singleBean.getRemarks());
                    }
                    // Joining the double with "" gives text such as "0.0", so the price field is
                    // always filled in edit mode.
                    if (!StringUtils.isEmpty(singleBean.getPrice() + "")) {
                        binding.edMoney.setText(singleBean.getPrice() + "");
                    }
                    if (!StringUtils.isEmpty(singleBean.getLocation())) {
                        binding.edLocation.setText(singleBean.getLocation());
                    }

                    // Both helpers return at once when the bean has no image url, so they only
                    // build lists for stored items.
                    associated();
                    flowAdapter();
                }
            }
        } else {
            binding.llImg.setVisibility(View.VISIBLE);
            binding.llLayoutt.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
            // For a single new image, the local path doubles as the preview and edit source.
            eidtPicicPath = picPath;
            Glide.with(this).load(picPath).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16))).into(binding.ivIcon);
        }
    }

    private void associated() {
        // Outfits are found by image url, so an item without one has nothing to show.
        if (StringUtils.isEmpty(singleBean.getImg_url())) return;
        arrayList = DBSingleUtil.queryImgUrlColloncation(singleBean.getImg_url());
        if (arrayList.isEmpty()) {
            binding.btnNum.setVisibility(View.GONE);
        } else {
            binding.btnNum.setVisibility(View.VISIBLE);
        }
        recycleAdapter = new RecycleAdapter5(this, arrayList);
        // Drag support: the ItemTouchHelper is attached to the list and also given to the adapter
        // so the adapter can start drags from its items.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyView);
        recycleAdapter.setItemHelper(helper);
        binding.recyView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyView.setAdapter(recycleAdapter);
        // Shows the outfit count with a unit suffix, for example 3 outfits give "3个".
        binding.tvNum.setText(arrayList.size() + "个");
    }

    private void flowAdapter() {
        if (StringUtils.isEmpty(singleBean.getImg_url())) return;
        // Old chips are cleared first because this method runs again on every calendar refresh
        // event and would otherwise add duplicates.
        binding.aflCotent.clearViews();
        listDate = DBUtil.queryListCalender(singleBean.getImg_url());//穿搭日志
        // The wear count is shown with a day suffix, for example 5 entries give "5天".
        binding.tvTrynum.setText(listDate.size() + "天");
        binding.aflCotent.setAdapter(new FlowAdapter(listDate) {
            @Override
            public View getView(int i) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.afl_item, null);
                TextView tv = (TextView) view.findViewById(R.id.tv_text);
                // Reads the activity's listDate field, which was reassigned just above, so each
                // chip shows the date text of the matching new entry.
                tv.setText(AddSingleActivity.this.listDate.get(i).getTime());
                return view;
            }
        });

        binding.aflCotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                VibratorUtil.instance().click();
                // Tapping any chip opens the full calendar for this item's image url rather than
                // one chosen date.
                AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
            }
        });

        if (listDate != null && !listDate.isEmpty()) {
            binding.btnDay.setVisibility(View.VISIBLE);
        } else {
            binding.btnDay.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // A replace event is accepted only when its data has no "https:" in it, meaning a local
        // edited image; it becomes picPath so the next save takes the upload path. A calendar
        // refresh event rebuilds the wear-log chips and count.
        if (Config.EVENTBUS_UPDAT_REPLACE.equals(info.getCode()) && !info.getData().toString().contains("https:")) {
            Glide.with(this).load(info.getData()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16))).into(binding.ivIcon);
            picPath = info.getData().toString();
            eidtPicicPath = info.getData().toString();
            isReplace = true;
        } else if (Config.EVENTBUS_CALENDAR_REFRESH.equals(info.getCode())) {
            flowAdapter();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; the screen finishes only when the dialog reports back.
        DialogUtil.showEditExit(this, new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tap gives haptic feedback and hides the keyboard before the branch for that view
        // runs.
        VibratorUtil.instance().click();
        hideSoft();
        if (v.getId() == R.id.cancel) {
            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    finish();
                }
            });
        } else if (v.getId() == R.id.iv_icon) {
            PreviewImageActivity2.start(mContext, eidtPicicPath);
        } else if (v.getId() == R.id.btn_trynum) {
            AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
        } else if (v.getId() == R.id.tv_right) {
            // Without a user id the login screen opens and saving stops; closing any open dialog
            // comes before the return.
            if (StringUtils.isEmpty(getUserId_2())) {
                IntentUtils.startActivity(this, LoginActivity.class);
                DialogUtil.clsoeDialog();
                return;
            }
            // A group category is the only required field; child category may be empty.
            if (StringUtils.isEmpty(singleBean.getGroup_sort())) {
                ToastUtil.showShort("单品分类不能为空");
                return;
            }

            // The progress dialog opened here is closed by the upload or update callbacks, not by
            // this method.
            DialogUtil.showProgress(mContext, "正在保存数据...");
            // trynum is recomputed from the loaded wear log on every save; an item with no loaded
            // log saves 0.
            if (listDate != null) {
                singleBean.setTrynum(listDate.size());
            } else {
                singleBean.setTrynum(0);
            }
            singleBean.setWardrobe_type(1);
            singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
            singleBean.setUser_id(getUserId_2());
            singleBean.setRemarks(binding.edRemarks.getText().toString());
            try {
                // Price text is parsed as a double; empty text or text that fails to parse stores
                // 0.0. For example "12.5" stores 12.5 and "abc" stores 0.0.
                if (!StringUtils.isEmpty(binding.edMoney.getText().toString())) {
                    singleBean.setPrice(Double.parseDouble(binding.edMoney.getText().toString()));
                } else {
                    singleBean.setPrice(0.0);
                }
            } catch (Exception e) {
                singleBean.setPrice(0.0);
            }
            singleBean.setLocation(binding.edLocation.getText().toString());
            // After the VIP check reports back, an item with no new local image and no image list
            // is saved by update only; anything else goes through the upload.
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    if (StringUtils.isEmpty(picPath) && (stringList == null || stringList.isEmpty())) {
                        updata();
                    } else {
                        uploadFile();
                    }
                }
            }, this);
        } //选择分组
        else if (v.getId() == R.id.btn_sort) {
            // Each picker is anchored to the cancel view and reports to onResultLisener; category
            // uses code 1, and the later pickers use codes 2 through 9.
            PopWindowUtil.showSelectSort(this, binding.cancel, 1, this);

        }//选择颜色
        else if (v.getId() == R.id.btn_color) {
            PopWindowUtil.showSelectColor(this, binding.cancel, this);

        }//选择季节
        else if (v.getId() == R.id.btn_season) {
            PopWindowUtil.showSelectSeason(this, binding.cancel, this);

        }//选择时间
        else if (v.getId() == R.id.btn_time) {
            PopWindowUtil.showWheelTime(this, binding.cancel, this);

        }//选择品牌
        else if (v.getId() == R.id.btn_brand) {
            PopWindowUtil.showSelecBrand(this, binding.cancel, this);

        }//选择地点
        else if (v.getId() == R.id.btn_location) {
            PopWindowUtil.showSelectLocation(this, binding.cancel, this);

        }//选择材质
        else if (v.getId() == R.id.btn_material) {
            PopWindowUtil.showSelecMaterial(this, binding.cancel, this);

        }//选择尺寸
        else if (v.getId() == R.id.btn_size) {
            PopWindowUtil.showSelecSize(this, binding.cancel, this);

        }//选择标签
        else if (v.getId() == R.id.btn_mark) {
            PopWindowUtil.showSelectMark(this, binding.cancel, this);
        }//编辑图片
        else if (v.getId() == R.id.btn_edit) {
            // Choice "2" in the edit-picture popup opens the image editor on the current image;
            // the edited file comes back as a replace event to onEventBus.
            PopWindowUtil.showEidtPicture(this, binding.btnEdit, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    if (((String) data).equals("2")) {
                        EditImageActivity.start(AddSingleActivity.this, eidtPicicPath, "eidit");
                    }
                }
            });
        }
    }

    private void uploadFile() {
        Log.d("chb123", "-uploadFile-getToken ->");
        // The upload helper receives the single path, the path list and the bean together. Both
        // callbacks switch to the UI thread before touching dialogs or finishing. On success a
        // main-screen refresh event is posted and the screen closes; on failure it stays open so
        // the user can retry.
        AliYunOssUploadUtil2.getInstance(this).getToken(picPath, stringList, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_MAIN_REFRESH));
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("保存成功");
                        finish();
                    }
                });
            }

            @Override
            public void onUploadFileFailed(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("保存失败");
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        });
    }

    private void updata() {
        // Sends the bean with flag 1. The reply's data string is read as JSON, and a "code" of
        // "1000" counts as success: the local database row is updated from the same bean, a child
        // refresh event is posted and the screen closes. Any other code shows a failure toast and
        // keeps the screen. The dialog is closed first so it also closes when parsing throws.
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DialogUtil.clsoeDialog();
                            String json = result.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "updataWardrobe:: " + json);
                            JSONObject jobj = new JSONObject(json);
                            String stats = jobj.getString("code");
                            if ("1000".equals(stats)) {
                                DBSingleUtil.updateData(singleBean);
                                ToastUtil.showLong("修改成功");
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
                                finish();
                            } else {
                                ToastUtil.showLong("修改失败，请稍候重试...");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int what) {
                // A network failure closes the dialog with a message and keeps the screen open.
                DialogUtil.clsoeDialog();
                ToastUtil.showLong("修改失败，请稍候重试...");
            }
        }, singleBean, 1);
    }

    //隐藏软键盘
    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Using the decor view's window token hides the keyboard whichever field has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Override
    public void onResultLisener(Object data) {
        // data must be a String[] of code and value. For code 1, "Tops>Shirts" sets group "Tops"
        // and child "Shirts", while "Tops" alone sets the group and clears the child to "". Code 2
        // parses color like initData, printing any error. It still stores the raw text, hyphen
        // part included.
        if (data != null && ((String[]) data).length > 1 && "1".equals(((String[]) data)[0])) {
            binding.tvSort.setText(((String[]) data)[1]);
            if (((String[]) data)[1].contains(">")) {
                singleBean.setGroup_sort(((String[]) data)[1].split(">")[0]);
                singleBean.setChild_sort(((String[]) data)[1].split(">")[1]);
            } else {
                singleBean.setGroup_sort(((String[]) data)[1]);
                singleBean.setChild_sort("");
            }
        } else if (data != null && ((String[]) data).length > 1 && "2".equals(((String[]) data)[0])) {
            binding.tvColor.setVisibility(View.GONE);
            binding.paintThumb.setVisibility(View.VISIBLE);
            try {
                if (((String[]) data)[1].contains("-")) {
                    String[] strings = (((String[]) data)[1]).split("-");
                    if (strings.length > 1) {
                        binding.paintThumb.setPaintStrokeColor(Color.parseColor(strings[0]));
                        binding.paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(mContext, 20));
                    }
                } else {
                    binding.paintThumb.setPaintStrokeColor(Color.parseColor(((String[]) data)[1]));
                    binding.paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(this, 20));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            singleBean.setColor(((String[]) data)[1]);
        } else if (data != null && ((String[]) data).length > 1 && "3".equals(((String[]) data)[0])) {
            // Season text is stored in the bean's reason field.
            binding.tvSeason.setText(((String[]) data)[1]);
            singleBean.setReason(((String[]) data)[1]);
        } else if (data != null && ((String[]) data).length > 1 && "4".equals(((String[]) data)[0])) {
            binding.tvTime.setText(((String[]) data)[1]);
            singleBean.setBuy_time(((String[]) data)[1]);
        } else if (data != null && ((String[]) data).length > 1 && "5".equals(((String[]) data)[0])) {
            binding.tvBrand.setText(((String[]) data)[1]);
            singleBean.setBrand(((String[]) data)[1]);
        } else if (data != null && ((String[]) data).length > 1 && "6".equals(((String[]) data)[0])) {
            binding.tvMaterial.setText(((String[]) data)[1]);
            singleBean.setMaterial(((String[]) data)[1]);
        } else if (data != null && "7".equals(((String[]) data)[0])) {
            // Size is written to both the size and msize fields; initData reads msize back when
            // editing.
            binding.tvSize.setText(((String[]) data)[1]);
            singleBean.setSize(((String[]) data)[1]);
            singleBean.setMsize(((String[]) data)[1]);
        } else if (data != null && ((String[]) data).length > 1 && "8".equals(((String[]) data)[0])) {
            binding.tvMark.setText(((String[]) data)[1]);
            singleBean.setMark(((String[]) data)[1]);
        } else if (data != null && ((String[]) data).length > 1 && "9".equals(((String[]) data)[0])) {
            // A picked location fills the location text box, which the save branch later copies
            // into the bean, so typed edits after picking win.
            binding.edLocation.setText(((String[]) data)[1]);
            singleBean.setLocation(((String[]) data)[1]);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the registration in onCreate so no events reach this activity
        // after destruction.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
