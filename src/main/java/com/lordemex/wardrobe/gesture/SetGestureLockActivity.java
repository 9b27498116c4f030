/*
 * firstPattern holds the two-step state. A first drawing with fewer than MIN_POINTS points is
 * refused. A valid first drawing is kept and cleared after 300 ms. A second drawing equal to it is
 * saved through GestureLockActivity.savePattern, announced on EventBus, and the screen closes. Any
 * other second drawing sends the user back to the first step.
 */
package com.lordemex.wardrobe.gesture;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置手势密码：画两次相同的图案（至少 4 个点）后保存，并以 EventBus 码 "2000" 通知设置页。
 */
public class SetGestureLockActivity extends BaseActivity implements GestureLockView.OnPatternListener {

    private static final int MIN_POINTS = 4;

    private GestureLockView gestureLock;
    private TextView tvTips;
    /**
     * The first drawing, waiting for its confirmation; null while the first one is awaited.
     */
    private String firstPattern;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        gestureLock = findViewById(R.id.gestureLock);
        tvTips = findViewById(R.id.tv_tips);
        gestureLock.setOnPatternListener(this);
        gestureLock.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The view clears the last pattern itself on touch-down, so the delayed clear goes.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // The only messages posted to this handler are delayed clears, so a new touch
                    // drops any pending one.
                    handler.removeCallbacksAndMessages(null);
                }
                return false;
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置手势密码");
        tvTips.setText("请绘制手势密码，至少连接" + MIN_POINTS + "个点");
    }

    @Override
    public void onPatternComplete(String pattern) {
        if (firstPattern == null) {
            // Each point adds one digit, so the string length is the number of points.
            if (pattern.length() < MIN_POINTS) {
                refuse("至少连接" + MIN_POINTS + "个点，请重新绘制");
                return;
            }
            firstPattern = pattern;
            tvTips.setText("请再次绘制手势密码");
            // An accepted first drawing is cleared quickly and without the error colour.
            handler.postDelayed(gestureLock::clearPattern, 300);
        } else if (firstPattern.equals(pattern)) {
            // savePattern commits synchronously, so anything reacting to the event can already
            // read the new pattern.
            GestureLockActivity.savePattern(this, pattern);
            EventBus.getDefault().post(new EventBusInfo("", "2000"));
            finish();
        } else {
            // After a mismatch both drawings must be made again, starting with the first.
            firstPattern = null;
            refuse("与上次绘制不一致，请重新设置");
        }
    }

    private void refuse(String tips) {
        tvTips.setText(tips);
        gestureLock.setError(true);
        // A refused drawing stays in the error colour for 1000 ms before it is cleared.
        handler.postDelayed(gestureLock::clearPattern, 1000);
    }

    @Override
    protected void onDestroy() {
        // Pending clears are dropped so none runs after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
