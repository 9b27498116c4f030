/*
 * Provides the first tool bar of SpellImageActivity and puts the host into sticker mode as soon as
 * the activity exists. A single click handler vibrates and refreshes both the sticker and
 * text-sticker views. It then opens SpellSelectActivity, switches the bottom pager to the add-text
 * page, or asks for album permission through PermissionHelper before opening SpellPictureActivity.
 * All state it touches lives on the cached host activity: mode, sticker views, pager and the
 * add-text fragment.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.SpellSelectActivity;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.editimage.picchooser.SpellPictureActivity;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.utils.PermissionHelper;
import com.lordemex.wardrobe.utils.VibratorUtil;

public class MainSpellFragment extends BaseEditFragment implements View.OnClickListener {
    public static final int INDEX = 0;
    public static final String TAG = "com.lordemex.wardrobe.editimage.editimage.fragment.MainSpellFragment";



    private SpellImageActivity activity;

    private View mainView;

    private View stickerBtn;

    private View mTextBtn;

    private View btn_photo;



    public static MainSpellFragment newInstance() {
        return new MainSpellFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a SpellImageActivity host; any other host fails on this cast.
        activity = ((SpellImageActivity) getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_spell_image_main, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        stickerBtn = mainView.findViewById(R.id.btn_stickers);
        mTextBtn = mainView.findViewById(R.id.btn_text);
        btn_photo = mainView.findViewById(R.id.btn_photo);

        stickerBtn.setOnClickListener(this);
        mTextBtn.setOnClickListener(this);
        btn_photo.setOnClickListener(this);

        // Each time this fragment's activity is created, it starts in sticker mode with the
        // sticker view visible.
        activity.mode = SpellImageActivity.MODE_STICKERS;
        activity.mStickerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void backToMain() {
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Both sticker views are refreshed before any branch runs, so even the photo path, which
        // waits on the permission request, starts from refreshed views.
        activity.mStickerView.refresh();
        activity.mTextStickerView.refresh();
        if (v == stickerBtn) {
            activity.mode = SpellImageActivity.MODE_STICKERS;
            activity.mStickerView.setVisibility(View.VISIBLE);
            SpellSelectActivity.start(activity,"","");
        }else if (v == mTextBtn) {
            onAddTextClick();
        }else if (v == btn_photo) {
            // Mode and visibility are set inside the callback, so sticker mode is applied only
            // when PermissionHelper invokes it, right before SpellPictureActivity starts.
            PermissionHelper.requestTakePermissions((BaseActivity) getActivity(), "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    activity.mode = SpellImageActivity.MODE_STICKERS;
                    activity.mStickerView.setVisibility(View.VISIBLE);
                    SpellPictureActivity.start(activity,"2","");
                }
            });
        }
    }

    @Override
    public void onShow() {
    }

    private void onAddTextClick() {
        // MODE_TEXT doubles as the pager index of the add-text page, so that constant must match
        // the page order of bottomGallery.
        activity.bottomGallery.setCurrentItem(SpellImageActivity.MODE_TEXT);
        activity.mAddTextFragment.onShow();

    }


}
