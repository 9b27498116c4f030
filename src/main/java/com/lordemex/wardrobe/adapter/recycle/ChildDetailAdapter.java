/*
 * Shows a list that mixes header rows and image rows built from SingleBean items, on top of
 * RvAdapter. getItemViewType turns an item with id 0 into a header showing its wardrobe name, and
 * any other item into a row with its group_sort text and an image loaded from Config.HOST plus its
 * img_url. getLayoutId and ClassifyHolder then use that same type, so each holder finds only the
 * views its layout has.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.rvbase.RvAdapter;
import com.lordemex.wardrobe.adapter.recycle.rvbase.RvHolder;
import com.lordemex.wardrobe.adapter.recycle.rvbase.RvListener;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.utils.LogUtil;

import java.util.List;

public class ChildDetailAdapter extends RvAdapter<SingleBean> {

    public ChildDetailAdapter(Context mContext, List<SingleBean> data, RvListener listener) {
        super(mContext, data, listener);
    }

    /**
     * Hands the list to the base class, then redraws all rows, since no finer change is reported.
     */
    public void setData(List<SingleBean> dtat) {
        super.setData(dtat);
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int type) {
        if (type == 0) {
            return R.layout.item_title;
        } else {
            return R.layout.list_child_details;
        }
    }

    @Override
    protected RvHolder getHolder(View view, int type) {
        return new ClassifyHolder(view, type, listener);
    }

    /**
     * Reads the base class's list; for example ids 0, 5, 7 give types 0, 1, 1.
     */
    @Override
    public int getItemViewType(int position) {
        SingleBean singleBean = list.get(position);
        if (singleBean.getId() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class ClassifyHolder extends RvHolder<SingleBean> {
        ImageView iv_icon;
        TextView tv_tips, tvTitle;

        /**
         * Views of the other type stay null, which binding never reaches because RecyclerView
         * gives a holder only items of the view type it was created for.
         */
        public ClassifyHolder(View view, int type, RvListener listener) {
            super(view, type, listener);
            switch (type) {
                case 0://头部标题
                    tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    break;
                case 1:
                    iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                    tv_tips = (TextView) view.findViewById(R.id.tv_tips);
                    break;
            }

        }

        @Override
        public void bindHolder(SingleBean singleBean, int position) {
            // The type is recomputed from the position, so it matches the holder's type while the
            // list is unchanged.
            int viewType = ChildDetailAdapter.this.getItemViewType(position);
            switch (viewType) {
                case 0://头部标题
                    tvTitle.setText(singleBean.getWardrobe_name());
                    break;
                case 1:
                    tv_tips.setText(singleBean.getGroup_sort());
                    LogUtil.d("chb111","---listData->"+singleBean.getImg_url());
                    // MultiTransformation applies CenterCrop first, then rounds the cropped image
                    // with a 16-pixel radius.
                    Glide.with(mContext).load(Config.HOST+singleBean.getImg_url()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)))
                            .into(iv_icon);
                    break;
            }
        }
    }
}
