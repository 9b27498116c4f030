/*
 * Lists one group's items in a two-column grid, with full-width header rows between categories.
 * onCreateViewLazy binds the views and registers for events; initView then reads the type argument
 * and picks the group, initData builds the grid and adapter, and getData queries the database and
 * fills the list. getData runs again on pull-to-refresh and on a matching refresh event. Each run
 * replaces listData, which the span lookup and the click handler read at call time.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllCollocationActivity;
import com.lordemex.wardrobe.activity.ChildSingleActivity;
import com.lordemex.wardrobe.adapter.recycle.ChildDetailAdapter;
import com.lordemex.wardrobe.adapter.recycle.rvbase.RvListener;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.SingleBean;
import com.lordemex.wardrobe.greendao.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildDetailsFragment extends LazyFragment implements View.OnClickListener {
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    private ChildDetailAdapter mAdapter;
    private GridLayoutManager mManager;
    private List<SingleBean> listData;
    private String groupName;
    private int type;//1:单品 2搭配

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sort_details);
        ButterKnife.bind(this, getContentView());
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // initView must run first: it sets type and creates listData, which initData hands to the
        // adapter.
        initView();
        initData();
        // The dialog is closed at the end of getData.
        DialogUtil.showProgress(getActivity(),"正在加载数据...");
        getData();
    }


    private void initData() {
        mManager=new GridLayoutManager(getContext(),2);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows carry id 0 and span both columns; every other item takes one of the
                // two.
                return listData.get(position).getId()==0?2:1;
            }
        });
        recyclerview.setLayoutManager(mManager);
        mAdapter = new ChildDetailAdapter(getContext(), listData, new RvListener() {
            @Override
            public void onItemClick(int viewID, int position) {
                VibratorUtil.instance().click();
                switch (viewID) {
                    case R.id.rl_view1:
                        // Header names end in a full-width bracketed count, e.g. "Coats（3）";
                        // cutting at "（" gives "Coats", the category passed on. The name must
                        // contain "（", as the headers built in getData do.
                        String wardrobe_name=listData.get(position).getWardrobe_name();
                        if(type==1) {
                            ChildSingleActivity.start(getContext(),groupName,wardrobe_name
                                    .substring(0, wardrobe_name.indexOf("（")));
                        }else{
                            AllCollocationActivity.start(getContext(),wardrobe_name
                                    .substring(0, wardrobe_name.indexOf("（")));
                        }
                        break;
                    case R.id.rl_view2:
                        // Opens the detail screen with the tapped item and this fragment's type.
                        if(type==1){
                            APPDataInfo.startActivity(getContext(),listData.get(position),type);
                        }else{
                            APPDataInfo.startActivity(getContext(),listData.get(position),type);
                        }
                        break;
                }
            }
        });
        recyclerview.setAdapter(mAdapter);
        //下拉刷新
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initView() {
        // Requires arguments holding the key "type"; type 1 selects SINGLE_GROUP_NAME and any
        // other value COLLO_GROUP_NAME.
        type=getArguments().getInt("type");
        if(type==1){
            groupName=Config.SINGLE_GROUP_NAME;
        }else{
            groupName=Config.COLLO_GROUP_NAME;
        }
        listData=new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info){
        // Reloads only for the refresh code, and only while the change flag for this fragment's
        // type is false; a type other than 1 or 2 never reloads here.
        if(Config.EVENTBUS_UPDAT_REFRESH.equals(info.getCode())){
            if((type==1&&!Config.isSingleChange)||(type==2&&!Config.isColloChange)){
                getData();
            }
        }
    }


    public void getData() {
        // A fresh list each run means the span lookup and click handler see the new rows, while
        // the adapter keeps its old list until setData.
        listData=new ArrayList<>();
        if(type==1){
            // Items with an empty category string come first, under a header row whose name
            // carries their count.
            List<SingleBean> noList=DBUtil.queryAllChildSingle(groupName,"",type);
            if(noList!=null&&!noList.isEmpty()){
                SingleBean newSingleBean=new SingleBean();
                newSingleBean.setWardrobe_name("无分类（"+noList.size()+"）");
                newSingleBean.setId(0);
                listData.add(newSingleBean);
                listData.addAll(noList);
            }
            SortDataBean dataBean=DBUtil.querySort(groupName);
            if(dataBean!=null){
                // Categories follow the comma-separated order stored in the sort record; empty
                // entries and categories with no items add nothing. Example: "A,,B" with two items
                // in A and none in B yields header "A（2）" followed by those two items only.
                String[] sort=dataBean.getData_value().split(",");
                for(String s:sort){
                    if(!StringUtils.isEmpty(s)){
                        List<SingleBean> dataList=DBUtil.queryAllChildSingle(groupName,s,1);
                        if(dataList!=null&&!dataList.isEmpty()){
                            SingleBean newSingleBean=new SingleBean();
                            newSingleBean.setWardrobe_name(s+"（"+dataList.size()+"）");
                            newSingleBean.setId(0);
                            listData.add(newSingleBean);
                            listData.addAll(dataList);
                        }
                    }
                }
            }
        }else{
            // This type gets a flat list with no header rows.
            listData=DBUtil.queryAllChildSingle(groupName,"",type);
        }
        LogUtil.d("chb111","---listData->"+listData.size());
        // When the list is empty the placeholder is shown and the adapter is not updated, so it
        // keeps its previous rows but stays hidden.
        if(!listData.isEmpty()){
            rl_view.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            mAdapter.setData(listData);
        }else{
            rl_view.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Ends both the pull-to-refresh spinner and the loading dialog, whichever of them started
        // this load.
        refresh_layout.setRefreshing(false);
        DialogUtil.clsoeDialog();
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {


        }
    }

    @Override
    public void onDestroy() {
        // Any failure while unregistering is only printed, so super.onDestroy still runs.
        try{
            if(EventBus.getDefault() != null){
                EventBus.getDefault().unregister(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
