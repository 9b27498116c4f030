/*
 * Shows the clothing items stored locally under one group and child category in a three-column
 * grid, with filtering, a choice of label under each item, drag reordering, and bulk delete, copy
 * and move. getData reads the category's items from the local database into allListData. onRefresh
 * then runs LoadTask, which filters them by the reason, color and mark lists on a background
 * thread and copies the result into listData, the list the adapter binds. Edit mode shows select
 * buttons, and selectList and selectIds are kept in step for the bulk actions. Popup results come
 * back through onResultLisener, which uses mItem to know which popup answered, and EventBus
 * refresh events reload from the database.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityAllSingleBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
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

/**
 * 本地衣柜中的单品
 */
public class ChildSingleActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    /**
     * Inflated in onCreate and set to null in onDestroy.
     */
    private ActivityAllSingleBinding binding;

    private GridLayoutManager gridLayoutManager;
    private ItemTouchHelper touchHelper;
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * Unfiltered items for this category, as last read by getData; LoadTask filters this list into
     * listData without changing it.
     */
    private List<SingleBean> allListData;
    /**
     * The same list instance the adapter was built with; LoadTask clears and refills it in place
     * rather than replacing it.
     */
    private List<SingleBean> listData;
    /**
     * Selected items, kept in step with selectIds: every add or remove touches both lists, and
     * both are handed to delete, copy and move.
     */
    private List<SingleBean> selectList;
    private List<Integer> selectIds;
    /**
     * While true, select buttons are shown and a tap toggles selection instead of opening the
     * item.
     */
    private boolean isShowEidit;
    /**
     * Adapter positions from the most recent drag step, written by onItemMove and read by
     * onItemClear when the drag ends.
     */
    private int fromPosition, toPosition;
    /**
     * Active filter values for color, reason and mark; an empty list means that field is not
     * filtered.
     */
    private List<String> colors = new ArrayList<>();
    private List<String> reasons = new ArrayList<>();
    private List<String> marks = new ArrayList<>();

    /**
     * Holds the database query key (wardrobe_sort), the label mode (screen) and the group and
     * child names used as a filter.
     */
    private ReqInfo reqInfo;


    /**
     * The two strings travel as the "group" and "child" extras, which initView reads back.
     */
    public static void start(Context context, String group_sort, String child_sort) {
        Intent intent = new Intent(context, ChildSingleActivity.class);
        intent.putExtra("group", group_sort);
        intent.putExtra("child", child_sort);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllSingleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so refresh events reach this screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        // initView must run first because it fills reqInfo, which the query in getData uses.
        // initData must run before getData because LoadTask writes into listData and the adapter
        // created there.
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {

        binding.cancel.setOnClickListener(this);
        binding.btnItem1.setOnClickListener(this);
        binding.btnItem2.setOnClickListener(this);
        binding.btnItem3.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.btnAllSelect.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnMove.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);

        reqInfo = new ReqInfo();
        group = getIntent().getStringExtra("group");
        child = getIntent().getStringExtra("child");
        binding.tvTitle.setText(group + "-" + child);
        // The query key joins the two names with a comma: group "A" and child "B" give "A,B".
        reqInfo.wardrobe_sort = group + "," + child;
        reqInfo.wardrobe_type = 1;
        reqInfo.groupName = group;
        reqInfo.childName = child;
        // The category filter button is hidden, and its onClick branch does nothing.
        binding.btnItem2.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        isShowEidit = false;
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        selectIds = new ArrayList<>();

        // Bound to listData, so refilling that list and notifying the adapter is how the grid
        // updates.
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                LinearLayout ll_view = holder.get(R.id.ll_view);
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                ImageView iv_select = holder.get(R.id.iv_select);
                TextView text = holder.get(R.id.tv_moeny);
                // Nothing is bound for positions past the end of listData; inside the guard the
                // modulo leaves newPos equal to position.
                if (position < listData.size()) {
                    int newPos = position % listData.size();
                    // The image URL is Config.HOST followed by the item's relative path,
                    // center-cropped and given 32-pixel rounded corners.
                    Glide.with(mContext).load(Config.HOST + listData.get(newPos).getImg_url()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(32))).into(iv_icon);
                    text.setVisibility(View.VISIBLE);
                    // reqInfo.screen picks the label: "0" is the creation date, "1" the try count
                    // with 次, "2" the price with ¥ (or ¥--), and any other value, including "-1",
                    // the buy time (or --).
                    if ("0".equals(reqInfo.screen)) { // 日期
                        // create_time is parsed as epoch milliseconds held in a string, the same
                        // form onItemClear writes.
                        text.setText(DateUtil.getDateToString(Long.parseLong(listData.get(newPos).getCreate_time()), DateUtil.pattern2));
                    } else if ("1".equals(reqInfo.screen)) { // 穿搭次数
                        text.setText(listData.get(newPos).getTrynum() + "次");
                    } else if ("2".equals(reqInfo.screen)) { // 金额
                        if (!StringUtils.isEmpty(listData.get(newPos).getPrice() + "")) {
                            text.setText("¥" + listData.get(newPos).getPrice());
                        } else {
                            text.setText("¥" + "--");
                        }
                    } else {
                        if (!StringUtils.isEmpty(listData.get(newPos).getBuy_time())) {
                            text.setText(listData.get(newPos).getBuy_time());
                        } else {
                            text.setText("--");
                        }
                    }

                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }
                    // The checkmark follows membership in selectList, so notifyDataSetChanged
                    // after any selection change redraws every checkmark.
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                    }
                    // Toggles this item's selection. Removing an item also resets the select-all
                    // label to 全选, because not every item is selected any more.
                    btn_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SingleBean singl = listData.get(newPos);
                            if (selectList.contains(singl)) {
                                binding.tvSelect.setText("全选");
                                selectList.remove(singl);
                                // Wrapping the id in Integer.valueOf makes List.remove take it as
                                // an element to remove rather than as an index.
                                selectIds.remove(Integer.valueOf((int) singl.getId()));
                            } else {
                                selectIds.add((int)singl.getId());
                                selectList.add(singl);
                            }
                            binding.tvSelectNum.setText(selectList.size() + "");
                            notifyDataSetChanged();

                        }
                    });
                    // Outside edit mode a tap opens the item through APPDataInfo.startActivity
                    // with type 1.
                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (isShowEidit) {
                                SingleBean singl = listData.get(newPos);
                                if (selectList.contains(singl)) {
                                    binding.tvSelect.setText("全选");
                                    selectList.remove(singl);
                                    selectIds.remove(Integer.valueOf((int) singl.getId()));
                                } else {
                                    selectIds.add((int)singl.getId());
                                    selectList.add(singl);
                                }
                                binding.tvSelectNum.setText(selectList.size() + "");
                                notifyDataSetChanged();
                            } else {
                                APPDataInfo.startActivity(mContext, listData.get(newPos), 1);
                            }
                        }
                    });
                    // A long press starts a drag through the ItemTouchHelper built in initData;
                    // returning false leaves the event unconsumed.
                    ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (touchHelper != null) {
                                touchHelper.startDrag(holder);
                            }
                            return false;
                        }
                    });
                }

            }

            // Called at each drag step; only the last from and to pair is left for onItemClear.
            @Override
            public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                super.onItemMove(srcHolder, targetHolder);
                fromPosition = srcHolder.getAdapterPosition();
                toPosition = targetHolder.getAdapterPosition();
            }

            // When the drag ends, gives the item at fromPosition a new create_time and saves it
            // through APPDataInfo.updataExchangeOrder. Any exception is caught and ignored, so
            // nothing is saved in that case.
            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                super.onItemClear(viewHolder);
                try {
                    SingleBean single = listData.get(fromPosition);
                    // Dragged from the first slot, it gets the current time. From the last slot,
                    // it gets the time of the item at toPosition minus 1,000,000 ms. From the
                    // middle, it gets the mean of its two neighbours: times 4000 and 2000 give
                    // 3000.
                    if (fromPosition == 0) { //从第一个拖动
                        single.setCreate_time(System.currentTimeMillis() + "");
                    } else if (fromPosition == listData.size() - 1) { //从最后一个拖动
                        single.setCreate_time(Long.parseLong(listData.get(toPosition).getCreate_time()) - (1000 * 1000) + "");
                    } else { //从中间拖动
                        SingleBean singlTo = listData.get(fromPosition + 1);
                        SingleBean singlFrom = listData.get(fromPosition - 1);
                        long start = Long.parseLong(singlTo.getCreate_time());
                        long end = Long.parseLong(singlFrom.getCreate_time());
                        single.setCreate_time(((start + end) / 2) + "");
                    }
                    LogUtil.d("cccmove", "from:" + fromPosition + "  to:" + toPosition);
                    APPDataInfo.updataExchangeOrder(single);
                } catch (Exception e) {
                }

            }
        };
        // The callback is given the adapter; the adapter's onItemMove and onItemClear overrides
        // above hold the drag handling.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerview);
        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(gridAdapter);
    }

    /**
     * The database read runs on the calling thread. Only the filtering step in onRefresh runs in
     * the background.
     */
    private void getData() {
        allListData = DBSingleUtil.queryAllSingle(reqInfo);
        onRefresh();
    }

    /**
     * Deletes the selection on the server first. Local rows are deleted only when the response
     * code is "1000", and a refresh event then reloads the grid. The progress dialog is closed on
     * success, on other codes and on failure.
     */
    private void deleteWardrobe() {
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                try {
                    String str = data.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "deleteWardrobe:: " + str);
                    JSONObject jsonObject = new JSONObject(str);
                    // Any other code, or a parse error, leaves the local database and the
                    // selection unchanged.
                    if ("1000".equals(jsonObject.getString("code"))) {

                        for (SingleBean singl : selectList) {
                            DBSingleUtil.deleteData(singl);
                        }
                        // The UI work is posted with runOnUiThread, since the list and views must
                        // be touched on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                // the deleted items leave the selection, so a later copy or move does not send them
                                selectList.clear();
                                selectIds.clear();
                                binding.tvSelectNum.setText("0");
                                // This activity receives the event itself in onEventBus, which
                                // reloads through getData.
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();

            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                DialogUtil.clsoeDialog();
            }
        }, selectList, selectIds, 1);

    }

    /**
     * Runs on the main thread. A child or main refresh code closes any progress dialog and reloads
     * this category from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eb) {
        if (Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(eb.getCode()) || Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(eb.getCode())) {
            DialogUtil.clsoeDialog();
            getData();
        }

    }

    @Override
    public void onClick(View v) {
        // Every click vibrates before the branch for the view runs.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {
            // The photo type and this category's wardrobe_sort go into static Config fields before
            // the picture popup opens, rather than being passed as arguments.
            Config.KEY_PHONTH_TYPE = 1;
            Config.SINGLE_SORT = reqInfo.wardrobe_sort;
            PopWindowUtil.showSelectPicture(this, binding.btnAdd);
        } else if (id == R.id.btn_item1) {
            // The sort popup gets the current screen value as an int. clickItem(0) sets mItem, so
            // the answer is read as a sort choice in onResultLisener.
            PopWindowUtil.showSigleSort(this, binding.cancel, Integer.parseInt(reqInfo.screen), this);
            clickItem(0);
        } else if (id == R.id.btn_item2) {
            // 分类筛选按钮已隐藏，无操作
        } else if (id == R.id.btn_item3) {
            // The style popup answers through onResultLisener with mItem 2, as a list of three
            // string lists.
            PopWindowUtil.showSelectStyle(this, binding.cancel, this);
            clickItem(2);
        } else if (id == R.id.btn_delete) {//删除单品
            // Confirming with an empty selection does nothing: no progress dialog and no request.
            DialogUtil.showDeleteDialog(this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除单品数据...");
                        deleteWardrobe();
                    }
                }
            });
        } else if (id == R.id.btn_all_select) {
            // If every listed item is already selected, the selection is cleared. Otherwise it is
            // replaced with all of listData: with 5 shown and 3 selected, all 5 become selected
            // and the label reads 取消.
            try {
                if (selectList.size() == listData.size()) {
                    selectList.clear();
                    selectIds.clear();
                    binding.tvSelect.setText("全选");
                } else {
                    selectList.clear();
                    selectIds.clear();
                    selectList.addAll(listData);
                    for (SingleBean singl : listData) {
                        selectIds.add((int) singl.getId());
                    }
                    binding.tvSelect.setText("取消");
                }
                binding.tvSelectNum.setText(selectList.size() + "");
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_right) {
            // Edit mode switches in either direction, and the selection is always cleared, so no
            // selection survives leaving edit mode.
            try {
                if (isShowEidit) {
                    isShowEidit = false;
                    binding.rlItem.setVisibility(View.GONE);
                    binding.rlTop.setVisibility(View.GONE);
                    binding.tvRight.setText("编辑");
                    binding.btnAdd.setVisibility(View.VISIBLE);
                } else {
                    isShowEidit = true;
                    binding.rlItem.setVisibility(View.VISIBLE);
                    binding.rlTop.setVisibility(View.VISIBLE);
                    binding.tvRight.setText("取消");
                    binding.btnAdd.setVisibility(View.GONE);
                }
                selectList.clear();
                selectIds.clear();
                binding.tvSelectNum.setText(selectList.size() + "");
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.btn_copy) {// 复制
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }
            // The chosen target string is passed as selectStr with copy flag "1".
            PopWindowUtil.showSelectWardrobe2(this, binding.btnCopy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    String selectStr = (String) data;
                    updataSingleWardrobe(selectStr, "", "", "1");
                }
            });
        } else if (id == R.id.btn_move) {// 移动
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }
            // When Config.KEY_TYPE is 1, the answer names a target passed as selectStr. Otherwise
            // it is a category: "A>B" becomes group "A" and child "B", and a value without ">" is
            // a group with an empty child. The move flag is "2".
            PopWindowUtil.showMoveSingle(this, binding.btnCopy, "wardrobe_sort", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    String selectStr = (String) data;
                    if (!StringUtils.isEmpty(selectStr)) {
                        if (Config.KEY_TYPE == 1) {
                            updataSingleWardrobe(selectStr, "", "", "2");
                        } else {
                            if (selectStr.contains(">")) {
                                updataSingleWardrobe("", selectStr.split(">")[0], selectStr.split(">")[1], "2");
                            } else {
                                updataSingleWardrobe("", selectStr, "", "2");
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Which popup opened last: 0 for sort, 1 for category, 2 for style. onResultLisener reads data
     * according to this value.
     */
    private int mItem;

    /**
     * Highlights only the icon matching type; values other than 0, 1 and 2 change nothing.
     */
    private void clickItem(int type) {
        mItem = type;
        if (type == 0) {
            binding.ivIcon1.setSelected(true);
            binding.ivIcon2.setSelected(false);
            binding.ivIcon3.setSelected(false);
        } else if (type == 1) {
            binding.ivIcon2.setSelected(true);
            binding.ivIcon1.setSelected(false);
            binding.ivIcon3.setSelected(false);
        } else if (type == 2) {
            binding.ivIcon3.setSelected(true);
            binding.ivIcon2.setSelected(false);
            binding.ivIcon1.setSelected(false);
        }
    }


    /**
     * Filled by updataSingleWardrobe from getGroupSort and getChildSort. When the target string is
     * empty they are not recomputed, so earlier values are passed on.
     */
    private SortDataBean moveGrou;
    private List<SortDataBean> childSorts;

    @Override
    public void onResultLisener(Object data) {

        // All three filter icons lose their highlight whatever the answer.
        binding.ivIcon1.setSelected(false);
        binding.ivIcon2.setSelected(false);
        binding.ivIcon3.setSelected(false);
        if (mItem == 0) {
            // The sort answer is a String array of {screen code, label}. An empty label resets the
            // title to 排序筛选 and screen to "-1", which selects the buy-time label. The data is
            // reloaded even when the array is too short to use.
            String array[] = (String[]) data;
            if (array != null && array.length > 1) {
                if (!StringUtils.isEmpty(array[1])) {
                    binding.tvText1.setText(array[1]);
                    reqInfo.screen = array[0];
                } else {
                    binding.tvText1.setText("排序筛选");
                    reqInfo.screen = "-1";
                }
            }
            getData();
        } else if (mItem == 1) {

            // "A>B" sets both group and child names. A plain value sets only groupName and keeps
            // the old childName. onRefresh refilters the loaded items without a new database read.
            String selectStr = (String) data;
            if (!StringUtils.isEmpty(selectStr)) {
                binding.tvText2.setText(selectStr);
                if (selectStr.contains(">")) {
                    reqInfo.groupName = selectStr.split(">")[0];
                    reqInfo.childName = selectStr.split(">")[1];
                } else {
                    reqInfo.groupName = selectStr;
                }
                onRefresh();
            } else {
                binding.tvText2.setText("无分类");
            }

        } else if (mItem == 2) {
            // The style answer lists reasons, colors and marks in that order. A null or empty
            // answer clears all three filters and reloads from the database.
            List<List<String>> selectlists = (List<List<String>>) data;
            if (selectlists == null || selectlists.isEmpty()) {
                reasons = new ArrayList<>();
                colors = new ArrayList<>();
                marks = new ArrayList<>();
                getData();
            } else {
                reasons = selectlists.get(0);
                colors = selectlists.get(1);
                marks = selectlists.get(2);
                onRefresh();
            }
        }
    }

    private LoadTask loadTask;

    /**
     * Cancelling the running task first means its onPostExecute is not called, so a stale result
     * cannot overwrite a newer one.
     */
    private void onRefresh() {
        try {
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            loadTask = new LoadTask();
            loadTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read from the intent in initView and used only to build the title.
     */
    private String group, child;

    private final class LoadTask extends AsyncTask<String, Void, List<SingleBean>> {
        LoadTask() {
        }

        @Override
        protected List<SingleBean> doInBackground(String... key) {
            // Results are collected in a new list and copied into the adapter's listData on the
            // UI thread. An item without a season, color or tag fails that filter.
            List<SingleBean> result = new ArrayList<>();
            try {
                // Empty source data gives an empty result. With no groupName and no filter lists
                // everything is copied. With only a groupName set, the loop runs but every flag
                // stays true, so all items still pass.
                if (!allListData.isEmpty()) {
                    if (StringUtils.isEmpty(reqInfo.groupName) && reasons.isEmpty() && colors.isEmpty() && marks.isEmpty()) {
                        result.addAll(allListData);
                    } else {
                        for (SingleBean singl : allListData) {
                            boolean reson = true;
                            if (!reasons.isEmpty()) {
                                reson = false;
                                // One matching value is enough for a filter, and each filter that
                                // is in use must pass: reasons [a, b] accept an item whose reason
                                // is "c,a".
                                for (int i = 0; i < reasons.size(); i++) {
                                    if (singl.getReason() != null && singl.getReason().contains(reasons.get(i))) {
                                        reson = true;
                                    }
                                }
                            }
                            if (!reson) continue;

                            boolean color = true;
                            if (!colors.isEmpty()) {
                                color = false;
                                for (int i = 0; i < colors.size(); i++) {
                                    // The item's color is uppercased before the test, but the
                                    // filter values are not, so they match only if they are
                                    // uppercase too.
                                    if (singl.getColor() != null && singl.getColor().toUpperCase().contains(colors.get(i))) {
                                        color = true;
                                    }
                                }
                            }
                            if (!color) continue;

                            boolean mark = true;
                            if (!marks.isEmpty()) {
                                mark = false;
                                for (int i = 0; i < marks.size(); i++) {
                                    if (singl.getMark() != null && singl.getMark().contains(marks.get(i))) {
                                        mark = true;
                                    }
                                }
                            }

                            if (mark) {
                                result.add(singl);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(final List<SingleBean> array) {
            listData.clear();
            listData.addAll(array);
            binding.tvTitle.setText(group + "-" + child + "（" + listData.size() + "）");
            gridAdapter.setData(listData);

        }
    }

    /**
     * copy "1" shows the copy progress text, and any other value shows the move text. When
     * selectStr is set, the target category records are first built from the selection. The
     * callback only shows a success toast on the main thread.
     */
    private void updataSingleWardrobe(String selectStr, String selectStr1, String selectStr2, String copy) {
        if ("1".equals(copy)) {
            DialogUtil.showProgress(this, "正在复制单品...");
        } else {
            DialogUtil.showProgress(this, "正在移动单品...");
        }
        if (!StringUtils.isEmpty(selectStr)) {
            moveGrou = getGroupSort(selectStr);
            childSorts = getChildSort(selectStr);
        }

        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("操作已成功");
                    }
                });
            }
        }, selectList, selectIds, moveGrou, childSorts, selectStr, selectStr1, selectStr2, copy, 1);
    }


    /**
     * 获取要添加的分类
     */
    private SortDataBean getGroupSort(String group_sort) {
        // Looks up the wardrobe_sort record for the current wardrobe tag (sorGroup) and for the
        // target (sort). The target record is preferred; the current one is extended only when the
        // target has none. Each selected item's group name is added, and the user id is set from
        // preferences. Returns null when the selection is empty or neither record exists.
        if (!selectList.isEmpty()) {
            SortDataBean sorGroup = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), "wardrobe_sort");
            SortDataBean sort = DBUtil.queryOtherSort(group_sort, "wardrobe_sort");
            if (sorGroup != null && sort != null) {
                String value1 = sort.getData_value();
                if (StringUtils.isEmpty(value1)) {
                    value1 = "";
                }
                for (SingleBean singl : selectList) {
                    if (singl != null && !StringUtils.isEmpty(singl.getGroup_sort())) {
                        // A group name counts as present only as a whole entry of the value. New
                        // names are prepended: value "A,B" plus group "C" gives "C,A,B".
                        if (!StringUtils.containsEntry(value1, singl.getGroup_sort())) {
                            value1 = singl.getGroup_sort() + "," + value1;
                        }
                    }
                }
                sort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                sort.setData_value(value1);
                return sort;
            } else if (sorGroup != null && sort == null) {
                // Only the current tag has a record, so that record receives the group names and
                // is returned.
                String value2 = sorGroup.getData_value();
                if (StringUtils.isEmpty(value2)) {
                    value2 = "";
                }
                for (SingleBean singl : selectList) {
                    if (!StringUtils.isEmpty(singl.getGroup_sort())) {
                        if (!StringUtils.containsEntry(value2, singl.getGroup_sort())) {
                            value2 = singl.getGroup_sort() + "," + value2;
                        }
                    }
                }

                sorGroup.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                sorGroup.setData_value(value2);
                return sorGroup;
            } else if (sorGroup == null && sort != null) {
                // Only the target has a record; it is extended exactly as in the first branch.
                String value1 = sort.getData_value();
                if (StringUtils.isEmpty(value1)) {
                    value1 = "";
                }
                for (SingleBean singl : selectList) {
                    if (!StringUtils.isEmpty(singl.getGroup_sort())) {
                        if (!StringUtils.containsEntry(value1, singl.getGroup_sort())) {
                            value1 = singl.getGroup_sort() + "," + value1;
                        }

                    }
                }
                sort.setData_value(value1);
                sort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                return sort;

            }

        }
        return null;
    }

    /**
     * 获取要添加的子分类
     */
    private List<SortDataBean> getChildSort(String group_sort) {
        // Builds one record per selected item, looked up under that item's group name for the
        // current tag and for the target, preferring the target's record. The item's child name is
        // prepended when String.contains does not find it in the value: value "A,B" plus child "C"
        // gives "C,A,B". Items sharing a group add separate entries.
        List<SortDataBean> list = new ArrayList<>();
        if (!selectList.isEmpty()) {
            for (SingleBean singl : selectList) {
                if (singl != null) {
                    SortDataBean sortChild = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), singl.getGroup_sort());
                    SortDataBean sort = DBUtil.queryOtherSort(group_sort, singl.getGroup_sort());
                    if (sortChild != null && sort != null) {
                        String value = sort.getData_value();
                        if (StringUtils.isEmpty(value)) {
                            value = "";
                        }
                        if (!StringUtils.isEmpty(singl.getChild_sort())) {
                            if (!value.contains(singl.getChild_sort())) {
                                value = singl.getChild_sort() + "," + value;
                            }
                        }
                        sort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        sort.setData_value(value);
                        list.add(sort);
                    } else if (sortChild == null && sort != null) {
                        String value = sort.getData_value();
                        if (StringUtils.isEmpty(value)) {
                            value = "";
                        }
                        if (!StringUtils.isEmpty(singl.getChild_sort())) {
                            if (!value.contains(singl.getChild_sort())) {
                                value = singl.getChild_sort() + "," + value;
                            }
                        }
                        sort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        sort.setData_value(value);
                        list.add(sort);

                    } else if (sortChild != null && sort == null) {
                        String value = sortChild.getData_value();
                        if (StringUtils.isEmpty(value)) {
                            value = "";
                        }

                        if (!StringUtils.isEmpty(singl.getChild_sort())) {
                            if (!value.contains(singl.getChild_sort())) {
                                value = singl.getChild_sort() + "," + value;
                            }
                        }

                        sortChild.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        sortChild.setData_value(value);
                        list.add(sortChild);

                    }
                }
            }
        }
        // Empty when the selection is empty or no item has a record in either place.
        return list;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // An unfinished load is cancelled so its onPostExecute does not run after binding is set
        // to null below.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        binding = null;
        super.onDestroy();
    }
}
