/*
 * Shows, in a two-column grid, the single items stored under one group name, and reloads them from
 * the database on pull-to-refresh or on an EventBus child-refresh event. The group name and
 * position come from the fragment arguments, but when a NewColloCationFragment parent is known,
 * its current name for that position replaces the argument. Tapping a tile opens that item's
 * detail screen. An empty result shows the empty-state view in place of the grid.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentColloctionDetailsBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColloctChildFragment extends LazyFragment implements View.OnClickListener {

    private CommonRecyAdapter<SingleBean> mItemsAdapter;

    private List<SingleBean> listData;

    private FragmentColloctionDetailsBinding binding;

    private int position;

    private String groupName;
    private int type;

    /**
     * Parent that supplies group names; it is null after the no-argument constructor until getData
     * finds the parent through getParentFragment.
     */
    private NewColloCationFragment newColloCationFragment;

    public ColloctChildFragment() {
    }

    public ColloctChildFragment(NewColloCationFragment newColloCationFragment) {
        this.newColloCationFragment = newColloCationFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentColloctionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Guarded because EventBus rejects registering the same subscriber twice, which a repeated
        // lazy view creation would otherwise attempt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        initData();
        getData();
    }


    private void initData() {
        listData = new ArrayList<>();
        mItemsAdapter = new CommonRecyAdapter<SingleBean>(getContext(), R.layout.list_child_details, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                RelativeLayout rl_icon = (RelativeLayout) holder.get(R.id.rl_icon);
                // Indexes the fragment's listData rather than the adapter's own list, wrapping the
                // position by its size: with 4 items, position 5 maps to index 1. The click
                // listener below captures this same index.
                final int nPos = position % ColloctChildFragment.this.listData.size();
                // Each image is loaded from Config.HOST plus the stored path, center-cropped first
                // and then rounded with a 16-pixel corner radius.
                Glide.with(ColloctChildFragment.this.getActivity())
                        .load(Config.HOST + ColloctChildFragment.this.listData.get(nPos).getImg_url())
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                new RoundedCorners(16))).into(iv_icon);
                rl_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        APPDataInfo.startActivity(ColloctChildFragment.this.getContext(),
                                ColloctChildFragment.this.listData.get(nPos), 2);
                    }
                });
            }
        };
        GridLayoutManager scaleGridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerview.setLayoutManager(scaleGridLayoutManager);
        binding.recyclerview.setAdapter(mItemsAdapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initView() {
        // Arguments carrying type, groupName and position must be set before the lazy view is
        // created, because getArguments returns null when none were supplied.
        type = getArguments().getInt("type");
        groupName = getArguments().getString("groupName");
        position = getArguments().getInt("position");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(info.getCode())) {
            getData();
        }
    }


    public void getData() {
        // listData is rebuilt from the database on each call; the grid adapter itself is kept, and
        // only its data is swapped.
        listData = new ArrayList<>();
        // Restores the parent link when this fragment was created without one, such as through the
        // no-argument constructor.
        if (newColloCationFragment == null && getParentFragment() instanceof NewColloCationFragment) {
            newColloCationFragment = (NewColloCationFragment) getParentFragment();
        }
        // When the parent is known, the group name argument is replaced by the parent's current
        // name for this position.
        if (newColloCationFragment != null) {
            groupName = newColloCationFragment.getGroupName(position);
        }
        listData = DBSingleUtil.queryAllChildSingle(groupName, "", 2);
        // When the query returns nothing, the adapter keeps its previous data and is simply hidden
        // behind the empty view.
        if (!listData.isEmpty()) {
            binding.rlView.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            mItemsAdapter.setData(listData);
            mItemsAdapter.notifyDataSetChanged();
        } else {
            binding.rlView.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);
        }
        // Whichever branch ran, the swipe spinner is stopped and any progress dialog is closed.
        binding.refreshLayout.setRefreshing(false);
        DialogUtil.clsoeDialog();
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();

    }

    @Override
    public void onDestroy() {
        // Same guarded unregister as in CollocationFragment; binding is cleared before the
        // superclass teardown runs.
        try {
            if (EventBus.getDefault() != null) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = null;
        super.onDestroy();
    }
}
