package com.lordemex.wardrobe.adapter.recycle;

import android.app.Activity;

import com.lordemex.wardrobe.response.DataInfo;

import java.util.List;

/**
 * The editable option lists (material, brand, size, style, location, occasion, inspiration):
 * RecycleAdapter with the list's key as type.
 */
public class RecycleAdapter2 extends RecycleAdapter {

    public RecycleAdapter2(Activity context, List<DataInfo> datas, String type) {
        super(context, datas, type);
    }
}
