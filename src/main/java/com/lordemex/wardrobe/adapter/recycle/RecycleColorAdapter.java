/*
 * Extends RecycleAdapter's binding in two ways: the edit button opens a menu that deletes or
 * renames the entry, and a stored "#RRGGBB-label" text becomes a round swatch plus the label. It
 * keeps its own references to the list, type and sort bean, and setData refreshes them together
 * with the base class's, so deletions act on the list the base class shows. After a deletion, the
 * list is serialised through APPDataInfo and saved.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddColorActivity;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.DataInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.List;

/**
 * The editable colour list: RecycleAdapter whose rows, stored as "#RRGGBB-label", show the label
 * after a swatch of the colour. Renaming opens the colour picker (AddColorActivity).
 */
public class RecycleColorAdapter extends RecycleAdapter {

    private final Activity context;
    private final String type;
    private List<DataInfo> datas;
    private SortDataBean bean;

    public RecycleColorAdapter(Activity context, List<DataInfo> datas, String type) {
        super(context, datas, type);
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public void setData(List<DataInfo> datas, SortDataBean bean) {
        this.datas = datas;
        this.bean = bean;
        super.setData(datas, bean);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // The base binding runs first; the swatch code below reads back the text it left in
        // tv_name.
        super.onBindViewHolder(holder, i);
        // Positions past the end of the list get only the base binding.
        if (datas.size() <= i) {
            return;
        }
        final DataInfo info = datas.get(i);
        holder.itemView.findViewById(R.id.btn_eidt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                PopWindowUtil.showReset(context, view, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        // Menu result "1" means delete behind a confirmation; anything else opens
                        // the colour picker with the entry's name, the type and the whole list
                        // serialised as it stands.
                        if ("1".equals(o)) {
                            DialogUtil.showDeleteDialog(context, "是否确认删除？", new ResultListener() {
                                @Override
                                public void onResultLisener(Object o) {
                                    datas.remove(info);
                                    notifyDataSetChanged();
                                    String value = APPDataInfo.getString(datas);
                                    // Without a bean, only the bean's copy is skipped; the value
                                    // is still passed to updataSort.
                                    if (bean != null) {
                                        bean.setData_value(value);
                                    }
                                    APPDataInfo.updataSort(bean, type, value, "", "", null);
                                }
                            });
                        } else {
                            AddColorActivity.start(context, info.getName(), type, APPDataInfo.getString(datas));
                        }
                    }
                });
            }
        });
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // A recycled row may still carry the swatch of another colour, so it is cleared before the
        // text is checked.
        tvName.setCompoundDrawables(null, null, null, null);
        // The limit of 2 keeps later hyphens in the label: "#000000-dark-blue" splits into
        // "#000000" and "dark-blue"; text without a hyphen keeps its stored form.
        String[] parts = tvName.getText().toString().split("-", 2);
        if (parts.length < 2) {
            return;
        }
        try {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            // parseColor throws before the text is changed, so a prefix that is not a colour
            // leaves the row's text as stored.
            swatch.setColor(Color.parseColor(parts[0]));
            // The swatch is as wide as a line of text and sits half that away from it: a 40 px
            // line gives a 40 px circle and a 20 px gap.
            int size = tvName.getLineHeight();
            swatch.setSize(size, size);
            tvName.setCompoundDrawablesWithIntrinsicBounds(swatch, null, null, null);
            tvName.setCompoundDrawablePadding(size / 2);
            tvName.setText(parts[1]);
        } catch (RuntimeException e) {
            // not a colour value: the row keeps its text as stored
        }
    }
}
