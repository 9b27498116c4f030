/*
 * Serves as the editor's home tool bar inside EditImageActivity. It wires the layout's tool
 * buttons to one click handler, which vibrates and then hands off to the host. A tool button
 * switches the activity's bottomGallery to the page numbered by that tool fragment's INDEX, then
 * calls that fragment's onShow, so the page and its setup change together. The AI button instead
 * calls the activity's onCutOut. Every handler relies on the host reference cached in onCreate.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.utils.VibratorUtil;

public class MainEditFragment extends BaseEditFragment implements View.OnClickListener {
    public static final int INDEX = 0;
    public static final String TAG = "com.lordemex.wardrobe.editimage.editimage.fragment.MainEditFragment";


    private EditImageActivity activity;

    private View mainView;

    private View stickerBtn;
    private View cropBtn;
    private View rotateBtn;
    private View mTextBtn;
    private View mPaintBtn;
    private View btn_eraser;
    private View btn_ai;
    private View btn_palette;


    public static MainEditFragment newInstance() {
        return new MainEditFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to EditImageActivity; any other host fails here with a
        // ClassCastException.
        activity = ((EditImageActivity) getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_edit_image_main, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lookups run here rather than in onCreateView, relying on onCreateView having already
        // inflated and kept mainView.
        stickerBtn = mainView.findViewById(R.id.btn_stickers);
        cropBtn = mainView.findViewById(R.id.btn_crop);
        rotateBtn = mainView.findViewById(R.id.btn_rotate);
        mTextBtn = mainView.findViewById(R.id.btn_text);
        mPaintBtn = mainView.findViewById(R.id.btn_paint);
        btn_eraser = mainView.findViewById(R.id.btn_eraser);
        btn_palette = mainView.findViewById(R.id.btn_palette);
        btn_ai = mainView.findViewById(R.id.btn_ai);
        btn_eraser.setOnClickListener(this);
        stickerBtn.setOnClickListener(this);
        cropBtn.setOnClickListener(this);
        rotateBtn.setOnClickListener(this);
        mTextBtn.setOnClickListener(this);
        mPaintBtn.setOnClickListener(this);
        btn_palette.setOnClickListener(this);
        btn_ai.setOnClickListener(this);
    }

    @Override
    public void backToMain() {
    }


    @Override
    public void onClick(View v) {
        // Vibration comes first, so every registered button gives feedback even when no branch
        // below matches it.
        VibratorUtil.instance().click();
        if (v == cropBtn) {
            onCropClick();
        } else if (v == rotateBtn) {
            onRotateClick();
        } else if (v == mPaintBtn) {
            onPaintClick();
        } else if (v == btn_palette) {
            onPaletteClick();
        } else if (v == btn_eraser) {
            onEraserClick();
        }else if (v == btn_ai) {
            activity.onCutOut();
        }
    }

    @Override
    public void onShow() {
    }

    private void onPaletteClick() {
        activity.bottomGallery.setCurrentItem(PaletteFragment.INDEX);
        activity.mPaletteFragment.onShow();
    }

    private void onEraserClick() {
        activity.bottomGallery.setCurrentItem(EraserFragment.INDEX);
        activity.mEraserFragment.onShow( );
    }

    /**
     * Same pattern as the other tool handlers: select the page first, then let that fragment set
     * the activity up for its mode.
     */
    private void onCropClick() {
        activity.bottomGallery.setCurrentItem(CropFragment.INDEX);
        activity.mCropFragment.onShow();
    }

    private void onRotateClick() {
        activity.bottomGallery.setCurrentItem(RotateFragment.INDEX);
        activity.mRotateFragment.onShow();
    }

    private void onPaintClick() {
        activity.bottomGallery.setCurrentItem(PaintFragment.INDEX);
        activity.mPaintFragment.onShow();
    }


}
