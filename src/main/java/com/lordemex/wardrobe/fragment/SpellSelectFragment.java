/*
 * Shows one tab of stored wardrobe items in a grid and lets the user toggle items in and out of a
 * selection held by the host SpellSelectActivity. The "item" argument picks the tab. It sets
 * filter fields on a ReqInfo, and for tabs 2 and 3 it builds a row of sort or color chips; tapping
 * a chip rewrites the filter and re-queries the local database. Selection state lives only in the
 * activity's parallel idList and selectList, so each grid cell reads it on every bind, and every
 * toggle notifies the optional ResultListener. An EventBus subscription either refreshes the grid
 * or switches the screen code and re-queries.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.SpellSelectActivity;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentSpellSelectBinding;
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DisplayUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellSelectFragment extends LazyFragment implements View.OnClickListener {

    private FragmentSpellSelectBinding binding;
    /**
     * Tab index read from the fragment arguments; it chooses the query filters, whether chips are
     * built and whether prices are shown.
     */
    private int item;
    private CommonAdapter<SingleBean> adapter;
    private List<SingleBean> listData;
    private ReqInfo reqInfo;
    private SpellSelectActivity activity;
    /**
     * Chip labels; index i here matches index i in viewList, which setLlLayout relies on.
     */
    private List<String> stringList;
    private ResultListener listener;
    /**
     * Chip views whose selected state marks the active chip.
     */
    private List<View> viewList;

    /**
     * Stores the callback that is told after every selection toggle.
     */
    public SpellSelectFragment(ResultListener resultListener) {
        this.listener = resultListener;
    }

    /**
     * Leaves listener null; the click handler checks for that, so toggles still work without a
     * callback.
     */
    public SpellSelectFragment() {
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentSpellSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // initView must run first because it creates listData, resolves the host activity and
        // reads item, all of which the adapter uses. initData must come before getData because
        // getData hands its results to the adapter.
        initView();
        initData();
        getData();
    }

    private void initData() {
        adapter = new CommonAdapter<SingleBean>(getContext(), listData, R.layout.list_single_item) {
            @Override
            public void bindData(int position, ViewHolder viewHolder, final SingleBean bean) {
                LinearLayout linearLayout = viewHolder.get(R.id.btn_select);
                ImageView iv_icon = viewHolder.get(R.id.iv_icon);
                ImageView iv_select = viewHolder.get(R.id.iv_select);
                TextView tv_moeny = viewHolder.get(R.id.tv_moeny);
                // The price is always bound but only shown on tab 4.
                tv_moeny.setText("¥ " + bean.getPrice());
                if (item == 4) {
                    tv_moeny.setVisibility(View.VISIBLE);
                } else {
                    tv_moeny.setVisibility(View.GONE);
                }
                linearLayout.setVisibility(View.VISIBLE);
                // Images load from Config.HOST joined with the stored relative path,
                // center-cropped and rounded with a 32-pixel radius.
                Glide.with(getContext())
                        .load(Config.HOST + bean.getImg_url())
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(32)))
                        .into(iv_icon);
                // Ids are compared as strings because the activity's idList holds them that way.
                String id = bean.getId() + "";
                if (activity.idList.contains(id)) {
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (activity.idList.contains(id)) {
                            // The index is looked up before the id is removed, because idList and
                            // selectList are kept in step by position. Example: ids ["7","9"] with
                            // urls [a,b]; tapping id "9" removes selectList index 1 (b), then
                            // removes "9" from idList.
                            activity.selectList.remove(activity.idList.indexOf(id));
                            activity.idList.remove(id);
                        } else {
                            activity.selectList.add(bean.getImg_url());
                            activity.idList.add(id);
                        }
                        if (listener != null) {
                            // The listener receives an empty string; the call only signals that
                            // the selection changed.
                            listener.onResultLisener("");
                        }
                        // Rebinding the whole grid refreshes the check marks of every cell, not
                        // just the tapped one.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
    }


    private void initView() {
        listData = new ArrayList<>();
        activity = (SpellSelectActivity) getActivity();
        reqInfo = new ReqInfo();
        reqInfo.wardrobe_type = 1;

        // The arguments must carry an "item" int before the lazy view is created.
        item = getArguments().getInt("item");
        if (item == 0 || item == 1) {
            reqInfo.screen = "0";
        } else if (item == 2) {
            binding.scrollView.setVisibility(View.VISIBLE);
            showSort();
        } else if (item == 3) {
            binding.scrollView.setVisibility(View.VISIBLE);
            // Tab 3 starts with this placeholder color, which showColor replaces with the first
            // stored color when any exist; with none stored, the placeholder stays and getData
            // queries by it.
            reqInfo.screen = "5";
            reqInfo.color = "全部";
            showColor();
        } else if (item == 4) {
            reqInfo.screen = "2";
        }
    }

    /**
     * Tabs 2, 4 and the rest all call queryAllSingle and differ only through the ReqInfo fields
     * set earlier; tab 3 queries by color alone.
     */
    private void getData() {
        if (item == 2) {
            listData = DBSingleUtil.queryAllSingle(reqInfo);
        } else if (item == 3) {
            listData = DBSingleUtil.queryColorSingle(reqInfo.color);
        } else if (item == 4) {
            listData = DBSingleUtil.queryAllSingle(reqInfo);
        } else {
            listData = DBSingleUtil.queryAllSingle(reqInfo);
        }
        // setData replaces the adapter's list, so the grid shows only the latest query.
        adapter.setData(listData);
    }

    private void showColor() {
        viewList = new ArrayList<>();
        stringList = new ArrayList<>();
        // Colors come from one comma-separated string saved under "newColors"; a missing row or an
        // empty value yields no chips.
        SortDataBean sortDataBean = DBUtil.querySort("newColors");
        String value = sortDataBean != null ? sortDataBean.getData_value() : "";
        if (!StringUtils.isEmpty(value)) {
            String[] strings = value.split(",");
            for (String string : strings) {
                stringList.add(string);
            }
        }
        for (int i = 0; i < stringList.size(); i++) {
            String color = stringList.get(i);
            View colorView = getLayoutInflater().inflate(R.layout.layout_color_item, null);
            LinearLayout rlItem = colorView.findViewById(R.id.rlItem);
            PaintModeView paintModeView = colorView.findViewById(R.id.paint_thumb);
            try {
                // An entry with a dash uses only the part before the first dash, drawn with a 20dp
                // stroke; for example "#112233-#445566" draws "#112233". A plain entry is drawn at
                // 22dp. "#112233-" splits into one part and keeps the default stroke.
                if (color.contains("-")) {
                    String[] parts = color.split("-");
                    if (parts.length > 1) {
                        paintModeView.setPaintStrokeColor(Color.parseColor(parts[0]));
                        paintModeView.setPaintStrokeWidth(DisplayUtil.dp2px(getContext(), 20));
                    }
                } else {
                    paintModeView.setPaintStrokeColor(Color.parseColor(color));
                    paintModeView.setPaintStrokeWidth(DisplayUtil.dp2px(getContext(), 22));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.llLayout.addView(colorView);
            viewList.add(rlItem);
            // The first chip starts selected, and its value becomes the initial filter.
            if (i == 0) {
                viewList.get(i).setSelected(true);
                reqInfo.color = stringList.get(i);
            }
            // A copy of the loop index, so each click handler reports its own chip position.
            int finalI = i;
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setLlLayout(finalI);
                }
            });
        }
    }

    private void showSort() {
        viewList = new ArrayList<>();
        stringList = new ArrayList<>();
        SortDataBean sortDataBean = DBUtil.querySort("wardrobe_sort");
        // A fixed first chip always sits at index 0 and starts selected, so the sort row is never
        // empty.
        stringList.add("无分类");
        if (sortDataBean != null) {
            String value = sortDataBean.getData_value();
            if (!StringUtils.isEmpty(value)) {
                String[] strings = value.split(",");
                for (String string : strings) {
                    // Empty segments, such as those left by a trailing or doubled comma, are
                    // skipped.
                    if (!StringUtils.isEmpty(string)) {
                        stringList.add(string);
                    }
                }
            }
        }

        for (int i = 0; i < stringList.size(); i++) {
            String sort = stringList.get(i);
            View sortView = getLayoutInflater().inflate(R.layout.layout_text_item, null);
            TextView btn_item = sortView.findViewById(R.id.btn_item);
            btn_item.setText(sort);
            binding.llLayout.addView(sortView);
            viewList.add(btn_item);
            if (i == 0) {
                viewList.get(i).setSelected(true);
                // Both groupName and wardrobe_sort carry the chosen label.
                reqInfo.groupName = stringList.get(i);
                reqInfo.wardrobe_sort = stringList.get(i);
            }
            int finalI = i;
            // Here the whole inflated row takes the click, while the color row listens on its
            // inner rlItem.
            sortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setLlLayout(finalI);
                }
            });
        }
    }

    /**
     * Marks chip i as selected and all other chips as not, and copies chip i's label into the
     * filter field for the current tab before re-querying. Tab 2 updates the two sort fields; any
     * other tab, which here can only be tab 3, updates color.
     */
    private void setLlLayout(int i) {
        for (int j = 0; j < viewList.size(); j++) {
            if (j == i) {
                viewList.get(j).setSelected(true);
                if (item == 2) {
                    reqInfo.groupName = stringList.get(j);
                    reqInfo.wardrobe_sort = stringList.get(j);
                } else {
                    reqInfo.color = stringList.get(j);
                }
            } else {
                viewList.get(j).setSelected(false);
            }
        }
        getData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on the main thread. "notifychange" only rebinds, picking up selection changes made
     * elsewhere in the activity. "pricechange" sets screen to "2" when the data is "1" and to "4"
     * for any other value, then re-queries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if ("notifychange".equals(info.getCode())) {
            adapter.notifyDataSetChanged();
        } else if ("pricechange".equals(info.getCode())) {
            // The event data is cast to String, so any other type throws ClassCastException here.
            String value = (String) info.getData();
            if ("1".equals(value)) {
                reqInfo.screen = "2";
            } else {
                reqInfo.screen = "4";
            }
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onCreateViewLazy, so this check avoids unregistering a fragment
        // whose lazy view was never created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops the view binding so it does not outlive the fragment's views.
        binding = null;
    }
}
