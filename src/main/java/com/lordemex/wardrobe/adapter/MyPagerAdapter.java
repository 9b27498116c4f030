package com.lordemex.wardrobe.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Category pages of the wardrobe, outfit and inspiration tabs, titled by category. Only the page
 * shown is resumed, so each page loads when first shown.
 */
public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;
    private final int mType;

    /**
     * @param type the wardrobe type of the pages (1 items, 2 outfits, 4 inspiration), handed to each
     *             page with its category and position as the arguments "type", "groupName", "position"
     */
    public MyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles, int type) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
        mType = type;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        Bundle arguments = new Bundle();
        arguments.putInt("type", mType);
        arguments.putString("groupName", mTitles.get(position));
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
