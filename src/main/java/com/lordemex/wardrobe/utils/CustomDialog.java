package com.lordemex.wardrobe.utils;

import android.app.Dialog;
import android.content.Context;

import com.lordemex.wardrobe.R;

/**
 * 自定义对话框：无标题、透明背景，内容由调用方在 show() 之后设置
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A floating dialog in the customDialog style.
         */
        public CustomDialog create() {
            return new CustomDialog(context, R.style.customDialog);
        }

        /**
         * A dialog that fills the screen (FullScreenDialog style).
         */
        public CustomDialog create2() {
            return new CustomDialog(context, R.style.FullScreenDialog);
        }
    }
}
