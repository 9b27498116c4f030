/*
 * Shows wardrobe categories as rows, each with a name, an item count, and either the first item's
 * thumbnail or an add icon when it has no items. Taps route by the type given at construction and
 * by whether the tapped category has items. A long press starts a drag only after setItemHelper
 * has supplied the ItemTouchHelper. The ItemTouchHelperAdapter callbacks reorder the same datas
 * list in place and, when a drag ends, join the names in their new order and save them through
 * APPDataInfo.updataSort with the SortDataBean from setData.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllCollocationActivity;
import com.lordemex.wardrobe.activity.AllSingleActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

public class RecyAdapter3 extends RecyclerView.Adapter<RecyAdapter3.ViewHolder> implements View.OnClickListener, ItemTouchHelperAdapter {
    private Context context;
    private SortDataBean sortBean;
    private String keyName;
    private List<WardrobeInfo.WardrobeBeanBean> datas;
    /**
     * Written by onItemMove each time and not read elsewhere in this class.
     */
    private int fromPosition, toPosition;
    private OnItemClickListener onItemClickListener;
    private ItemTouchHelper mItemHelper;
    /**
     * Chooses the tap targets: 1 opens the single-item screens, any other value opens the
     * collocation screens.
     */
    private int type;

    public void setItemHelper(ItemTouchHelper mItemHelper) {
        this.mItemHelper = mItemHelper;
    }

    public RecyAdapter3(Context context, List<WardrobeInfo.WardrobeBeanBean> datas, String keyName, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
        this.keyName = keyName;

    }

    /**
     * Keeps the given list itself as datas, so drags reorder the caller's list.
     */
    public void setData(List<WardrobeInfo.WardrobeBeanBean> datas, SortDataBean mDataBean) {
        this.datas = datas;
        this.sortBean = mDataBean;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_wardrobe_single2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The guard skips binding for a position past the end of datas. Because position is
        // already below size here, the modulo leaves it unchanged, e.g. 2 % 5 = 2.
        if (position < datas.size()) {
            int newPos = position % datas.size();
            holder.tv_tips.setText(datas.get(newPos).getName());
            // A null or empty item list counts as empty: the thumbnail is hidden, the add icon is
            // shown, and the count reads zero.
            if (datas.get(newPos).getItemData() == null || datas.get(newPos).getItemData().isEmpty()) {
                holder.iv_icon.setVisibility(View.GONE);
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.tv_num.setText("0个");
            } else {
                List<SingleBean> lists = datas.get(newPos).getItemData();
                holder.tv_num.setText(lists.size() + "个");
                // Only the first item's image is shown, fetched from Config.HOST plus its relative
                // URL. CenterCrop runs before RoundedCorners(16), so the corners are cut on the
                // already cropped bitmap.
                Glide.with(context).load(Config.HOST + lists.get(0).getImg_url())
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(16)))
                        .into(holder.iv_icon);
                holder.iv_icon.setVisibility(View.VISIBLE);
                holder.iv_add.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so a recycled holder never keeps a closure
            // over another row. Returning false reports the long press as not consumed.
            holder.ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemHelper != null) {
                        mItemHelper.startDrag(holder);
                    }
                    return false;
                }
            });

            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the live adapter position instead of the bound one, because drags move
                    // rows without rebinding them. NO_POSITION appears while a row is being
                    // removed or laid out, so the tap is dropped then.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (type == 1) {
                        if (datas.get(pos).getItemData() != null && !datas.get(pos).getItemData().isEmpty()) {
                            AllSingleActivity.start(context, datas.get(pos).getName());
                        } else {
                            // These Config fields are written before the popup opens, so the
                            // picture choice that follows sees this category's name and the photo
                            // type.
                            Config.KEY_PHONTH_TYPE = 1;
                            Config.SINGLE_SORT = datas.get(pos).getName();
                            PopWindowUtil.showSelectPicture((BaseActivity) context, holder.itemView);
                        }

                    } else {
                        if (datas.get(pos).getItemData() != null && !datas.get(pos).getItemData().isEmpty()) {
                            AllCollocationActivity.start(context, datas.get(pos).getName());
                        } else {
                            Config.SINGLE_SORT = datas.get(pos).getName();
                            // For an empty collocation category, the shared category name is set
                            // and the image editor opens with a null second argument.
                            SpellImageActivity.start((BaseActivity) context, null);
                        }
                    }

                }
            });

            holder.ll_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the icon, a row tap always opens the listing screen for the category,
                    // whether or not it has items.
                    VibratorUtil.instance().click();
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (type == 1) {
                        AllSingleActivity.start(context, datas.get(pos).getName());
                    } else {
                        AllCollocationActivity.start(context, datas.get(pos).getName());
                    }

                }
            });
        }
    }

    /**
     * Holds the row's views, looked up once when it is inflated from list_wardrobe_single2.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon, iv_add;
        TextView tv_tips, tv_num;
        RelativeLayout ll_view;

        public ViewHolder(final View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ll_view = (RelativeLayout) itemView.findViewById(R.id.ll_view);
            tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        fromPosition = fromViewHolder.getAdapterPosition();
        toPosition = targetViewHolder.getAdapterPosition();

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {
        // Removes by the holder's current adapter position, so the list and the view stay in step
        // after earlier moves.
        int position = viewHolder.getAdapterPosition();
        datas.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // Enlarges the picked-up row to 1.2 times its size as drag feedback; onItemClear resets
        // it.
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        // Joins the names in their current order with commas, e.g. shirts, pants, shoes becomes
        // "shirts,pants,shoes". The first name starts the string, and each later one is appended
        // after a comma.
        String itemString = "";
        for (WardrobeInfo.WardrobeBeanBean item : datas) {
            if (StringUtils.isEmpty(itemString)) {
                itemString = item.getName();
            } else {
                itemString = itemString + "," + item.getName();
            }
        }
        // The bean is updated only when setData supplied one, but the save call below runs either
        // way with the same joined string.
        if (sortBean != null) {
            sortBean.setData_value(itemString);
        }
        APPDataInfo.updataSort(sortBean, keyName, itemString, "", "", null);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
