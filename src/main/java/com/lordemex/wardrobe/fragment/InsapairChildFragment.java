/*
 * Shows the singles of one inspiration group as a two-column image grid. onCreateViewLazy reads
 * the arguments, builds the adapter over listData and calls getData. getData resolves the group
 * name, queries the database and shows either the grid or, when nothing is found, the rlView
 * placeholder. Swipe-to-refresh and the inspire-refresh EventBus code rerun getData.
 */
package com.lordemex.wardrobe.fragment;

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

public class InsapairChildFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Parent that names the group for this page's position; if null, getData looks for one among
     * the host fragments before falling back to the "groupName" argument.
     */
    private NewInspirationFragment newInspirationFragment;

    public InsapairChildFragment() {
    }

    public InsapairChildFragment(NewInspirationFragment newInspirationFragment) {
        this.newInspirationFragment = newInspirationFragment;
    }

    private FragmentColloctionDetailsBinding binding;
    private CommonRecyAdapter<SingleBean> mItemsAdapter;

    /**
     * Replaced by every getData; the bind code reads this field rather than a captured copy, so it
     * indexes the list assigned most recently.
     */
    private List<SingleBean> listData;
    private String groupName;
    private int type, position;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentColloctionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run before getData, which needs position, and initData must build the
        // adapter that getData fills.
        initView();
        initData();
        getData();
    }

    private void initData() {
        listData = new ArrayList<SingleBean>();
        mItemsAdapter = new CommonRecyAdapter<SingleBean>(getContext(), R.layout.list_child_details, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int posit) {
                ImageView iv_icon = ((ImageView) holder.get(R.id.iv_icon));
                RelativeLayout rl_icon = ((RelativeLayout) holder.get(R.id.rl_icon));

                // The modulo keeps the index inside listData; with 4 items, position 2 stays 2.
                int nPos = posit % listData.size();
                Glide.with(getActivity())
                        .load(Config.HOST + listData.get(nPos).getImg_url())
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)))
                        .into(iv_icon);
                rl_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opens the tapped single, passing 4, the same value this fragment's
                        // database query uses.
                        APPDataInfo.startActivity(getContext(), listData.get(nPos), 4);
                    }
                });
            }

        };
        // Two columns, matching the nested grids in HomeChildFragment.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerview.setLayoutManager(manager);
        binding.recyclerview.setAdapter(mItemsAdapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initView() {
        type = getArguments().getInt("type");
        groupName = getArguments().getString("groupName");
        position = getArguments().getInt("position");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Only the inspire-refresh code reloads; delivery on the main thread lets getData change
        // the views directly.
        if (Config.EVENTBUS_UPDAT_INSPIRE_REFRESH.equals(event.getCode())) {
            getData();
        }
    }

    public void getData() {
        listData = new ArrayList<SingleBean>();
        // The group name comes from the parent fragment by position on every load, when one is
        // known, replacing the value from the arguments.
        if (newInspirationFragment == null && getParentFragment() instanceof NewInspirationFragment) {
            newInspirationFragment = (NewInspirationFragment) getParentFragment();
        }
        if (newInspirationFragment != null) {
            groupName = newInspirationFragment.getGroupName(position);
        }
        listData = DBSingleUtil.queryAllGroupSingle(groupName, 4);
        // An empty result hides the grid and shows rlView without clearing the adapter's earlier
        // items.
        if (!listData.isEmpty()) {
            binding.rlView.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            mItemsAdapter.setData(listData);
            mItemsAdapter.notifyDataSetChanged();
        } else {
            binding.rlView.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);
        }
        // Stops the swipe spinner and closes any DialogUtil progress dialog on both the refresh
        // and event paths.
        binding.refreshLayout.setRefreshing(false);
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
    }

    @Override
    public void onDestroy() {
        // Unregister errors are printed and swallowed, so super.onDestroy still runs.
        try {
            if (null != EventBus.getDefault()) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = null;
        super.onDestroy();
    }

}
