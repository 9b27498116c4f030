/*
 * Shows the items of one wardrobe category, named by the "name" extra, in a three-column grid
 * where the user can drag items to reorder them, enter an edit mode to tick items and delete them
 * on the server, or open SpellImageActivity to add one. getData loads the list with reqInfo on
 * create and again whenever a refresh EventBusInfo arrives. The adapter's bind code reads the
 * shared fields listData, selectList and isShowEidit directly, so each change to them is followed
 * by a full adapter refresh. Each drag step is reported through APPDataInfo.updataExchangeOrder.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.greendao.SingleBean;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.response.WardrobeSortInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 衣橱单品排序
 */
public class CollocationSortActivity extends BaseActivity implements View.OnClickListener {

    private GridLayoutManager gridLayoutManager;
    /**
     * Built in initData over listData; onItemMove reads fromPosition and toPosition from it, and
     * SimpleItemTouchHelperCallback2 drives it during drags.
     */
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * Replaced as a whole by getData and shrunk in place by deleteWardrobe; the adapter closure
     * reads this field, so after a replacement it binds the new list.
     */
    private List<SingleBean> listData;
    /**
     * Items ticked in edit mode. Membership uses List.contains, so it depends on
     * SingleBean.equals.
     */
    private List<SingleBean> selectList;
    @BindView(R.id.btn_add)
    ImageView btn_add;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.btn_all_select)
    LinearLayout btn_all_select;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.btn_delete)
    LinearLayout btn_delete;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.rlItem)
    LinearLayout rlItem;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Comma-joined ids of the ticked items, built in onClick just before deleteWardrobe sends it.
     */
    private String ids;
    /**
     * Started by a long press on an item; stays null until initData creates it, which the
     * long-press handler checks for.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Adapter positions of the last swapped pair, overwritten on every move step.
     */
    private int fromPosition;
    private int toPosition;
    /**
     * Category name from the "name" extra; used as the title, as the request filter and as
     * Config.SINGLE_SORT when adding.
     */
    private String wardrobe_sort;
    private ReqInfo reqInfo;
    /**
     * When true, each cell shows its select button and the bottom bar rlItem is visible.
     */
    private boolean isShowEidit;
    private int mItem;

    /**
     * The string becomes the "name" extra that initView reads as the category.
     */
    public static void start(Context context, String s) {
        Intent intent = new Intent(context, CollocationSortActivity.class);
        intent.putExtra("name", s);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_sort);
        // Binding must follow setContentView, because the view fields are looked up in the
        // window's views; initView uses them next.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // initView fills reqInfo and initData builds the lists and adapter before getData sends
        // reqInfo and its answer replaces listData.
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        btn_all_select.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        // A missing extra gives null here, which is then both the title and the request filter.
        wardrobe_sort = getIntent().getStringExtra("name");
        tv_title.setText(wardrobe_sort);
        reqInfo = new ReqInfo();
        reqInfo.wardrobe_sort = wardrobe_sort;
    }

    @Override
    protected void initData() {

        isShowEidit = false;
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        // The anonymous adapter binds each cell from listData and forwards drag swaps; it holds
        // listData only at construction, so later replacements are pushed with setData.
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout itemLayout = (LinearLayout) holder.get(R.id.ll_view);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);
                if (position < listData.size()) {
                    // Since position is already below the size, the modulo returns it unchanged,
                    // e.g. position 4 with 6 items gives newPos 4.
                    int newPos = position % listData.size();
                    Glide.with(mContext).load(Config.HOST + listData.get(newPos).getImg_url()).into(iv_icon);

//                设置价格
                    tv_moeny.setText("¥ " + listData.get(newPos).getPrice());

                    // The price text is set and then hidden, so the cell shows no price.
                    tv_moeny.setVisibility(View.GONE);
                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }
                    //选择
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                    }

                    btn_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            // Unticking resets the select-all label, since the set is no longer
                            // complete; ticking the last item does not switch the label.
                            if (selectList.contains(listData.get(newPos))) {
                                tv_select.setText("全选");
                                selectList.remove(listData.get(newPos));
                            } else {
                                selectList.add(listData.get(newPos));
                            }
                            // Rebinds every cell so each tick mark matches selectList.
                            notifyDataSetChanged();
                        }
                    });

                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            APPDataInfo.startActivity(mContext, listData.get(newPos), 2);
                        }
                    });

                    itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returning false leaves the long click unconsumed after the drag
                            // starts.
                            if (touchHelper != null) {
                                touchHelper.startDrag(holder);
                            }
                            return false;
                        }
                    });
                }

            }

            /**child item 监听
             * 拖动的item
             * 被动的item
             */
            @Override
            public void onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                super.onItemMove(srcViewHolder, targetViewHolder);
                // Both positions are read after super.onItemMove, and the items at them are the
                // two that were exchanged.
                fromPosition = srcViewHolder.getAdapterPosition();
                toPosition = targetViewHolder.getAdapterPosition();
                // Each step exchanges the dragged item with one neighbour, so each step is sent;
                // a drag across several cells sends every pair, in order.
                APPDataInfo.updataExchangeOrder(listData.get(fromPosition), listData.get(toPosition));
            }

            /**
             * 拖动结束
             *
             * @param viewHolder
             */
            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                super.onItemClear(viewHolder);
            }
        };
        // The callback turns drag gestures into the adapter's onItemMove and onItemClear calls.
        SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerview);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(gridAdapter);
    }


    /**
     * 请求
     */
    private void getData() {
        // Sends reqInfo, whose wardrobe_sort was set in initView, and replaces the grid's list on
        // success.
        HttpManager.getInstance().getSortWearWardrobe(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int what) {
                // The listener may be called off the main thread; the adapter is only touched on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String data = resultData.getDataStr();
                            WardrobeSortInfo wardrobeSortInfo = new Gson().fromJson(data, WardrobeSortInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getWardrobe:: " + data);
                            // Only code "1000" with a non-null list replaces the data; any other
                            // answer or a parse exception leaves the current grid as it is.
                            if ("1000".equals(wardrobeSortInfo.getCode())) {
                                if (wardrobeSortInfo.getWardrobeBean() != null) {
                                    listData = wardrobeSortInfo.getWardrobeBean();
                                    gridAdapter.setData(listData);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(int s, Request request, int what) {

            }

        }, reqInfo);
    }

    /**
     * 删除衣橱
     */
    private void deleteWardrobe() {
        // Sends the ids string built in onClick, so that string must be filled before this call.
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int what) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String data = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "deleteWardrobe:: " + data);

                            // The reply is read as a JSON object with a "code" field; a reply
                            // without it throws and is only printed.
                            JSONObject jsonObject = new JSONObject(data);
                            // Selected items are removed locally only after the server answers
                            // "1000". selectList is then emptied.
                            if ("1000".equals(jsonObject.getString("code"))) {
                                for (SingleBean singWardrobeInfo : selectList) {
                                    listData.remove(singWardrobeInfo);
                                }
                                selectList.clear();
                                tv_select.setText("全选");
                                gridAdapter.setData(listData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailure(int s, Request request, int what) {

            }

        }, ids, 2);
    }

    /**
     * Runs on the main thread, so getData is called there; only the refresh code triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
//            取消
            case R.id.cancel:
                finish();
                break;
//            编辑
            case R.id.tv_right:
                try {
                    // Switching modes keeps selectList as it is; the refresh only shows or hides
                    // the select buttons.
                    if (isShowEidit) {
                        isShowEidit = false;
                        rlItem.setVisibility(View.GONE);
                        btn_add.setVisibility(View.VISIBLE);
                        tv_right.setText("编辑");
                    } else {
                        isShowEidit = true;
                        rlItem.setVisibility(View.VISIBLE);
                        btn_add.setVisibility(View.GONE);
                        tv_right.setText("取消");
                    }
                    gridAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
//          全选
            case R.id.btn_all_select:
                try {

                    // With 3 of 5 items ticked, all 5 become ticked; with 5 of 5 the selection is
                    // cleared. An empty list matches 0 == 0 and just clears.
                    if (selectList.size() == listData.size()) {
                        selectList.clear();
                        tv_select.setText("全选");
                    } else {
                        selectList.clear();
                        selectList.addAll(listData);
                        tv_select.setText("取消");
                    }
                    gridAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
//            删除
            case R.id.btn_delete:
                //删除衣服
                try {
                    // Each id is prefixed with a comma, so ids 5 and 9 give ",5,9". Nothing is
                    // sent when no item is ticked.
                    if (!selectList.isEmpty()) {
                        ids = "";
                        for (SingleBean singWardrobeInfo : selectList) {
                            ids += "," + singWardrobeInfo.getId();
                        }
                        deleteWardrobe();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
//            添加
            case R.id.btn_add:
                // The category is stored in the static Config.SINGLE_SORT before
                // SpellImageActivity starts with a null argument.
                Config.SINGLE_SORT=wardrobe_sort;
                SpellImageActivity.start(this, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the activity is torn down, so no refresh event reaches a destroyed
        // screen.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
