/*
 * Shows the singles of one group as sections: each distinct child sort becomes a titled row
 * holding a two-column image grid of its items. onCreateViewLazy reads the arguments, builds the
 * outer adapter over the titles list, then calls getData. getData queries the database, regroups
 * the results into titles and groupMap, and hands them to that adapter. Swipe-to-refresh and the
 * child-refresh EventBus code both rerun getData. When built with a parent NewHomeFragment, each
 * load takes the group name from the parent by position.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.ChildSingleActivity;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentSortDetailsBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Parent that supplies the group name for this page's position; null with the no-argument
     * constructor, in which case the "groupName" argument is kept.
     */
    private NewHomeFragment newHomeFragment;

    public HomeChildFragment() {
    }

    public HomeChildFragment(NewHomeFragment newHomeFragment) {
        this.newHomeFragment = newHomeFragment;
    }

    private FragmentSortDetailsBinding binding;
    private CommonRecyAdapter mItemsAdapter;
    private CommonRecyAdapter mTitleAdapter;
    private GridLayoutManager manager;

    /**
     * Maps a section title to that section's singles; rebuilt together with titles on every
     * getData, so each title in titles has exactly one entry here.
     */
    private HashMap<String, List<SingleBean>> groupMap;
    /**
     * Section titles in the order they first appear in the query result; the outer adapter's rows
     * and the modulo in its bind both follow this field.
     */
    private List<String> titles;
    private String groupName;
    /**
     * Copied from the fragment arguments by initView; getData loads nothing unless type is 1, and
     * position picks the group from the parent.
     */
    private int type, position;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentSortDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if an already registered subscriber registers again, so the check lets
        // this run a second time safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must come first because getData reads type and position, and initData must
        // precede getData since getData pushes its results into mTitleAdapter.
        initView();
        initData();
        getData();
    }

    private void initData() {
        groupMap = new HashMap<>();
        titles = new ArrayList<>();
        mTitleAdapter = new CommonRecyAdapter<String>(getContext(), R.layout.item_title, titles) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int posit) {
                TextView tv_title = ((TextView) holder.get(R.id.tv_title));
                RelativeLayout rl_title = ((RelativeLayout) holder.get(R.id.rl_title));
                RecyclerView recyclerview = ((RecyclerView) holder.get(R.id.recyclerview));
                // The modulo keeps the index inside titles; with 3 titles, position 1 stays 1.
                int position = posit % titles.size();
                String title = titles.get(position);
                rl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opening a section passes both the page's group and this row's title, so
                        // the next screen can narrow to that child sort.
                        ChildSingleActivity.start(getContext(), groupName,title);
                    }
                });
                if (groupMap.containsKey(title)) {
                    List<SingleBean> listData = groupMap.get(title);
                    // The count sits in full-width parentheses, so three singles under "Tops" show
                    // as "Tops（3）".
                    tv_title.setText(title + "（" + listData.size() + "）");
                    // A new two-column adapter is built for the row on every bind, so the field
                    // ends up holding the adapter of whichever row was bound last.
                    mItemsAdapter = new CommonRecyAdapter<SingleBean>(getContext(), R.layout.list_child_details, listData) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            ImageView iv_icon = ((ImageView) holder.get(R.id.iv_icon));
                            RelativeLayout rl_icon = ((RelativeLayout) holder.get(R.id.rl_icon));

                            int nPos = position % listData.size();
                            // The image URL is Config.HOST followed by the item's stored path,
                            // center-cropped and given 16-pixel rounded corners.
                            Glide.with(getActivity())
                                    .load(Config.HOST + listData.get(nPos).getImg_url())
                                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)))
                                    .into(iv_icon);
                            rl_icon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VibratorUtil.instance().click();
                                    // The captured listData and nPos tie the click to this row's
                                    // item; the trailing 1 matches the value passed to this
                                    // fragment's database query.
                                    APPDataInfo.startActivity(getContext(), listData.get(nPos), 1);
                                }
                            });
                        }
                    };
                    recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recyclerview.setAdapter(mItemsAdapter);
                }
            }
        };
        // A one-column grid, so each section row spans the full width.
        manager = new GridLayoutManager(getContext(), 1);
        binding.recyclerview.setLayoutManager(manager);
        binding.recyclerview.setAdapter(mTitleAdapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initView() {
        // Requires an arguments Bundle; a null getArguments() would throw here.
        type = getArguments().getInt("type");
        groupName = getArguments().getString("groupName");
        position = getArguments().getInt("position");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Only the child-refresh code reloads; delivery on the main thread lets getData change the
        // views directly.
        if (Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(event.getCode())) {
            getData();
        }
    }


    public void getData() {
        // Rebuilds both collections from scratch instead of merging, so singles removed from the
        // database vanish from the sections after a refresh.
        groupMap = new HashMap<>();
        titles = new ArrayList<String>();
        if (type == 1) {
            // When the parent is known, the group name comes from it on every load, so it
            // overwrites the value read from the arguments.
            if (newHomeFragment != null) {
                groupName = newHomeFragment.getGroupName(position);
            }
            LogUtil.d("myossupload", "--批量-listData.size()-" + groupName);
            List<SingleBean> listData = DBSingleUtil.queryAllGroupSingle(groupName, 1);
            // Group the singles by their child sort, keeping first-seen order
            for (SingleBean bean : listData) {
                String title = "";
                // Singles with an empty child sort share one fixed placeholder title; for sorts
                // "A", "", "A", "B" this yields titles A, placeholder, B, with two singles under
                // A.
                if (StringUtils.isEmpty(bean.getChild_sort())) {
                    title = "无分类";
                } else {
                    title = bean.getChild_sort();
                }
                if (!titles.contains(title)) {
                    titles.add(title);
                    List<SingleBean> nList = new ArrayList<>();
                    nList.add(bean);
                    groupMap.put(title, nList);
                } else {
                    groupMap.get(title).add(bean);
                }
            }

            // An empty result shows the rlView placeholder and hides the list, leaving the
            // adapter's earlier titles in place.
            if (!titles.isEmpty()) {
                binding.rlView.setVisibility(View.GONE);
                binding.recyclerview.setVisibility(View.VISIBLE);
                mTitleAdapter.setData(titles);
                mTitleAdapter.notifyDataSetChanged();
            } else {
                binding.rlView.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.GONE);
            }
            // Stops the swipe spinner and closes any DialogUtil progress dialog at the end of
            // every type 1 load.
            binding.refreshLayout.setRefreshing(false);
            DialogUtil.clsoeDialog();
        }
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
