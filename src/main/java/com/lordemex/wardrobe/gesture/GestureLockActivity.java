/*
 * The drawn pattern is compared with the one stored under PATTERN_KEY. A match opens MainActivity
 * and closes this screen. A mismatch vibrates, shows the pattern in the error colour and clears it
 * after a second. savePattern and getPattern are also used by SetGestureLockActivity to store the
 * pattern.
 */
package com.lordemex.wardrobe.gesture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.MainActivity;
import com.lordemex.wardrobe.utils.VibratorUtil;

/**
 * 手势解锁（启动时，type = "login"）：画出已设置的图案才进入首页，画错则拒绝并重画。
 */
public class GestureLockActivity extends BaseActivity implements GestureLockView.OnPatternListener {

    /**
     * The pattern lives next to "isgesturelock_key", in the preference file PreferenceUtils uses.
     */
    private static final String PATTERN_KEY = "gesturelock_pattern";

    private GestureLockView gestureView;
    private TextView tvTips;
    private final Handler handler = new Handler(Looper.getMainLooper());

    static void savePattern(Context context, String pattern) {
        // commit writes synchronously, so a later getPattern sees the new pattern.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(PATTERN_KEY, pattern).commit();
    }

    static String getPattern(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(PATTERN_KEY, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        gestureView = findViewById(R.id.gesture_view);
        tvTips = findViewById(R.id.tv_tips);
        gestureView.setOnPatternListener(this);
        gestureView.setOnTouchListener((v, event) -> {
            // The view clears the last pattern itself on touch-down, so the delayed clear goes.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The only messages posted to this handler are delayed clears.
                handler.removeCallbacksAndMessages(null);
            }
            // Returning false lets the view's own onTouchEvent still handle the event.
            return false;
        });
    }

    @Override
    protected void initData() {
        tvTips.setText("请绘制手势密码");
    }

    @Override
    public void onPatternComplete(String pattern) {
        if (pattern.equals(getPattern(this))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            VibratorUtil.instance().click();
            tvTips.setText("手势密码错误，请重新绘制");
            gestureView.setError(true);
            // The refused pattern stays on screen in the error colour for 1000 ms before it is
            // cleared.
            handler.postDelayed(gestureView::clearPattern, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending clear keeps it from running on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
