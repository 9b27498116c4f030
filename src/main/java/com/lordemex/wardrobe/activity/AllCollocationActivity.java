/*
 * Shows a three-column grid of saved outfits (wardrobe type 2), loaded from the local database and
 * narrowed by occasion, season and tag filters, with an edit mode for selecting, deleting, copying
 * and moving items and drag-to-reorder. onCreate must run initView, then initData, then getData,
 * because getData reads reqInfo and the lists those steps create. getData keeps the full query
 * result in allListData, and onRefresh filters it into listData, which the adapter shows.
 * selectList and selectIds are kept in step as a pair by every selection path and feed the delete,
 * copy and move requests. An EventBus refresh event, which this activity also posts after a
 * delete, reloads the data.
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
import com.lordemex.wardrobe.databinding.ActivityAllCollocationBinding;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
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

public class AllCollocationActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private GridLayoutManager gridLayoutManager;
    private ActivityAllCollocationBinding binding;
    /**
     * The "name" intent extra, or "" when it is absent or empty; it drives the title, the query
     * and the sort passed on when adding an outfit.
     */
    private String wardrobe_sort;
    /**
     * allListData holds the unfiltered database result, and listData holds the filtered subset
     * that the adapter renders; listData is cleared and refilled in place, never replaced.
     */
    private List<SingleBean> listData, allListData;
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * isShowEidit is true while edit mode is on, which shows the per-item select buttons and
     * changes what a tap does.
     */
    private boolean isRefresh, isShowEidit;
    /**
     * Selected beans; selectIds holds the same items' ids cast to int, and every code path that
     * changes one list changes the other too.
     */
    private List<SingleBean> selectList;
    // 多选筛选
    private List<String> reasons = new ArrayList<>(), marks = new ArrayList<>();

    /**
     * Holds both the database query (wardrobe_type, wardrobe_sort) and the occasion filter
     * (groupName) that onRefresh applies.
     */
    private ReqInfo reqInfo;
    /**
     * Adapter positions of the last drag step, written by onItemMove and read when the drag ends
     * in onItemClear.
     */
    private int fromPosition, toPosition;
    /**
     * Merged occasion sort from getGroupSort; it is only reassigned when a non-empty sort is
     * given, so otherwise the value from an earlier call is sent.
     */
    private SortDataBean moveGrou;
    /**
     * Comma-prefixed id string built before a delete, e.g. ids 3 and 7 give ",3,7".
     */
    private String ids;
    private List<Integer> selectIds;
    /**
     * Which filter popup was opened last (0 occasion, 1 season, 2 tag); onResultLisener reads it
     * to decide where the returned value goes.
     */
    private int mItem;

    /**
     * Passes the sort name as the "name" extra; a null or empty name makes the screen show all
     * outfits under the generic title.
     */
    public static void start(Context mContext, String name) {
        Intent intent = new Intent(mContext, AllCollocationActivity.class);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCollocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration happens before the data loads and is undone in onDestroy; it lets
        // EVENTBUS_UPDAT_CHILD_REFRESH events, including the one posted after a delete, reload the
        // grid.
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();
    }

    /**
     * 初始化布局
     */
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

        // 筛选条件
        binding.tvText1.setText("场合筛选");
        binding.tvText2.setText("季节筛选");
        binding.tvText3.setText("标签筛选");
        binding.tvTitle.setText("全部搭配");

        reqInfo = new ReqInfo();
        // Type 2 selects outfits rather than single garments in the local query and in the
        // requests that use reqInfo.
        reqInfo.wardrobe_type = 2;
        wardrobe_sort = getIntent().getStringExtra("name");
        // With a name, the name becomes both the query sort and the initial occasion filter, so
        // only items whose group_sort equals it pass onRefresh until the filter is cleared.
        if (StringUtils.isEmpty(wardrobe_sort)) {
            wardrobe_sort = "";
            binding.tvTitle.setText("全部穿搭");
        } else {
            binding.tvTitle.setText(wardrobe_sort);
            reqInfo.wardrobe_sort = wardrobe_sort;
            reqInfo.groupName = wardrobe_sort;
        }

        // The spinner shows until the first onRefresh turns it off at the end of getData.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 清除筛选条件
                reasons = new ArrayList<>();
                marks = new ArrayList<>();

                // A pull-to-refresh also drops the occasion filter that came from the intent name,
                // though the query sort in reqInfo stays.
                reqInfo.groupName = "";
                binding.tvText1.setText("场合筛选");
                binding.tvText2.setText("季节筛选");
                binding.tvText3.setText("标签筛选");

                getData();
            }
        });



    }

    @Override
    protected void initData() {

        isShowEidit = false;
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        selectIds = new ArrayList<>();

        // The adapter is built on the listData instance itself, so the clear-and-refill in
        // onRefresh is what it renders.
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);

                // Guards against a position beyond the current list; within that guard newPos
                // always equals position, e.g. position 4 of 9 gives 4 % 9 = 4.
                if (position < listData.size()) {
                    int newPos = position % listData.size();
                    // Loads Config.HOST plus the item's img_url, center-cropped and then rounded
                    // with a 32-pixel corner radius.
                    Glide.with(mContext).load(Config.HOST + listData.get(newPos).getImg_url()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(32))).into(iv_icon);

                    // The price text only shows when reqInfo.screen is "2"; it is hidden with
                    // INVISIBLE, so it keeps its space in the cell.
                    if ("2".equals(reqInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                    } else {
                        tv_moeny.setVisibility(View.INVISIBLE);
                    }

                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }
                    // The check mark and cell highlight come from membership in selectList, so any
                    // change to the selection needs a notifyDataSetChanged to redraw.
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                        ll_view.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                        ll_view.setSelected(false);
                    }
                    // The select button works even outside edit mode, but it is only visible (not
                    // GONE) while isShowEidit is true.
                    btn_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            SingleBean bean = listData.get(newPos);
                            if (selectList.contains(bean)) {
                                // Unselecting any item resets the select-all label, since the list
                                // can no longer be fully selected.
                                binding.tvSelect.setText("全选");
                                selectList.remove(bean);
                                // Removal goes through Integer.valueOf so List.remove(Object)
                                // removes the id value; a bare int would call remove(int) and drop
                                // the element at that index.
                                selectIds.remove(Integer.valueOf((int) bean.getId()));
                            } else {
                                selectIds.add((int) bean.getId());
                                selectList.add(bean);
                            }
                            binding.tvSelectNum.setText(selectList.size() + "");
                            notifyDataSetChanged();
                        }
                    });

                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In edit mode a tap toggles selection just like the select button;
                            // otherwise it opens the item's detail through APPDataInfo with type
                            // 2.
                            if (isShowEidit) {
                                SingleBean bean = listData.get(newPos);
                                if (selectList.contains(bean)) {
                                    binding.tvSelect.setText("全选");
                                    selectList.remove(bean);
                                    selectIds.remove(Integer.valueOf((int) bean.getId()));
                                } else {
                                    selectIds.add((int) bean.getId());
                                    selectList.add(bean);
                                }
                                binding.tvSelectNum.setText(selectList.size() + "");

                                notifyDataSetChanged();

                            } else {
                                APPDataInfo.startActivity(mContext, listData.get(newPos), 2);
                            }
                        }
                    });
                    ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press starts a drag on this row; returning false leaves the
                            // event unconsumed.
                            if (touchHelper != null) {
                                touchHelper.startDrag(holder);
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Each drag step overwrites both positions, so after the drag only the last step's
                // source and target remain.
                super.onItemMove(source, target);
                fromPosition = source.getAdapterPosition();
                toPosition = target.getAdapterPosition();
            }

            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                // Runs when the drag ends: it gives the bean at fromPosition a new create_time
                // that places it among its neighbours, then sends that bean to
                // APPDataInfo.updataExchangeOrder.
                super.onItemClear(viewHolder);
                try {
                    SingleBean bean = listData.get(fromPosition);
                    // Position 0 gets the current time in milliseconds, which is larger than any
                    // earlier stored time.
                    if (fromPosition == 0) {
                        bean.setCreate_time(System.currentTimeMillis() + "");
                    } else if (fromPosition == listData.size() - 1) {
                        // The last position gets the create_time of the item at toPosition minus
                        // 1000000, e.g. 5000000 gives 4000000.
                        bean.setCreate_time((Long.parseLong(listData.get(toPosition).getCreate_time()) - 1000000) + "");
                    } else {
                        SingleBean before = listData.get(fromPosition + 1);
                        SingleBean after= listData.get(fromPosition - 1);
                        // A middle position gets the mean of the items on either side, e.g. 2000
                        // and 4000 give 3000; integer division drops any half.
                        bean.setCreate_time(((Long.parseLong(before.getCreate_time()) + Long.parseLong(after.getCreate_time())) / 2) + "");
                    }
                    LogUtil.d("cccmove", "from:" + fromPosition + "  to:" + toPosition);

                    APPDataInfo.updataExchangeOrder(bean);
                } catch (Exception e) {
                }
            }
        };

        SimpleItemTouchHelperCallback2 callback2 = new SimpleItemTouchHelperCallback2(gridAdapter);
        // touchHelper is assigned before the adapter is attached to the RecyclerView, so rows
        // bound later find it when long-pressed.
        touchHelper = new ItemTouchHelper(callback2);
        touchHelper.attachToRecyclerView(binding.recyclerview);
        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(gridAdapter);

    }

    private void getData() {
        // Reloads the full list from the local database for the current reqInfo, then re-applies
        // the in-memory filters; onRefresh calls isEmpty on this result.
        allListData = DBSingleUtil.queryAllSingle(reqInfo);
        onRefresh();
    }

    private ItemTouchHelper touchHelper;

    private void deleteWardrobe() {
        // Sends the selected beans and ids with type 2; only a JSON response whose "code" is
        // "1000" deletes the items locally and clears the selection.
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int requestCode) {
                try {
                    String res = result.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "deleteWardrobe:: " + res);
                    JSONObject jsonObject = new JSONObject(res);
                    if ("1000".equals(jsonObject.getString("code"))) {

                        // Local rows are removed before the refresh event is posted, so the reload
                        // triggered by that event no longer finds them.
                        for (SingleBean sb : selectList) {
                            DBSingleUtil.deleteData(sb);
                        }
                        // Selection and counter updates are posted to the UI thread; the refresh
                        // event reaches onEventBus on the main thread and reloads via getData.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                selectList.clear();
                                selectIds.clear();
                                binding.tvSelectNum.setText(selectList.size() + "");
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closed after the try block, so the progress dialog also closes when the code is
                // not "1000" or parsing throws; in those cases the selection is kept.
                DialogUtil.clsoeDialog();
            }

            @Override
            public void onFailure(int httpCode, Request request, int requestCode) {
                // On failure only the dialog closes, and the selection stays for a retry.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }, selectList, selectIds, 2);
    }

    /**
     * MAIN thread mode lets getData touch views directly whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        if (Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(event.getCode())) {
            // 刷新更新服装组合数据
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, then exactly one branch handles the view id and returns.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
            return;
        }
        if (id == R.id.btn_add) {
            // The current sort is put in the shared static Config.SINGLE_SORT before the image
            // editor opens, with null as its second argument.
            Config.SINGLE_SORT = wardrobe_sort;
            SpellImageActivity.start(this, null);
            return;
        }
        if (id == R.id.btn_item1) {
            // The three filter popups report back to this activity's onResultLisener; clickItem
            // records which filter is open so the result lands in the right field.
            PopWindowUtil.showSigleOccasion(this, binding.cancel, this);
            clickItem(0);
            return;
        }
        if (id == R.id.btn_item2) {
            clickItem(1);
            PopWindowUtil.showSelectSeason(this, binding.cancel, this);
            return;
        }
        if (id == R.id.btn_item3) {
            PopWindowUtil.showSelectMark(this, binding.cancel, this);
            clickItem(2);
            return;
        }
        if (id == R.id.btn_delete) {
            DialogUtil.showDeleteDialog(this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    // Confirming with nothing selected does nothing and shows no progress dialog.
                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除搭配数据...");
                        ids = "";
                        for (SingleBean singleBean : selectList) {
                            ids += ("," + singleBean.getId());
                        }
                        deleteWardrobe();
                    }
                }
            });
            return;
        }
        if (id == R.id.btn_all_select) {
            try {
                // Toggles: when every visible item is already selected (which also holds when both
                // lists are empty) the selection is cleared, otherwise it is replaced by all of
                // listData and selectIds is rebuilt to match.
                if (selectList.size() == listData.size()) {
                    selectList.clear();
                    selectIds.clear();
                    binding.tvSelect.setText("全选");
                } else {
                    selectList.clear();
                    selectList.addAll(listData);
                    selectIds.clear();
                    for (SingleBean sb : listData) {
                        selectIds.add((int) sb.getId());
                    }
                    binding.tvSelect.setText("取消");
                }
                binding.tvSelectNum.setText(selectList.size() + "");
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (id == R.id.tv_right) {
            try {
                // Switching edit mode either way shows or hides the bottom action bar, the top bar
                // and the add button, and always clears the selection.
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

            return;
        }
        if (id == R.id.btn_copy) {
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }
            // The popup returns the target sort name as a String, which is passed as sort with
            // operation "1" (copy).
            PopWindowUtil.showSelectWardrobe2(this, binding.btnCopy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    String sort = (String) result;
                    updataSingleWardrobe(sort, "", "", "1");
                }
            });
            return;
        }
        if (id == R.id.btn_move) {
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }
            // The result type depends on Config.KEY_TYPE: a String sort when it is 1, otherwise a
            // String[] whose index 1 is sent as sort2; an empty value skips the move, which is
            // operation "2".
            PopWindowUtil.showMoveSingle(this, binding.btnCopy, "occasion", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    // 移动分组
                    if (Config.KEY_TYPE == 1) {
                        String sort = (String) result;
                        if (!StringUtils.isEmpty(sort)) {
                            updataSingleWardrobe(sort, "", "", "2");
                        }
                    } else {
                        String[] sort = (String[]) result;
                        if (!StringUtils.isEmpty(sort[1])) {
                            updataSingleWardrobe("", sort[1], "", "2");
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows a copy or move progress message, merges group names into the target sort when sort is
     * given, and passes the selection and both sorts to APPDataInfo.updataSingleWardrobe with type
     * 2.
     */
    private void updataSingleWardrobe(String sort, String sort2, String create_time, String operation) {

        if ("1".equals(operation)) {
            DialogUtil.showProgress(this, "正在复制搭配...");
        } else {
            DialogUtil.showProgress(this, "正在移动搭配...");
        }
        if (!StringUtils.isEmpty(sort)) {
            moveGrou = getGroupSort(sort);
        }

        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                // The callback may arrive off the UI thread, so the toast is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("操作已成功");
                    }
                });
            }
        }, selectList, selectIds, moveGrou, null, sort, sort2, create_time, operation, 2);
    }


    /**
     * Returns null when nothing is selected or neither sort exists; otherwise returns the chosen
     * SortDataBean with its userid set to the stored user id and its data_value set to the merged
     * list.
     */
    private SortDataBean getGroupSort(String sort) {
        if (!selectList.isEmpty()) {

            // Looks up the "occasion" sort entries for the current wardrobe (read from the
            // WARDROBE_TAG preference) and for the target sort.
            SortDataBean sortDataBean1 = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), "occasion");
            SortDataBean sortDataBean2 = DBUtil.queryOtherSort(sort, "occasion");

            // Merges each selected item's group_sort into the comma list of the target sort. If
            // the target has none, the current wardrobe's sort is used instead. For example, "a,b"
            // plus group "c" gives "c,a,b". A name is not added again when it is already a whole
            // entry of the list.
            if (sortDataBean1 != null && sortDataBean2 != null) {
                // 原有大分组
                // 目标大分组
                String groups = sortDataBean2.getData_value();
                if (StringUtils.isEmpty(groups)) {
                    groups = "";
                }
                for (SingleBean sb : selectList) {
                    if (sb != null && !StringUtils.isEmpty(sb.getGroup_sort()) && !StringUtils.containsEntry(groups, sb.getGroup_sort())) {
                        groups = sb.getGroup_sort() + "," + groups;
                    }
                }
                sortDataBean2.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                sortDataBean2.setData_value(groups);
                return sortDataBean2;
            } else if (sortDataBean1 != null && sortDataBean2 == null) {
                // 原有大分组
                // 目标没有大分组
                String groups = sortDataBean1.getData_value();
                if (StringUtils.isEmpty(groups)) {
                    groups = "";
                }
                for (SingleBean sb : selectList) {
                    if (!StringUtils.isEmpty(sb.getGroup_sort()) && !StringUtils.containsEntry(groups, sb.getGroup_sort())) {
                        groups = sb.getGroup_sort() + "," + groups;
                    }
                }
                sortDataBean1.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                sortDataBean1.setData_value(groups);
                return sortDataBean1;
            } else if (sortDataBean1 == null && sortDataBean2 != null) {
                String groups = sortDataBean2.getData_value();
                if (StringUtils.isEmpty(groups)) {
                    groups = "";
                }
                for (SingleBean sb : selectList) {
                    if (!StringUtils.isEmpty(sb.getGroup_sort()) && !StringUtils.containsEntry(groups, sb.getGroup_sort())) {
                        groups = sb.getGroup_sort() + "," + groups;
                    }

                }
                sortDataBean2.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                sortDataBean2.setData_value(groups);
                return sortDataBean2;
            }
        }
        return null;
    }


    private void clickItem(int i) {
        // Highlights exactly one of the three filter icons; a value outside 0 to 2 only stores
        // mItem.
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

    @Override
    public void onResultLisener(Object result) {
        // All icon highlights are cleared once a popup returns; temp[1] holds the chosen text, and
        // an empty value resets that filter to its default label.
        binding.ivIcon1.setSelected(false);
        binding.ivIcon2.setSelected(false);
        binding.ivIcon3.setSelected(false);
        String[] temp = (String[]) result;
        // 场合分组
        if (mItem == 0) {
            if (StringUtils.isEmpty(temp[1])) {
                binding.tvText1.setText("场合筛选");
                // The occasion filter takes a single value that onRefresh compares with group_sort
                // for exact equality.
                reqInfo.groupName = "";
            } else {
                binding.tvText1.setText(temp[1]);
                reqInfo.groupName = temp[1];
            }
        } else if (mItem == 1) {
            // 季节
            if (StringUtils.isEmpty(temp[1])) {
                binding.tvText2.setText("季节筛选");
                reasons.clear();
            } else {
                // A new non-empty season or tag choice replaces the earlier ones.
                binding.tvText2.setText(temp[1]);
                reasons.clear();
                // 多选
                if (temp[1].contains("/")) {
                    // Multiple choices arrive joined by "/", e.g. "spring / summer" becomes
                    // ["spring", "summer"] after trimming, and empty pieces are skipped.
                    String[] split = temp[1].split("/");
                    for (String s : split) {
                        if (!StringUtils.isEmpty(s)) {
                            reasons.add(s.trim());
                        }
                    }
                } else {
                    reasons.add(temp[1]);
                }
            }
        } else if (mItem == 2) {
            // 标签
            if (StringUtils.isEmpty(temp[1])) {
                binding.tvText3.setText("标签筛选");
                marks.clear();
            } else {
                binding.tvText3.setText(temp[1]);
                marks.clear();
                // 多选
                if (temp[1].contains("/")) {
                    String[] split = temp[1].split("/");
                    for (String s : split) {
                        if (!StringUtils.isEmpty(s)) {
                            marks.add(s.trim());
                        }
                    }
                } else {
                    marks.add(temp[1]);
                }
            }
        }

        // Filters are re-applied to the cached allListData without a new database query.
        onRefresh();
    }

    /**
     * 按筛选条件刷新列表
     */
    private void onRefresh() {
        // The lists combine with AND across filters and OR within one: an item passes when its
        // group_sort equals groupName (if one is set), its reason contains any chosen season, and
        // its mark contains any chosen tag.
        listData.clear();
        if (!allListData.isEmpty()) {
            if (StringUtils.isEmpty(reqInfo.groupName) && reasons.isEmpty() && marks.isEmpty()) {
                listData.addAll(allListData);
            } else {
                for (SingleBean sb : allListData) {

                    if (!StringUtils.isEmpty(reqInfo.groupName) && !reqInfo.groupName.equals(sb.getGroup_sort())) {
                        // 存在筛选场合品名 场合品名不符合
                        continue;
                    }
                    // 存在筛选条件
                    if (!reasons.isEmpty()) {
                        boolean isCheck = false;
                        // 季节不符合则跳过
                        for (int i = 0; i < reasons.size(); i++) {
                            // Matching is by substring, so a reason of "summer,autumn" passes the
                            // filter ["summer"], and an item with a null reason never passes while
                            // a season filter is set.
                            if (sb.getReason() != null && sb.getReason().contains(reasons.get(i))) {
                                isCheck = true;
                            }
                        }
                        if (!isCheck) {
                            continue;
                        }
                    }
                    if (!marks.isEmpty()) {
                        boolean isCheck2 = false;
                        for (int i = 0; i < marks.size(); i++) {
                            if (sb.getMark() != null && sb.getMark().contains(marks.get(i))) {
                                isCheck2 = true;
                            }
                        }
                        if (!isCheck2) {
                            continue;
                        }
                    }
                    listData.add(sb);
                }
            }

        }
        // The title carries the count of items after filtering, e.g. five matches under a sort
        // named "work" show "work（5）".
        if (StringUtils.isEmpty(wardrobe_sort)) {
            binding.tvTitle.setText("全部穿搭（" + listData.size() + "）");
        } else {
            binding.tvTitle.setText(wardrobe_sort + "（" + listData.size() + "）");
        }
        binding.refreshLayout.setRefreshing(false);
        // The spinner stops and the adapter gets the refilled list, including when allListData is
        // empty and listData stays cleared.
        gridAdapter.setData(listData);
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering before binding is nulled keeps any later refresh event from reaching
            // getData, which uses binding.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
