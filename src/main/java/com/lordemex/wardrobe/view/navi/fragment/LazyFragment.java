package com.lordemex.wardrobe.view.navi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose content is built on its first resume rather than in onCreateView. In a pager that
 * resumes only the current page, a page's views and data are made when the page is first shown.
 * Subclasses build their views in onCreateViewLazy and hand them over with setContentView.
 */
public class LazyFragment extends Fragment {
    private FrameLayout mRoot;
    private View mContentView;
    private Bundle mSavedState;
    private boolean mCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = new FrameLayout(inflater.getContext());
        mSavedState = savedInstanceState;
        mCreated = false;
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mCreated && mRoot != null) {
            mCreated = true;
            onCreateViewLazy(mSavedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRoot = null;
        mContentView = null;
        mCreated = false;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        mRoot.removeAllViews();
        mContentView = view;
        mRoot.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, mRoot, false));
    }

    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }
}
