package com.lordemex.wardrobe.editimage.editimage.view.imagezoom.graphic;

import android.graphics.Bitmap;

/**
 * 为绘图对象定义一个位图接口
 */
public interface IBitmapDrawable {

    /**
     * 获取位图
     * @return bitmap
     */
    Bitmap getBitmap();
}
