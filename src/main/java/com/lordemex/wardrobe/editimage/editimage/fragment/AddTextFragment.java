/*
 * Ties a text field to the collage editor's text layer: onShow switches the activity to text mode
 * and starts a new text, each edit is copied to the layer while in that mode, and backToMain
 * switches back to stickers, hides the keyboard and empties the field.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lordemex.wardrobe.databinding.FragmentEditImageAddTextBinding;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.utils.VibratorUtil;

/**
 * Text tool of the collage editor (page MODE_TEXT): what is typed appears on the text layer; the
 * sure button keeps it and returns to the main panel.
 */
public class AddTextFragment extends BaseEditFragment implements TextWatcher {
    private FragmentEditImageAddTextBinding binding;
    /**
     * Host cast in onCreate, so this tool works only inside SpellImageActivity.
     */
    private SpellImageActivity activity;

    public static AddTextFragment newInstance() {
        return new AddTextFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (SpellImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditImageAddTextBinding.inflate(inflater, container, false);
        binding.textInput.addTextChangedListener(this);
        binding.btnSure.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            backToMain();
        });
        return binding.getRoot();
    }

    @Override
    public void onShow() {
        activity.mode = SpellImageActivity.MODE_TEXT;
        activity.mStickerView.refresh();
        activity.mTextStickerView.setVisibility(View.VISIBLE);
        activity.mTextStickerView.beginText();
        // onShow can run before the view exists, so the field is touched only while bound.
        if (binding != null) {
            binding.textInput.setText("");
            binding.textInput.requestFocus();
        }
    }

    @Override
    public void backToMain() {
        // Mode changes before the field is cleared, so the clearing never reaches
        // afterTextChanged's copy to the layer.
        activity.mode = SpellImageActivity.MODE_STICKERS;
        activity.mTextStickerView.refresh();
        if (binding != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard that requestFocus in onShow may have opened.
            imm.hideSoftInputFromWindow(binding.textInput.getWindowToken(), 0);
            binding.textInput.setText("");
        }
        activity.bottomGallery.setCurrentItem(MainSpellFragment.INDEX);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only while this tool is open; clearing the field on close does not touch the layer.
        if (activity.mode == SpellImageActivity.MODE_TEXT) {
            activity.mTextStickerView.setText(s.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; onShow and backToMain check for null.
        binding = null;
    }
}
