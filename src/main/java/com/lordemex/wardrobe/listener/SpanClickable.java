/*
 * Clickable text span that, when tapped, gives a click vibration, logs its title and opens
 * AgreementActivity, passing "1" or "2" as the "type" extra depending on whether the title
 * mentions 协议.
 */
package com.lordemex.wardrobe.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lordemex.wardrobe.activity.AgreementActivity;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

public class SpanClickable extends ClickableSpan {

    private String title;
    private String url;
    private Context context;


    public SpanClickable(Context context, String title, String url) {
        this.title = title;
        this.url = url;
        this.context = context;
    }

    /**
     * Only turns off underlining; because super is not called, ClickableSpan's default link
     * colouring is not applied either.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);//去下划线
    }

    @Override
    public void onClick(View widget) {
        VibratorUtil.instance().click();
        LogUtil.d("SpanClickable","title: " + title);
        Intent intent = new Intent(context, AgreementActivity.class);
        // title must be non-null here; a title such as 用户协议 yields type "1", and any title without
        // 协议, such as 隐私政策, yields type "2".
        if (title.contains("协议")) {
            intent.putExtra("type","1");
        }else {
            intent.putExtra("type","2");
        }
        context.startActivity(intent);
    }

    private void toServerAccord() {

    }

    private void toPrivatePolicy() {

    }

}
