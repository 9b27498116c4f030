/*
 * Shows inspiration items (wardrobe_type 4) in a three-column grid, loaded from the local database
 * and filtered in memory by album group, season and tag, with an edit mode for selecting,
 * deleting, copying and moving items and for drag reordering. getData queries the full list into
 * allListData, and onRefresh filters that into listData, which is the same list instance the
 * adapter shows. The filter popups report back through onResultLisener, and mItem records which
 * filter was opened. selectList and selectIds hold the selection in step, and isShowEidit switches
 * the grid between selecting and opening items. initView must run before initData and getData,
 * because the adapter and the query both read reqInfo, and initData must create listData before
 * onRefresh clears it.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityAllInspireBinding;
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
 * Acts as its own click listener and as the ResultListener handed to the three filter popups, so
 * their choices arrive in onResultLisener.
 */
public class AllInspireActivity extends BaseActivity implements View.OnClickListener,ResultListener {
    private ActivityAllInspireBinding binding;
    /**
     * Each onItemMove call overwrites both positions, so only the last step of a drag is left when
     * onItemClear reads them.
     */
    private int toPosition;
    private int fromPosition;
    /**
     * When true, every cell shows a select marker, and tapping a cell toggles its selection
     * instead of opening it.
     */
    private boolean isShowEidit;
    /**
     * The filtered subset on screen, refilled in place by onRefresh; allListData holds the full
     * result of the last query.
     */
    private List<SingleBean> listData;
    private List<SingleBean> allListData;
    private GridLayoutManager gridLayoutManager;
    private CommonRecyAdapter<SingleBean> gridAdapter;
    private ItemTouchHelper touchHelper;
    /**
     * Kept parallel to selectList: each selected bean and its id as an int, passed together to the
     * delete, copy and move calls.
     */
    private List<SingleBean> selectList;
    private List<Integer> selectIds;
    /**
     * Query and filter state: wardrobe_type is fixed at 4, and groupName doubles as the album
     * filter in onRefresh.
     */
    private ReqInfo reqInfo;
    private SortDataBean moveGrou;
    /**
     * Built as a comma-prefixed id string in the delete confirmation, for example ids 5 and 9 give
     * ",5,9".
     */
    private String ids;
    /**
     * Group name from the "name" extra; an empty string means the view of all inspirations.
     */
    private String wardrobe_sort;
    /**
     * Which filter popup was last opened: 0 album, 1 season, 2 tag. It decides which filter
     * onResultLisener changes.
     */
    private int mItem;
    /**
     * Season terms (reasons) and tag terms (marks); when a list is non-empty, an item must contain
     * at least one of its terms.
     */
    private List<String> reasons = new ArrayList<>();
    private List<String> marks = new ArrayList<>();
    private boolean isRefresh;

    /**
     * A null or empty name opens the all-items view, where the album filter button is shown.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, AllInspireActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllInspireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first load so refresh events posted later by deleteWardrobe are
        // received; onDestroy unregisters.
        EventBus.getDefault().register(this);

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

        // Created here because the adapter built in initData reads reqInfo.screen, and getData
        // queries with it.
        reqInfo = new ReqInfo();
        reqInfo.wardrobe_type = 4;

        wardrobe_sort = getIntent().getStringExtra("name");
        // In a named group the group is fixed, so both wardrobe_sort and groupName are set, and
        // onRefresh then keeps only that group's items.
        if (StringUtils.isEmpty(wardrobe_sort)) {
            wardrobe_sort = "";
            binding.btnItem1.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("全部灵感");
        } else {
            binding.btnItem1.setVisibility(View.GONE);
            binding.tvTitle.setText(wardrobe_sort);
            reqInfo.wardrobe_sort = wardrobe_sort;
            reqInfo.groupName = wardrobe_sort;
        }

        // The spinner stays on until onRefresh finishes the first filtering pass.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh drops the season and tag filters. The album filter is reset only
                // in the all-items view, so a group page keeps its fixed group.
                reasons = new ArrayList<>();
                marks = new ArrayList<>();
                if (StringUtils.isEmpty(wardrobe_sort)){
                    reqInfo.groupName = "";
                }
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        // listData must exist before getData, since the adapter holds this same instance and
        // onRefresh clears and refills it.
        isShowEidit = false;
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        selectIds = new ArrayList<>();

        // Every handler bound below captures newPos, so clicks act on the item that was bound to
        // this cell.
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout layout1 = ((LinearLayout) holder.get(R.id.ll_view));
                LinearLayout layout2 = ((LinearLayout) holder.get(R.id.btn_select));
                ImageView image1 = ((ImageView) holder.get(R.id.iv_icon));
                ImageView image2 = ((ImageView) holder.get(R.id.iv_select));
                TextView tv_price = ((TextView) holder.get(R.id.tv_moeny));
                if (position < listData.size()) {
                    // Because position is below the size, newPos equals position; for example
                    // position 4 of 10 gives 4.
                    final int newPos = position % listData.size();
                    // The image is cropped to the cell first, then its corners are rounded with
                    // radius 32.
                    MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(32));
                    Glide.with(mContext).load(Config.HOST + listData.get(newPos).getImg_url())
                            .transform(multiTransformation)
                            .into(image1);

                    // The price label is shown only when reqInfo.screen is "2". INVISIBLE keeps
                    // its space so cell heights stay equal.
                    if ("2".equals(reqInfo.screen)) {
                        tv_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_price.setVisibility(View.INVISIBLE);
                    }

                    if (isShowEidit){
                        layout2.setVisibility(View.VISIBLE);
                    }else{
                        layout2.setVisibility(View.GONE);
                    }

                    // Selection state comes from membership in selectList, so it survives
                    // rebinding and scrolling.
                    if (selectList.contains(listData.get(newPos))) {
                        image2.setSelected(true);
                        layout1.setSelected(true);
                    }else{
                        image2.setSelected(false);
                        layout1.setSelected(false);
                    }

                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            VibratorUtil.instance().click();
                            SingleBean bean = listData.get(newPos);
                            if (selectList.contains(bean)) {
                                // Any deselection resets the select-all label, because the list
                                // can no longer be fully selected.
                                binding.tvSelect.setText("全选");
                                selectList.remove(bean);
                                // Boxing with Integer.valueOf calls List.remove(Object); an int
                                // argument would remove by index instead.
                                selectIds.remove(Integer.valueOf((int) bean.getId()));
                            } else {
                                selectIds.add((int)bean.getId());
                                selectList.add(bean);
                            }
                            binding.tvSelectNum.setText(selectList.size() + "");
                            // Redraws every cell so the markers and the count match selectList.
                            notifyDataSetChanged();
                        }
                    });

                    layout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In edit mode a tap on the cell toggles selection exactly like the
                            // marker does; otherwise it opens the item with type 4.
                            if (isShowEidit) {
                                SingleBean bean = listData.get(newPos);
                                if (selectList.contains(bean)) {
                                    binding.tvSelect.setText("全选");
                                    selectList.remove(bean);
                                    selectIds.remove(Integer.valueOf((int) bean.getId()));
                                } else {
                                    selectIds.add((int)bean.getId());
                                    selectList.add(bean);
                                }
                                binding.tvSelectNum.setText(selectList.size() + "");
                                notifyDataSetChanged();
                            } else {
                                APPDataInfo.startActivity(mContext, listData.get(newPos), 4);
                            }
                        }
                    });

                    layout1.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (touchHelper != null) {
                                touchHelper.startDrag(holder);
                            }
                            // Returns false, so the long press is not consumed once the drag has
                            // started.
                            return false;
                        }
                    });

                }
            }

            @Override
            public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                super.onItemMove(srcHolder, targetHolder);

                fromPosition = srcHolder.getAdapterPosition();
                toPosition = targetHolder.getAdapterPosition();
            }

            // When a drag ends, the moved item gets a create_time that places it between its
            // neighbours. The first slot gets the current time. The last slot gets the value at
            // toPosition minus 1000000. Any other slot gets the midpoint of its neighbours, for
            // example 3000000 and 1000000 give 2000000. A parse or index exception is caught and
            // ignored, and then no order update is sent.
            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                super.onItemClear(viewHolder);

                try {
                    SingleBean bean = listData.get(fromPosition);
                    if (fromPosition == 0) {
                        bean.setCreate_time(System.currentTimeMillis() + "");
                    } else if (fromPosition == listData.size() - 1) {
                        SingleBean bean2 = listData.get(toPosition);
                        bean.setCreate_time(Long.parseLong(bean2.getCreate_time()) - 1000000 + "");
                    } else {
                        SingleBean bean2 = listData.get(fromPosition + 1);
                        SingleBean bean3 = listData.get(fromPosition - 1);
                        bean.setCreate_time((Long.parseLong(bean2.getCreate_time()) + Long.parseLong(bean3.getCreate_time())) / 2 + "");
                    }

                    LogUtil.d("cccmove", "from:" + fromPosition + "  to:" + toPosition);
                    // Sends the new create_time of the moved bean through APPDataInfo.
                    APPDataInfo.updataExchangeOrder(bean);
                } catch (Exception e) {

                }

            }
        };

        // touchHelper is kept in a field because the long-press handler starts drags through it.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerview);

        gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(gridAdapter);
    }


    /**
     * Runs a synchronous database query, then filters. Used on create, on pull to refresh and on
     * the refresh event.
     */
    private void getData() {

        allListData = DBSingleUtil.queryAllSingle(reqInfo);
        onRefresh();
    }

    /**
     * Sends the selected beans and ids with type 4. The local rows are deleted only on a success
     * code, and the refresh event then reloads the grid.
     */
    private void deleteWardrobe() {
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int tag) {

                try {
                    String dataStr = resultData.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "deleteWardrobe:: " + dataStr);
                    JSONObject object = new JSONObject(dataStr);
                    String code = object.getString("code");

                    // Only code "1000" counts as success. Any other code leaves the data and
                    // selection as they are and only closes the dialog.
                    if ("1000".equals(code)) {
                        // The local rows are deleted on the callback thread before the selection
                        // is cleared in the posted runnable, so the loop sees the full selection.
                        for (SingleBean bean : selectList) {
                            DBSingleUtil.deleteData(bean);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                selectList.clear();
                                selectIds.clear();
                                binding.tvSelectNum.setText(selectList.size() + "");
                                // This event comes back to onEventBus, which calls getData and
                                // reloads from the database.
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_INSPIRE_REFRESH));
                            }
                        });

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after success, after another code and after an exception, so the
                // progress dialog is always closed on this path.
                DialogUtil.clsoeDialog();
            }

            @Override
            public void onFailure(int errorType, Request request, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }, selectList, selectIds, 4);

    }


    /**
     * Delivered on the main thread because getData ends in onRefresh, which updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {

        if (Config.EVENTBUS_UPDAT_INSPIRE_REFRESH.equals(eventBusInfo.getCode())) {
            getData();
        }
    }


    @Override
    public void onClick(View v) {

        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {//顶部导航-返回
            finish();

        } else if (id == R.id.btn_add) {
            // The current group and type 4 are stored in the static Config fields before the
            // picture popup opens.
            Config.SINGLE_SORT = wardrobe_sort;
            Config.KEY_PHONTH_TYPE = 4;
            PopWindowUtil.showSelectPicture(this, binding.btnAdd);

        } else if (id == R.id.btn_item1) {//专辑筛选
            // Each filter popup gets this activity as its listener, and clickItem records which
            // filter will be answered.
            PopWindowUtil.showInspire(this, binding.cancel, this);
            clickItem(0);

        } else if (id == R.id.btn_item2) {//季节筛选
            clickItem(1);
            PopWindowUtil.showSelectSeason(this, binding.cancel, this);

        } else if (id == R.id.btn_item3) {//标签筛选
            PopWindowUtil.showSelectMark(this, binding.cancel, this);
            clickItem(2);

        } else if (id == R.id.btn_delete) {//删除
            // If the selection is empty, confirming does nothing and no progress dialog is shown.
            DialogUtil.showDeleteDialog(this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object object) {

                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除搭配数据...");

                        ids = "";
                        for (SingleBean item : selectList) {
                            ids += "," + item.getId();
                        }

                        deleteWardrobe();
                    }


                }
            });

        } else if (id == R.id.btn_all_select) {//全选
            try {
                // Only the sizes are compared: if the counts match, all selections are cleared,
                // otherwise the selection is replaced by every visible item. With an empty grid
                // both are 0, so the clear branch runs.
                if (selectList.size() == listData.size()) {//取消全选
                    selectList.clear();
                    selectIds.clear();
                    binding.tvSelect.setText("全选");
                } else {
                    selectList.clear();
                    selectList.addAll(listData);
                    selectIds.clear();
                    for (SingleBean bean : listData) {
                        selectIds.add((int) bean.getId());
                    }
                    binding.tvSelect.setText("取消");
                }

                binding.tvSelectNum.setText(selectList.size() + "");
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.tv_right) {//顶部导航-编辑
            // Toggling edit mode shows or hides both bars and the add button. The selection is
            // cleared either way, so no stale selection stays behind when the markers are hidden.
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

        } else if (id == R.id.btn_copy) {//复制

            // Copy needs a selection. The chosen target group is passed with type "1".
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }

            PopWindowUtil.showSelectWardrobe2(this, binding.btnCopy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    String sort2 = (String) object;
                    updataSingleWardrobe(sort2, "", "", "1");
                }
            });

        } else if (id == R.id.btn_move) {//移动
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }

            // The shape of the result depends on Config.KEY_TYPE. With 1 it is a group name
            // String. Otherwise it is a String[] whose index 1 is the group. Empty choices are
            // ignored, and moves use type "4".
            PopWindowUtil.showMoveSingle(this, binding.btnCopy, "inspiration", new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    if (Config.KEY_TYPE == 1) {
                        String sort2 = (String) object;
                        if (!StringUtils.isEmpty(sort2)) {
                            updataSingleWardrobe(sort2, "", "", "4");
                        }
                    } else {
                        String[] group = (String[]) object;
                        if (!StringUtils.isEmpty(group[1])) {
                            updataSingleWardrobe("", group[1], "", "4");
                        }
                    }


                }
            });
        }
    }


    /**
     * The progress text depends on type: "1" means copy, anything else means move. The success
     * callback only shows a toast on the UI thread.
     */
    private void updataSingleWardrobe(final String sort, String group, String group_sort, String type) {

        if ("1".equals(type)) {
            DialogUtil.showProgress(this, "正在复制灵感...");
        } else {
            DialogUtil.showProgress(this, "正在移动灵感...");
        }

        if (!StringUtils.isEmpty(sort)) {
            // Stored in moveGrou only when a target sort is given. The call below computes its
            // argument again with a fresh getGroupSort call.
            moveGrou = this.getGroupSort(sort);//新分组的排序值
        }

        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                          ToastUtil.showLong("操作已成功");
                    }
                });
               
            }
        }, selectList, selectIds, getGroupSort(sort), null, sort, group, group_sort, type, 4);
    }

    /**
     * Merges the group_sort values of the selected items into the comma-separated data_value of an
     * "inspiration" sort record. It prefers the target record for sort and falls back to the
     * record named by the saved WARDROBE_TAG preference. Each value not already present is put at
     * the front, for example "a,b" with selected values "c" and "a" gives "c,a,b". It returns null
     * when nothing is selected or neither record exists.
     */
    private SortDataBean getGroupSort(String sort) {

        if (selectList.isEmpty()) {
            return null;
        }

        //更新 分组排序的集合
        final SortDataBean groupSort = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), "inspiration");
        final SortDataBean newGsort = DBUtil.queryOtherSort(sort, "inspiration");
        LogUtil.d("chb456", "group:: " + groupSort + " newGsort: " + newGsort);
        if (groupSort != null && newGsort != null) {

            String newValus = newGsort.getData_value();
            if (StringUtils.isEmpty(newValus)) {
                newValus = "";
            }

            for (SingleBean item2 : selectList) {
                // The presence test compares whole entries, so an existing "ab" does not count as
                // containing "a".
                if (item2 != null && !StringUtils.isEmpty(item2.getGroup_sort()) && !StringUtils.containsEntry(newValus, item2.getGroup_sort())) {
                    newValus = item2.getGroup_sort() + "," + newValus;
                }
            }

            // The user id is set on the record, which is returned to the caller and not stored by
            // this method.
            newGsort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
            newGsort.setData_value(newValus);

            LogUtil.d("chb456", "getGroupSort 11111::  newValue: " + newValus + "  " + newGsort.getWardrobe_name());
            return newGsort;
        } else if (groupSort != null && newGsort == null) {

            String newValus = groupSort.getData_value();
            if (StringUtils.isEmpty(newValus)) {
                newValus = "";
            }

            for (SingleBean item2 : selectList) {
                if (!StringUtils.isEmpty(item2.getGroup_sort()) && !StringUtils.containsEntry(newValus, item2.getGroup_sort())) {
                    newValus = item2.getGroup_sort() + "," + newValus;
                }
            }

            LogUtil.d("chb456", "getGroupSort 222222:newValue: " + newValus + "  " + groupSort.getWardrobe_name());
            groupSort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
            groupSort.setData_value(newValus);

            return groupSort;
        } else if (groupSort == null && newGsort != null) {

            String newValus = newGsort.getData_value();
            if (StringUtils.isEmpty(newValus)) {
                newValus = "";
            }

            for (SingleBean item2 : selectList) {
                if (!StringUtils.isEmpty(item2.getGroup_sort()) && !StringUtils.containsEntry(newValus, item2.getGroup_sort())) {
                    newValus = item2.getGroup_sort() + "," + newValus;
                }
            }

            LogUtil.d("chb456", "getGroupSort 333::  newValue: " + newValus + "  " + newGsort.getWardrobe_name());
            newGsort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
            newGsort.setData_value(newValus);

            return newGsort;
        }

        return null;
    }

    /**
     * Highlights exactly one of the three filter icons. Values outside 0 to 2 only set mItem.
     */
    private void clickItem(int i) {
        mItem = i;

        if (i == 0) {
            binding.ivIcon1.setSelected(true);
            binding.ivIcon2.setSelected(false);
            binding.ivIcon3.setSelected(false);
        } else if (i == 1) {
            binding.ivIcon2.setSelected(true);
            binding.ivIcon1.setSelected(false);
            binding.ivIcon3.setSelected(false);
        } else if (i == 2) {
            binding.ivIcon3.setSelected(true);
            binding.ivIcon2.setSelected(false);
            binding.ivIcon1.setSelected(false);
        }
    }

    /**
     * The popup result is read from index 1. An empty value resets that filter's label and clears
     * the filter. All icons are deselected first because the popup has closed.
     */
    @Override
    public void onResultLisener(Object object) {

        binding.ivIcon1.setSelected(false);
        binding.ivIcon2.setSelected(false);
        binding.ivIcon3.setSelected(false);

        String[] result = (String[]) object;

        if (mItem == 0) {
            if (StringUtils.isEmpty(result[1])) {
                binding.tvText1.setText("专辑筛选");
                reqInfo.groupName = "";
            } else {
                binding.tvText1.setText(result[1]);
                reqInfo.groupName = result[1];
            }

        } else if (mItem == 1) {
            if (StringUtils.isEmpty(result[1])) {
                binding.tvText2.setText("季节筛选");
                reasons.clear();
            } else {
                binding.tvText2.setText(result[1]);
                reasons.clear();

                // Multiple choices arrive joined by "/" and are split, trimmed and stripped of
                // empty pieces, for example "Spring / Summer" gives Spring and Summer. A single
                // value is kept as it is, untrimmed.
                if (result[1].contains("/")) {
                    String[] marks2 = result[1].split("/");
                    for (String text : marks2) {
                        if (!StringUtils.isEmpty(text)) {
                            reasons.add(text.trim());
                        }
                    }
                } else {
                    reasons.add(result[1]);
                }
            }
        } else if (mItem == 2) {
            if (StringUtils.isEmpty(result[1])) {
                binding.tvText3.setText("标签筛选");
                marks.clear();
            } else {
                binding.tvText3.setText(result[1]);
                marks.clear();

                if (result[1].contains("/")) {
                    String[] marks2 = result[1].split("/");
                    for (String text : marks2) {
                        if (!StringUtils.isEmpty(text)) {
                            marks.add(text.trim());
                        }
                    }
                } else {
                    marks.add(result[1]);
                }
            }
        }

        // Filters the cached allListData again without a new database query.
        onRefresh();
    }

    /**
     * An item is kept only if it passes every active filter. The album filter needs group_sort
     * equal to groupName. The season and tag filters need the item's reason or mark to contain any
     * one term as a substring, and a null field fails an active filter. With no active filter, all
     * items are copied.
     */
    private void onRefresh() {
        listData.clear();
        if (!allListData.isEmpty()) {
            if (StringUtils.isEmpty(reqInfo.groupName) && reasons.isEmpty() && marks.isEmpty()) {
                listData.addAll(allListData);
            } else {
                for (SingleBean item : allListData) {

                    if (!StringUtils.isEmpty(reqInfo.groupName)) {
                        if (!reqInfo.groupName.equals(item.getGroup_sort())) {
                            continue;
                        }
                    }

                    if (!reasons.isEmpty()) {
                        boolean result = false;
                        for (int i = 0; i < reasons.size(); i++) {
                            if (item.getReason() != null && item.getReason().contains(reasons.get(i))) {
                                result = true;
                            }
                        }

                        if (!result) {
                            continue;
                        }
                    }

                    if (!marks.isEmpty()) {
                        boolean result = false;
                        for (int i = 0; i < marks.size(); i++) {
                            if (item.getMark() != null && item.getMark().contains(marks.get(i))) {
                                result = true;
                            }
                        }

                        if (!result) {
                            continue;
                        }
                    }

                    listData.add(item);
                }
            }

        }


        if (StringUtils.isEmpty(wardrobe_sort)) {
            // The title shows the count of visible items, for example a group "Work" with 7 items
            // shows "Work（7）".
            binding.tvTitle.setText("全部灵感（" + listData.size() + "）");
        } else {
            binding.tvTitle.setText(wardrobe_sort + "（" + listData.size() + "）");
        }

        binding.refreshLayout.setRefreshing(false);
        // The adapter receives the same listData instance it was built with.
        gridAdapter.setData(listData);
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering before binding is nulled stops later events from reaching handlers
            // that use binding.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }

}
