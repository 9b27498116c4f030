/*
 * Base for edit-panel fragments: the host calls onShow to activate a panel and backToMain to
 * return to the main one.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseEditFragment extends Fragment {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public abstract void onShow();
    public abstract void backToMain();
}
