package com.lordemex.wardrobe.adapter.recycle;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.response.DataInfo;

import java.util.List;

/**
 * The editable colour list: RecycleAdapter whose rows, stored as "#RRGGBB-label", show the label
 * after a swatch of the colour.
 */
public class RecycleColorAdapter extends RecycleAdapter {

    public RecycleColorAdapter(Activity context, List<DataInfo> datas, String type) {
        super(context, datas, type);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setCompoundDrawables(null, null, null, null);
        String[] parts = tvName.getText().toString().split("-", 2);
        if (parts.length < 2) {
            return;
        }
        try {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(Color.parseColor(parts[0]));
            int size = tvName.getLineHeight();
            swatch.setSize(size, size);
            tvName.setCompoundDrawablesWithIntrinsicBounds(swatch, null, null, null);
            tvName.setCompoundDrawablePadding(size / 2);
            tvName.setText(parts[1]);
        } catch (IllegalArgumentException e) {
            // not a colour value: the row keeps its text as stored
        }
    }
}
