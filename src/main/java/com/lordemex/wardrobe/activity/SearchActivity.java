/*
 * Lets the user search items of the type passed in the intent (1 shows the single-item title, any
 * other value the outfit title) and keeps a comma-joined search history in preferences. initData
 * loads that history into listData, shows it as tappable tags and builds a two-column result grid.
 * Both a tag tap and the search button end in setBtnSearch, which sends the query and type through
 * HttpManager and swaps the grid's data when the reply arrives. The field strSearch holds the
 * current query and is read at bind time to pick and highlight the matching field, so it must be
 * set before any result row is bound.
 */
package com.lordemex.wardrobe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivitySearchBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.SearchInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;
import com.lordemex.wardrobe.view.navi.flow.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchBinding binding;

    private Context context;
    /**
     * Current query, set before every request so the grid adapter can find and colour it when rows
     * are bound.
     */
    private String strSearch;
    /**
     * Preference key whose value is the whole history as one comma-separated string.
     */
    private static final String AFLFLAG = "afl_flag";
    /**
     * History terms in display order, matching the tags in aflCotent; also used to skip duplicate
     * terms.
     */
    private List<String> listData;
    private String keys;
    private CommonRecyAdapter adapter;
    /**
     * Rows shown in the grid; reassigned on each successful search so the modulo in
     * onBindViewHolder uses the same list the adapter holds.
     */
    private List<SingleBean> beansBeans;
    /**
     * Controls the title and is sent with every search request and to the detail screen.
     */
    private int type;

    public static void startActivity(Activity context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        // Request code 100 lets the calling activity recognise this screen's result.
        context.startActivityForResult(intent, 100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Falls back to 1 when the caller gave no type.
        type = getIntent().getIntExtra("type", 1);
        context = this;
        binding.btnSearch.setOnClickListener(this);
        binding.btnQk.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        if (type == 1)
            binding.tvTitle.setText("搜索单品");
        else
            binding.tvTitle.setText("搜索搭配");
    }

    @Override
    protected void initData() {

        keys = PrefManager.getPrefString(AFLFLAG, "");
        listData = new ArrayList<>();
        // Empty pieces are dropped, so "coat,,red" gives [coat, red]; a value without commas is
        // taken whole unless it is empty.
        if (keys.contains(",")) {
            String[] split = keys.split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    listData.add(s);
                }
            }
        } else {
            if (!StringUtils.isEmpty(keys)) {
                listData.add(keys);
            }

        }


        // The tag area is made visible only when history exists; otherwise it keeps the visibility
        // the layout gives it.
        if (!listData.isEmpty()) {
            binding.aflCotent.setVisibility(View.VISIBLE);
        }

        binding.aflCotent.setAdapter(new FlowAdapter(listData) {
            @Override
            public View getView(int position) {
//便签的布局
                View item = LayoutInflater.from(context).inflate(R.layout.afl_item, null);
                TextView text = item.findViewById(R.id.tv_text);
                text.setText(listData.get(position));

                return item;
            }
        });
        // Tapping a tag reruns that term without adding it to history again, since it is already
        // in listData.
        binding.aflCotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                VibratorUtil.instance().click();
                strSearch = listData.get(position);
                binding.edInput.setText(strSearch);
                setBtnSearch(strSearch);
            }
        });

        beansBeans = new ArrayList<>();
        //RecyclerView表格
        adapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_search_item, beansBeans) {
            @Override
            public void onBindViewHolder(ViewHolder get, int position) {
                LinearLayout btnSelect = (LinearLayout) get.get(R.id.ll_view);
                ImageView ivIcon = (ImageView) get.get(R.id.iv_icon);
                TextView tvSort = (TextView) get.get(R.id.tv_sort);
                TextView tvSearch = (TextView) get.get(R.id.tv_search);
                // Wraps the position by the current result count before indexing.
                position = position % beansBeans.size();
                SingleBean data = beansBeans.get(position);
                if (!StringUtils.isEmpty(data.getChild_sort())) {
                    tvSort.setText("分类：" + data.getGroup_sort() + ">" + data.getChild_sort());
                } else {
                    tvSort.setText("分类：" + data.getGroup_sort());
                }
                // The first field containing the query wins, in the order size, category, season,
                // brand, price, location, material, label, remarks; an item with brand "Acme" and
                // remarks "Acme gift" searched for "Acme" shows the brand line. If nothing
                // matches, str stays empty and the row shows no text.
                String str = "";
                if (!StringUtils.isEmpty(data.getMsize()) && data.getMsize().contains(strSearch)) {
                    str = "尺寸：" + data.getMsize();
                } else if (data.getGroup_sort().contains(strSearch) || (!StringUtils.isEmpty(data.getChild_sort()) && data.getChild_sort().contains(strSearch))) {
                    str = "分类：" + data.getGroup_sort();
                    if (!StringUtils.isEmpty(data.getChild_sort())) {
                        str = "分类：" + data.getGroup_sort() + ">" + data.getChild_sort();
                    }
                } else if (!StringUtils.isEmpty(data.getReason()) && data.getReason().contains(strSearch)) {
                    str = "季节：" + data.getReason();
                } else if (!StringUtils.isEmpty(data.getBrand()) && data.getBrand().contains(strSearch)) {
                    str = "品牌：" + data.getBrand();
                } else if (!StringUtils.isEmpty("" + data.getPrice()) && ("" + data.getPrice()).contains(strSearch)) {
                    str = "价格：" + data.getPrice();
                } else if (!StringUtils.isEmpty(data.getLocation()) && data.getLocation().contains(strSearch)) {
                    str = "位置：" + data.getLocation();
                } else if (!StringUtils.isEmpty(data.getMaterial()) && data.getMaterial().contains(strSearch)) {
                    str = "面料：" + data.getMaterial();
                } else if (!StringUtils.isEmpty(data.getMark()) && data.getMark().contains(strSearch)) {
                    str = "标签：" + data.getMark();
                } else if (!StringUtils.isEmpty(data.getRemarks()) && data.getRemarks().contains(strSearch)) {
                    str = "备注：" + data.getRemarks();
                }


                //创建一个 SpannableString对象
                SpannableString sp = new SpannableString(str);

                //设置高亮样式一
                try {
                    if (str.contains(strSearch)) {
                        // The span starts at the first occurrence; for str "品牌：ABC" and query "B"
                        // the prefix is three chars, so B sits at index 4 and the span covers 4 to
                        // 5.
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#D5BD8D")), str.indexOf(strSearch),
                                str.indexOf(strSearch) + strSearch.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    //SpannableString对象设置给tvSearch
                    tvSearch.setText(sp);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The image path is appended to Config.HOST, then centre-cropped and given corners
                // of radius 16.
                Glide.with(mContext).load(Config.HOST + data.getImg_url())
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                        .into(ivIcon);
                btnSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opens the detail screen with the tapped bean and the same type the
                        // search used.
                        APPDataInfo.startActivity(mContext, data, type);
                    }
                });
            }

        };

        //搜索列表
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(this, 2);
        binding.listItem.setLayoutManager(mLinearLayoutManager);
        binding.listItem.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;

            // Clears history everywhere it lives: tag views, listData and the stored string, so
            // the next launch starts empty.
            case R.id.btn_qk:

                binding.aflCotent.clearViews();
                listData.clear();
                binding.aflCotent.setVisibility(View.GONE);
                PrefManager.setPrefString(AFLFLAG, "");
                break;

            case R.id.btn_search:

                strSearch = binding.edInput.getText().toString();

                // Empty input stops here, before the keyboard is hidden or any request is sent.
                if (StringUtils.isEmpty(strSearch)) {
                    ToastUtil.showLong("输入不能为空");
                    return;
                }

                hideSoft();
                setBtnSearch(strSearch);

                // Only new terms are stored; the first is written alone to avoid a leading comma,
                // later ones appended, so "coat" plus "red" becomes "coat,red". The tag view is
                // added directly rather than rebuilding the flow adapter.
                if (!listData.contains(strSearch)) {
                    if (StringUtils.isEmpty(PrefManager.getPrefString(AFLFLAG, ""))) {
                        PrefManager.setPrefString(AFLFLAG, strSearch);
                    } else {
                        PrefManager.setPrefString(AFLFLAG, PrefManager.getPrefString(AFLFLAG, "") + "," + strSearch);
                    }
                    addAfl(strSearch);
                    listData.add(strSearch);
                }
                if (!listData.isEmpty()) {
                    binding.aflCotent.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    private void setBtnSearch(String str) {
        // The callback may arrive off the main thread, so all view changes are posted through
        // runOnUiThread.
        HttpManager.getInstance().searchData(new HttpListener() {
            @Override
            public void onSuccess(ResultData update, int accountId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String dataStr = update.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "searchData:: " + dataStr);
                            JSONObject jsonObject = new JSONObject(dataStr);
                            String code1 = jsonObject.getString("code");

                            // A "1001" reply shows the server's message and leaves the current
                            // results untouched.
                            if ("1001".equals(code1)) {
                                ToastUtil.showShort(jsonObject.getString("msg"));
                                return;
                            }

                            SearchInfo info1 = new Gson().fromJson(dataStr, SearchInfo.class);
                            // Results are shown only for code "1000" with a non-empty array; any
                            // other reply hides the grid and shows the rlNoAmr empty view.
                            if (info1 != null && "1000".equals(info1.getCode())
                                    && info1.getArrays() != null && !info1.getArrays().isEmpty()) {
                                binding.listItem.setVisibility(View.VISIBLE);
                                binding.rlNoAmr.setVisibility(View.GONE);
                                beansBeans = info1.getArrays();
                                adapter.setData(beansBeans);

                            } else {
                                binding.listItem.setVisibility(View.GONE);
                                binding.rlNoAmr.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorId, Request request, int accountId) {

            }
        }, str, type);
    }

    /**
     * Inflates the same afl_item layout the FlowAdapter uses, so tags added during this session
     * look like the loaded ones.
     */
    private void addAfl(String data) {
        //便签的布局
        View item = LayoutInflater.from(context).inflate(R.layout.afl_item, null);
        TextView text = item.findViewById(R.id.tv_text);
        text.setText(data);

        binding.aflCotent.addView(item);
    }


    private void hideSoft() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so no reference to the focused input view is
            // needed.
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding once the activity is destroyed so its views are no longer referenced.
        binding = null;
    }

}
