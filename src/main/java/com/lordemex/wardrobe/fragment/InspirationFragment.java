/*
 * Shows the inspiration categories as a vertical list. Each row has a category name, a thumbnail
 * from the first item stored under it and an item count, and tapping a row either opens that
 * category or starts adding a picture to it. onCreateViewLazy registers on EventBus, wires the
 * three buttons, builds the adapter in initData and then fills it in getData. getData writes into
 * listData and recyAdapter, so it only works after initData has created them. The category order
 * comes from the stored SortDataBean keyed "inspiration". It is seeded from APPDataInfo defaults
 * when that bean is missing, and reloaded on either refresh event.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllInspireActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.CustomWardrobeManageActivity;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentInspirationBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspirationFragment extends LazyFragment implements View.OnClickListener{

    private FragmentInspirationBinding binding;
    private List<String> listData;
    private CommonRecyAdapter<String> recyAdapter;
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentInspirationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lets refresh events reach onEventBus for as long as the fragment lives;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        initView();
        // initData must run before getData, because getData clears and refills the list and
        // adapter that initData creates.
        initData();
        getData();
    }

    private void initData() {
        listData = new ArrayList<>();
        // The adapter is built over the same listData instance that getData later clears and
        // refills, so both always see one list.
        recyAdapter=new CommonRecyAdapter<String>(getActivity(),R.layout.list_inspire,listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position1) {
                final int position=position1;
                RelativeLayout relive=(RelativeLayout)holder.get(R.id.ll_view);
                ImageView iv_icon =(ImageView)holder.get(R.id.iv_icon);
                TextView tv_tips =(TextView)holder.get(R.id.tv_tips);
                TextView tv_num =(TextView)holder.get(R.id.tv_num);
                tv_tips.setText(listData.get(position));

                // Each bind queries the database for this category with type 4. The count label is
                // the result size, and the thumbnail is Config.HOST joined to the first result's
                // img_url. For example, three results show "（3）" and the first item's image with a
                // 16-pixel corner radius.
                List<SingleBean> list = DBSingleUtil.queryAllGroupSingle(listData.get(position),4);
                // A category with no items shows the add placeholder and a zero count instead of a
                // thumbnail.
                if (list.isEmpty()){
                    Glide.with(getActivity()).load(R.mipmap.img_lg_add).into(iv_icon);
                    tv_num.setText("（0）");
                }else {
                    Glide.with(getActivity()).load(Config.HOST+list.get(0).getImg_url())
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                            .into(iv_icon);
                    tv_num.setText("（"+list.size()+"）");
                }

                relive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click handler reuses the list queried at bind time. An empty
                        // category opens the picture picker, and a non-empty one opens
                        // AllInspireActivity filtered to this category.
                        if (list.isEmpty()){
                            // These shared static fields carry type 4 and this row's category to
                            // the picker flow, so they are set right before showSelectPicture and
                            // replace whatever an earlier tap left there.
                            Config.KEY_PHONTH_TYPE=4;
                            Config.SINGLE_SORT=listData.get(position);
                            PopWindowUtil.showSelectPicture((BaseActivity) getActivity(),binding.btnAdd);
                        }else {
                            AllInspireActivity.start(getActivity(),listData.get(position));
                        }
                    }
                });
            }
        };
        // Touch gestures on the list are handled by SimpleItemTouchHelperCallback2, which wraps
        // the same adapter.
        SimpleItemTouchHelperCallback2 mCallback = new SimpleItemTouchHelperCallback2(recyAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerview);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.recyclerview.setAdapter(recyAdapter);
    }

    private void initView() {
        binding.btnCustom.setOnClickListener(this);
        binding.btnSingle.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    private void getData() {
        // Clearing first keeps repeated refreshes from appending duplicate categories.
        listData.clear();
        SortDataBean bean = DBUtil.querySort("inspiration");
        if (bean == null || StringUtils.isEmpty(bean.getData_value())) {
            // No stored order yet: fall back to the built-in defaults and persist them
            SortDataBean beanJson = new Gson().fromJson(APPDataInfo.inspiration, SortDataBean.class);
            // The default order is a comma-separated string, and blank pieces are skipped, so
            // "a,,b" yields two categories, a and b.
            String[] data = beanJson.getData_value().split(",");
            for (String value : data) {
                if (!StringUtils.isEmpty(value))
                    listData.add(value);
            }
            // The defaults are written to the database, so a later call can find a stored order
            // and take the else branch.
            DBUtil.insertData(beanJson);
        } else {
            // A stored order is parsed the same way as the defaults, with blank entries dropped.
            String[] data = bean.getData_value().split(",");
            for (String value : data) {
                if (!StringUtils.isEmpty(value))
                    listData.add(value);
            }
        }
        recyAdapter.setData(listData);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus( EventBusInfo busInfo){
        // Either a main or a child refresh code reloads the whole category list from the database.
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(busInfo.getCode())||Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(busInfo.getCode())){
            getData();
        }
    }
    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.btn_single) {
            // An empty category string opens AllInspireActivity without a category filter.
            AllInspireActivity.start(getActivity(),"");
        } else if (id == R.id.btn_custom) {
            CustomWardrobeManageActivity.startActivity(getContext(),"inspiration");
        } else if (id == R.id.btn_add) {
            Config.KEY_PHONTH_TYPE=4;
            // Unlike a row tap, the add button clears SINGLE_SORT, so the picked picture is not
            // tied to a category.
            Config.SINGLE_SORT="";
            PopWindowUtil.showSelectPicture((BaseActivity) getActivity(),binding.btnAdd);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering sits in a try block, so a failure there still lets binding be cleared and
        // super.onDestroy run.
        try {
            if (EventBus.getDefault()!=null){
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = null;
        super.onDestroy();
    }
}
