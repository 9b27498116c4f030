/*
 * Shows the user's single clothing items from the local database in a three-column grid, limited
 * to one group when a "name" extra is passed. getData queries the database with requestInfo into
 * allListData, and onRefresh then runs LoadTask, which filters that list by the reason, colour and
 * mark lists off the UI thread and refills listData in place for the adapter. Edit mode lets cells
 * be selected into selectList and selectIds, which the delete, copy and move actions send on
 * through HttpManager and APPDataInfo. Filter popups report back through onResultLisener, routed
 * by the index clickItem stored, while EventBus refresh codes and swipe-to-refresh reload from the
 * database. Dragging a cell gives it a new create_time, which is sent through APPDataInfo.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
 * The activity is its own click listener for the toolbar and action buttons, and also the
 * ResultListener handed to the three filter popups, so onResultLisener must tell the popups apart
 * through mItem.
 */
public class AllSingleActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    /**
     * Set by clickItem to 0, 1 or 2 before a filter popup reports its result, and read by
     * onResultLisener to pick how the result object is cast.
     */
    private int mItem;//当前点击的筛选项

    private List<SingleBean> listData;//当前显示的衣物数据
    /**
     * Holds the latest database query result for requestInfo, before the in-memory reason, colour
     * and mark filters are applied. LoadTask reads it and never changes it.
     */
    private List<SingleBean> allListData;//全部的衣物数据
    /**
     * When true, cells show their select button and a tap toggles selection instead of opening the
     * item's detail page.
     */
    private boolean isShowEidit;//是否编辑状态
    /**
     * Kept in step with selectIds: every add or remove on one is mirrored on the other, and both
     * are cleared together.
     */
    private List<SingleBean> selectList;//选中的衣物
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * Target sort bean for a copy or move, from getGroupSort. It is reassigned only when
     * updataSingleWardrobe gets a non-empty groupName, and otherwise keeps its last value, which
     * is null before the first such call.
     */
    private SortDataBean moveGrou;
    /**
     * Child sort beans for a copy or move, from getChildSort, with the same reassignment rule as
     * moveGrou.
     */
    private List<SortDataBean> childSorts;
    /**
     * Ids of the selected items, stored as int after a cast from the long id.
     */
    private List<Integer> selectIds;
    private ActivityAllSingleBinding binding;
    /**
     * Group name from the launching intent, or "" for the all-items view. It sets the title,
     * scopes the query and picks which popup btn_item2 opens.
     */
    private String wardrobe_sort;
    private GridLayoutManager gridLayoutManager;
    /**
     * Only the most recent load runs to completion, because onRefresh cancels the previous task
     * before starting a new one.
     */
    private LoadTask loadTask;
    /**
     * Kept as a field so the long-click listener in each cell can start a drag on that cell's
     * holder.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Written by onItemMove on every drag step and read by onItemClear when the drag ends.
     */
    private int fromPosition;
    private int toPosition;
    /**
     * Built as a comma-prefixed id string when a delete is confirmed.
     */
    private String ids;
    /**
     * Query filter shared by getData, the cell binder (screen picks the label under each image)
     * and the popups, which read and update its fields.
     */
    private ReqInfo requestInfo;
    /**
     * The three filter lists come from the style popup and are replaced as whole lists, not
     * changed in place. An empty list means that filter is off.
     */
    private List<String> colors = new ArrayList<>();
    private List<String> reasons = new ArrayList<>();
    private List<String> marks = new ArrayList<>();

    /**
     * Opens this screen for one group. Passing an empty or null name shows every single item.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, AllSingleActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * The order matters: initView creates requestInfo, the adapter built in initData reads
     * requestInfo.screen when binding, and getData queries with requestInfo. EventBus is
     * registered here and unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllSingleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        //筛选条件
        requestInfo = new ReqInfo();
        requestInfo.wardrobe_type = 1;//单品衣柜
        // An empty or missing name leaves wardrobe_sort at "" and no group filter on requestInfo.
        wardrobe_sort = getIntent().getStringExtra("name");
        if (StringUtils.isEmpty(wardrobe_sort)) {
            wardrobe_sort = "";//全部衣物
            binding.tvTitle.setText("全部单品");
        } else {
            binding.tvTitle.setText(wardrobe_sort);
            // In a group view both wardrobe_sort and groupName are set to the same name, so the
            // query is limited to that group.
            requestInfo.wardrobe_sort = wardrobe_sort;//筛选分组
            requestInfo.groupName = wardrobe_sort;
        }
        // The spinner stays on until LoadTask.onPostExecute turns it off.
        binding.refreshLayout.setRefreshing(true);
        // A swipe re-runs the database query as well as the in-memory filters.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        // The adapter is created on listData, which is later cleared and refilled in place so that
        // this reference stays valid.
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(final CommonRecyAdapter<SingleBean>.ViewHolder holder, final int position1) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);
                // Skips binding for any position past the end of listData.
                if (position1 < listData.size()) {
                    //不重复取数据
                    final int newPos = position1 % listData.size();
                    // The stored image path is relative and is prefixed with Config.HOST. The
                    // picture is centre-cropped with corners rounded by 32 pixels.
                    Glide.with(mContext).load(Config.HOST + listData.get(newPos).getImg_url())
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(32)))
                            .into(iv_icon);
                    tv_moeny.setVisibility(View.VISIBLE);
                    // The label under each image depends on the sort code: "0" shows the creation
                    // date, "1" the wear count, "2" the price, "3" the purchase date, and any
                    // other value, including null or "-1", hides it.
                    if ("0".equals(requestInfo.screen)) {
                        //添加时间排序
                        tv_moeny.setVisibility(View.VISIBLE);
                        // create_time is kept as a string of epoch milliseconds and parsed here. A
                        // non-numeric value throws NumberFormatException while the cell is being
                        // bound.
                        tv_moeny.setText(DateUtil.getDateToString(Long.parseLong(listData.get(newPos).getCreate_time()), DateUtil.pattern2));
                    } else if ("1".equals(requestInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        tv_moeny.setText(listData.get(newPos).getTrynum() + "次");
                    } else if ("2".equals(requestInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(listData.get(newPos).getPrice() + ""))
                            tv_moeny.setText("¥" + listData.get(newPos).getPrice());
                        else
                            tv_moeny.setText("¥--");
                    } else if ("3".equals(requestInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(listData.get(newPos).getBuy_time())) {
                            tv_moeny.setText(listData.get(newPos).getBuy_time());
                        } else {
                            tv_moeny.setText("--");
                        }
                    } else {
                        tv_moeny.setVisibility(View.GONE);
                    }
                    LogUtil.d("chb111", "-isShowEidit----" + isShowEidit);
                    // The select button is shown only in edit mode, and its visibility is reset on
                    // every bind because views are recycled.
                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }
                    // The checkbox and the cell background both show selected for items found in
                    // selectList.
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                        ll_view.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                        ll_view.setSelected(false);
                    }
                    // Toggles this item in both selection lists. Integer.valueOf makes List.remove
                    // take the object overload instead of removing by index. Deselecting resets
                    // the all-select label, since not everything is selected any more.
                    btn_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SingleBean info = listData.get(newPos);
                            if (selectList.contains(info)) {
                                binding.tvSelect.setText("全选");
                                selectList.remove(info);
                                selectIds.remove(Integer.valueOf((int) info.getId()));
                            } else {
                                selectIds.add((int) info.getId());
                                selectList.add(info);
                            }
                            binding.tvSelectNum.setText(selectList.size() + "");
                            notifyDataSetChanged();
                        }
                    });
                    // In edit mode a tap does the same toggle as the select button. Otherwise it
                    // opens the item through APPDataInfo with type 1.
                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isShowEidit) {
                                SingleBean info = listData.get(newPos);
                                if (selectList.contains(info)) {
                                    binding.tvSelect.setText("全选");
                                    selectList.remove(info);
                                    selectIds.remove(Integer.valueOf((int) info.getId()));
                                } else {
                                    selectIds.add((int) info.getId());
                                    selectList.add(info);
                                }
                                binding.tvSelectNum.setText(selectList.size() + "");
                                notifyDataSetChanged();
                            } else {
                                LogUtil.d("chb111", "-getCreate_time----" + listData.get(newPos).getCreate_time());
                                APPDataInfo.startActivity(mContext, listData.get(newPos), 1);
                            }
                        }
                    });
                    // A long press starts a manual drag through touchHelper. Returning false
                    // leaves the long click unconsumed.
                    ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (touchHelper != null) {
                                touchHelper.startDrag(holder);
                            }
                            return false;
                        }
                    });
                }
            }

            // Runs for each step of a drag, so after a multi-step drag the two fields hold the
            // positions of the last step only.
            @Override
            public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                super.onItemMove(srcHolder, targetHolder);
                fromPosition = srcHolder.getAdapterPosition();
                toPosition = targetHolder.getAdapterPosition();
            }

            // Runs when the dragged cell is released. It gives the item at fromPosition a new
            // create_time worked out from its position, then sends that item through
            // APPDataInfo.updataExchangeOrder.
            @Override
            public void onItemClear(RecyclerView.ViewHolder holder) {
                super.onItemClear(holder);
                //计算调整拖动过排序后数值
                try {
                    //拖动后Item列表
                    SingleBean mCurrent = listData.get(fromPosition);
                    if (fromPosition == 0) {
                        //如果放到第一个位置，使用当前时间戳
                        mCurrent.setCreate_time(System.currentTimeMillis() + "");
                    } else if (fromPosition == (listData.size() - 1)) {
                        //如果放到最后一个位置，使用上一个的时间戳-1000000
                        mCurrent.setCreate_time((Long.parseLong(listData.get(toPosition).getCreate_time()) - 1000000) + "");
                    } else {
                        //如果放到中间位置，则使用相邻位置数据的时间戳取中间值
                        SingleBean mNext = listData.get(fromPosition + 1);
                        SingleBean mLest = listData.get(fromPosition - 1);
                        // Halves the sum of the two neighbours' times, with integer division. For
                        // example, 3000 and 1000 give 2000, and 3001 and 1000 also give 2000
                        // because the remainder is dropped.
                        long orderNum = (Long.parseLong(mNext.getCreate_time()) + Long.parseLong(mLest.getCreate_time())) / 2;
                        mCurrent.setCreate_time(orderNum + "");
                    }
                    LogUtil.d("cccmove", "from:" + fromPosition + "  to:" + toPosition);
                    //上传数据库
                    APPDataInfo.updataExchangeOrder(mCurrent);
                } catch (Exception e) {
                }
            }
        };
        //滑动排序
        SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerview);
        // Three cells per row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(gridAdapter);
    }

    /**
     * @description 获取数据
     */
    private void getData() {
        //根据分类查询并获取当前最新的数据
        allListData = DBSingleUtil.queryAllSingle(requestInfo);
        onRefresh();
    }

    /**
     * Runs on the main thread. Both refresh codes trigger a full reload, including the one
     * deleteWardrobe posts after a delete succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(info.getCode())) {
            getData();//更新衣物分类后刷新数据
        } else if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode())) {
            getData();//更新衣物分类后刷新数据
        }
    }

    @Override
    public void onClick(View v) {
        // Every button in this listener vibrates before its action runs.
        VibratorUtil.instance().click();//震动
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        } else if (i == R.id.btn_add) {
            // Static Config fields pass the item type and the current group to the picture picker,
            // so a new item is added to the group being viewed.
            Config.KEY_PHONTH_TYPE = 1;//选择单品
            Config.SINGLE_SORT = wardrobe_sort;//添加时，带上当前衣柜的分类
            PopWindowUtil.showSelectPicture(AllSingleActivity.this, binding.btnAdd);
        } else if (i == R.id.btn_item1) {
            // The popup gets the current sort code as an int so it can mark it. clickItem(0) sets
            // mItem so that the popup's result goes to the sort case.
            PopWindowUtil.showSigleSort(this, binding.cancel, Integer.parseInt(requestInfo.screen), this);
            clickItem(0);
        } else if (i == R.id.btn_item2) {
            clickItem(1);
            // The all-items view opens the group picker. A group view opens the child picker for
            // that group, marked with the current child or with "全部" when none is chosen.
            if (StringUtils.isEmpty(wardrobe_sort)) {
                PopWindowUtil.showSelectSort(AllSingleActivity.this, binding.cancel, 0, this);
            } else {
                if (StringUtils.isEmpty(requestInfo.childName)) {
                    PopWindowUtil.showSelectSort(AllSingleActivity.this, binding.cancel, wardrobe_sort, "全部", this);
                } else {
                    PopWindowUtil.showSelectSort(AllSingleActivity.this, binding.cancel, wardrobe_sort, requestInfo.childName, this);
                }
            }
        } else if (i == R.id.btn_item3) {
            // The style popup's result arrives as three lists, handled by case 2 of
            // onResultLisener.
            PopWindowUtil.showSelectStyle(AllSingleActivity.this, binding.cancel, this);
            clickItem(2);
        } else if (i == R.id.btn_delete) {
            // If ids 5 and 9 are selected, ids becomes ",5,9". A confirmed dialog does nothing
            // when the selection is empty.
            DialogUtil.showDeleteDialog(this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除单品数据...");
                        ids = "";
                        for (SingleBean info : selectList) {
                            ids = ids + "," + info.getId();
                        }
                        deleteWardrobe();
                    }
                }
            });
        } else if (i == R.id.btn_all_select) {
            try {
                // Compares counts only. When every visible item is selected, a press clears the
                // selection. Otherwise the selection is replaced by every item now in listData and
                // the label switches to "取消".
                if (selectList.size() == listData.size()) {
                    selectList.clear();
                    selectIds.clear();
                    binding.tvSelect.setText("全选");
                } else {
                    selectList.clear();
                    selectList.addAll(listData);
                    selectIds.clear();
                    for (SingleBean info : listData) {
                        selectIds.add((int) info.getId());
                    }
                    binding.tvSelect.setText("取消");
                }
                binding.tvSelectNum.setText(selectList.size() + "");
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.tv_right) {
            try {
                // Entering or leaving edit mode always clears the selection, and the add button is
                // hidden while editing.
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
        } else if (i == R.id.btn_copy) {
            //复制到衣柜
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }
            PopWindowUtil.showSelectWardrobe2(this, binding.btnCopy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    String name = (String) o;
                    updataSingleWardrobe(name, "", "", "1");//1：复制    2：移动
                }
            });
        } else if (i == R.id.btn_move) {
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }
            //移动到分类弹框
            PopWindowUtil.showMoveSingle(AllSingleActivity.this, binding.btnCopy, "wardrobe_sort", new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    String result = (String) obj;
                    if (StringUtils.isEmpty(result)) {
                        return;
                    }
                    if (Config.KEY_TYPE == 1) {//大类分组
                        updataSingleWardrobe(result, "", "", "2");//1：复制    2：移动
                    } else {
                        if (result.contains(">")) {
                            updataSingleWardrobe("", result.split(">")[0], result.split(">")[1], "2");//1：复制    2：移动
                        } else {
                            updataSingleWardrobe("", result, "", "2");//1：复制    2：移动
                        }
                    }
                }
            });
        }
    }

    /**
     * All three filter icons are cleared first, and mItem then decides how obj is cast and read.
     */
    @Override
    public void onResultLisener(Object obj) {
        binding.ivIcon1.setSelected(false);
        binding.ivIcon2.setSelected(false);
        binding.ivIcon3.setSelected(false);
        switch (mItem) {
            case 0://筛选
                String[] list1 = (String[]) obj;
                // obj is expected to be {sort code, label}. For example, {"2", label} sets screen
                // to "2", so cells show prices after the reload. An empty label resets screen to
                // "-1", which hides the cell labels.
                if (list1 != null && list1.length > 1) {
                    if (!StringUtils.isEmpty(list1[1])) {
                        binding.tvText1.setText(list1[1]);
                        requestInfo.screen = list1[0];
                    } else {
                        binding.tvText1.setText("排序筛选");
                        requestInfo.screen = "-1";
                    }
                }
                getData();
                break;
            case 1://子分类
                String grou = (String) obj;
                LogUtil.d("chb111", "------信息-------" + grou);
                // In the all-items view "A>B" sets group A and child B, and a plain name sets the
                // group and clears the child. In a group view only childName changes, with "全部"
                // meaning every child.
                if (!StringUtils.isEmpty(grou)) {
                    if (StringUtils.isEmpty(wardrobe_sort)) {
                        binding.tvText2.setText(grou);
                        if (grou.contains(">")) {
                            requestInfo.groupName = grou.split(">")[0];
                            requestInfo.childName = grou.split(">")[1];
                        } else {
                            requestInfo.groupName = grou;
                            requestInfo.childName = "";
                        }
                    } else {
                        if ("全部".equals(grou)) {
                            requestInfo.childName = "";
                        } else {
                            requestInfo.childName = grou;
                        }
                    }
                } else {
                    binding.tvText2.setText("分类筛选");
                    requestInfo.groupName = "";
                    requestInfo.childName = "";
                }
                getData();
                break;
            case 2://类型
                // The three lists are read in the order reasons, colours, marks. Since they are
                // applied in memory, onRefresh is enough and no new query runs. An empty result
                // turns all three filters off and re-queries.
                List<List<String>> list3 = (List<List<String>>) obj;
                if (list3 != null && !list3.isEmpty()) {
                    reasons = list3.get(0);
                    colors = list3.get(1);
                    marks = list3.get(2);
                    onRefresh();
                } else {
                    reasons = new ArrayList<>();
                    colors = new ArrayList<>();
                    marks = new ArrayList<>();
                    getData();
                }
                break;
        }
    }

    /**
     * Records which popup is open and highlights only its icon. A value outside 0 to 2 sets mItem
     * without changing any icon.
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
     * AsyncTask does not call onPostExecute for a cancelled task, so an older load that finishes
     * late cannot overwrite the newer result.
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
     * Reads allListData and the three filter lists off the UI thread and hands the filtered list
     * to onPostExecute on the UI thread.
     */
    private final class LoadTask extends AsyncTask<String, Void, List<SingleBean>> {
        @Override
        protected List<SingleBean> doInBackground(String... args) {
            // The filtered items are collected in a new list here. listData, which the adapter was
            // built with, is refilled on the UI thread in onPostExecute.
            List<SingleBean> result = new ArrayList<>();
            try {
                // An item without a season, color or tag fails that filter. A null allListData
                // throws, and the outer catch leaves listData empty.
                if (!allListData.isEmpty()) {
                    if (reasons.isEmpty() && colors.isEmpty() && marks.isEmpty()) {
                        result.addAll(allListData);
                    } else {
                        // Within each list one substring match is enough, but an item must pass
                        // every non-empty list. For example, with reasons {"a","b"} and marks
                        // {"x"}, an item with reason "a,c" and mark "y" is dropped.
                        boolean reaCh = false;
                        boolean colCh = false;
                        boolean marCh = false;
                        for (SingleBean bean : allListData) {
                            // The flags are reset for each item, so a match on one item never
                            // carries over to the next.
                            reaCh = false;
                            colCh = false;
                            marCh = false;
                            //原因匹配
                            if (!reasons.isEmpty()) {
                                for (int i = 0; i < reasons.size(); i++) {
                                    if (bean.getReason() != null && bean.getReason().contains(reasons.get(i))) {
                                        reaCh = true;
                                    }
                                }
                                // continue skips the colour and mark checks once the reason check
                                // fails.
                                if (!reaCh) {
                                    continue;
                                }
                            }
                            //颜色匹配
                            if (!colors.isEmpty()) {
                                for (int i = 0; i < colors.size(); i++) {
                                    // Only the item's colour is upper-cased, so an item colour
                                    // "ff0000" matches the filter value "FF0000" but not "ff0000".
                                    if (bean.getColor() != null && bean.getColor().toUpperCase().contains(colors.get(i))) {
                                        colCh = true;
                                    }
                                }
                                if (!colCh) {
                                    continue;
                                }
                            }
                            //标签匹配
                            if (!marks.isEmpty()) {
                                for (int i = 0; i < marks.size(); i++) {
                                    if (bean.getMark() != null && bean.getMark().contains(marks.get(i))) {
                                        marCh = true;
                                    }
                                }
                                if (!marCh) {
                                    continue;
                                }
                            }
                            result.add(bean);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<SingleBean> model) {
            listData.clear();
            listData.addAll(model);
            if (StringUtils.isEmpty(wardrobe_sort)) {
                binding.tvTitle.setText("全部单品（" + listData.size() + "）");
            } else {
                binding.tvTitle.setText(wardrobe_sort + "（" + listData.size() + "）");
            }
            binding.refreshLayout.setRefreshing(false);
            gridAdapter.setData(listData);
        }
    }

    /**
     * @description 删除衣物数据
     */
    private void deleteWardrobe() {
        long time = System.currentTimeMillis();
        LogUtil.d(Config.LOG_CODE, "--------删除操作---111----" + time);
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int index) {
                try {
                    String s = result.getDataStr();
                    JSONObject obj = new JSONObject(s);
                    String code = obj.getString("code");
                    LogUtil.d(Config.LOG_CODE, "--deleteWardrobe---" + s);
                    // The timing logs show the elapsed milliseconds since the request started.
                    long time2 = System.currentTimeMillis();
                    LogUtil.d(Config.LOG_CODE, "--------删除操作--2222-----" + (time2 - time));
                    if ("1000".equals(code)) {
                        //删除本地数据
                        for (SingleBean info : selectList) {
                            DBSingleUtil.deleteData(info);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                // the deleted items leave the selection, so a later copy or move does not send them
                                selectList.clear();
                                selectIds.clear();
                                binding.tvSelectNum.setText("0");
                                //通知刷新单品
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_CHILD_REFRESH));
                            }
                        });
                        long time3 = System.currentTimeMillis();
                        LogUtil.d(Config.LOG_CODE, "--------删除操作--333-----" + (time3 - time));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();
            }

            // On failure only the progress dialog is closed, and the selection is kept for a
            // retry.
            @Override
            public void onFailure(int code, Request request, int index) {
                AllSingleActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }, selectList, selectIds, 1);
    }

    /**
     * Type "1" copies and type "2" moves. Sort beans are worked out only when groupName is
     * non-empty, that is for copies and whole-group moves. A move into a child passes "" and
     * reuses whatever moveGrou and childSorts hold from before. The success toast is posted to the
     * UI thread because the callback thread is not fixed here.
     */
    private void updataSingleWardrobe(String groupName, String groupName1, String childName, String type) {
        //type：1 复制    2 移动
        if ("1".equals(type)) {
            DialogUtil.showProgress(this, "正在复制单品...");
        } else {
            DialogUtil.showProgress(this, "正在移动单品...");
        }
        if (!StringUtils.isEmpty(groupName)) {
            //查找存储重复的数据
            moveGrou = getGroupSort(groupName);
            childSorts = getChildSort(groupName);
        }
        //添加数据
        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                AllSingleActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("操作已成功");
                    }
                });
            }
        }, selectList, selectIds, moveGrou, childSorts, groupName, groupName1, childName, type, 1);

    }

    /**
     * @param sort 移动到的分类名字
     * @description 找出分组数据相同的，条件：大类名，用户id  (用于移动或复制到其他分组，判断数据库是否存在，如果存在就取出覆盖)
     */
    private SortDataBean getGroupSort(String sort) {
        // Merges the group_sort values of the selected items into the comma-separated data_value
        // of the target sort bean, or of the current wardrobe's bean if the target is missing. New
        // values are put first, e.g. "A," plus group "B" gives "B,A,". The check compares whole
        // comma-separated entries. Returns null when nothing is selected or neither bean exists.
        if (!selectList.isEmpty()) {
            // oldBean is the "wardrobe_sort" record of the wardrobe named by the WARDROBE_TAG
            // preference, and addBean is the record of the target wardrobe.
            SortDataBean oldBean = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), "wardrobe_sort");
            SortDataBean addBean = DBUtil.queryOtherSort(sort, "wardrobe_sort");
            if (oldBean != null && addBean != null) {
                //存在覆盖
                String data_value = addBean.getData_value();
                if (StringUtils.isEmpty(data_value)) {
                    data_value = "";
                }
                for (SingleBean info : selectList) {
                    if (info != null && !StringUtils.isEmpty(info.getGroup_sort())) {
                        //筛选大类数据
                        if (!StringUtils.containsEntry(data_value, info.getGroup_sort())) {
                            data_value = info.getGroup_sort() + (",") + data_value;
                        }
                    }
                }
                // Every returned bean is stamped with the user id from preferences before it is
                // handed to APPDataInfo.
                addBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                addBean.setData_value(data_value);
                return addBean;
            } else if (oldBean != null && addBean == null) {
                //新增分类，返回复制到的数据
                String data_value = oldBean.getData_value();
                if (StringUtils.isEmpty(data_value)) {
                    data_value = "";
                }
                for (SingleBean info : selectList) {
                    if (!StringUtils.isEmpty(info.getGroup_sort())) {
                        //筛选大类数据
                        if (!StringUtils.containsEntry(data_value, info.getGroup_sort())) {
                            data_value = info.getGroup_sort() + (",") + data_value;
                        }
                    }
                }
                oldBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                oldBean.setData_value(data_value);
                return oldBean;
            } else if (oldBean == null && addBean != null) {
                //旧分类，返回复制到的数据
                String data_value = addBean.getData_value();
                if (StringUtils.isEmpty(data_value)) {
                    data_value = "";
                }
                for (SingleBean info : selectList) {
                    if (!StringUtils.isEmpty(info.getGroup_sort())) {
                        //筛选大类数据
                        if (!StringUtils.containsEntry(data_value, info.getGroup_sort())) {
                            data_value = info.getGroup_sort() + (",") + data_value;
                        }
                    }
                }
                addBean.setData_value(data_value);
                addBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                return addBean;
            }
        }
        return null;
    }

    /**
     * @description 找出子类数据相同的，条件：大类名，子类名，用户id  (用于移动或复制到其他分组，判断数据库是否存在，如果存在就取出覆盖)
     */
    private List<SortDataBean> getChildSort(String sort) {
        List<SortDataBean> listChild = new ArrayList<>();
        if (!selectList.isEmpty()) {
            for (SingleBean info : selectList) {
                if (info != null) {
                    SortDataBean oldBean = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), info.getGroup_sort());
                    SortDataBean addBean = DBUtil.queryOtherSort(sort, info.getGroup_sort());
                    if (oldBean != null && addBean != null) {
                        //存在覆盖
                        String data_value = addBean.getData_value();
                        if (StringUtils.isEmpty(data_value)) {
                            data_value = "";
                        }
                        if (!StringUtils.isEmpty(info.getChild_sort())) {
                            // This is a plain substring check, so data_value "Tshirt," already
                            // counts as containing "shirt" and "shirt" is not added.
                            if (!data_value.contains(info.getChild_sort())) {
                                data_value = info.getChild_sort() + (",") + data_value;
                            }
                        }
                        addBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        addBean.setData_value(data_value);
                        listChild.add(addBean);
                    } else if (oldBean == null && addBean != null) {
                        //新增分类，返回复制到的数据
                        String data_value = addBean.getData_value();
                        if (StringUtils.isEmpty(data_value)) {
                            data_value = "";
                        }
                        if (!StringUtils.isEmpty(info.getChild_sort())) {
                            if (!data_value.contains(info.getChild_sort())) {
                                data_value = info.getChild_sort() + (",") + data_value;
                            }
                        }
                        addBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        addBean.setData_value(data_value);
                        listChild.add(addBean);
                    } else if (oldBean != null && addBean == null) {
                        //旧分类，返回复制到的数据
                        String data_value = oldBean.getData_value();
                        if (StringUtils.isEmpty(data_value)) {
                            data_value = "";
                        }
                        if (!StringUtils.isEmpty(info.getChild_sort())) {
                            if (!data_value.contains(info.getChild_sort())) {
                                data_value = info.getChild_sort() + (",") + data_value;
                            }
                        }
                        oldBean.setData_value(data_value);
                        oldBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        listChild.add(oldBean);
                    }

                }
            }
        }
        return listChild;
    }


    /**
     * Unregistering stops refresh events from reaching the destroyed activity. Cancelling an
     * unfinished LoadTask keeps its onPostExecute from running after binding has been set to null.
     */
    @Override
    public void onDestroy() {
        // 销毁EventBus接口
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        binding = null;
        super.onDestroy();
    }
}
