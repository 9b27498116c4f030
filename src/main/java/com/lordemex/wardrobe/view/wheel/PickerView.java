package com.lordemex.wardrobe.view.wheel;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * One wheel of DateTimePickerView.
 */
public class PickerView extends NumberPicker {

    public PickerView(Context context) {
        super(context);
    }

    /**
     * A cyclic wheel runs on from its last value to its first.
     */
    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }
}
