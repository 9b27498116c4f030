/*
 * Shows a full-screen, non-cancellable VIP offer with a countdown in hours, minutes and seconds.
 * onViewCreated wires the close, cancel and pay controls. It then starts the timer from the
 * remaining time saved under "vip_dialog", or from three hours when no positive value is saved.
 * Each tick stores the remaining milliseconds in time, and onDestroyView writes that value back
 * before cancelling, so the next showing resumes where this one stopped.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.VipActivity;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.PrefManager;

public class VipPayDialog extends DialogFragment {

    /**
     * Remaining milliseconds at the last tick. It stays 0 if no tick ran, and a saved 0 makes the
     * next showing restart from three hours.
     */
    private long time;
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private CountDownTimer countDownTimer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_vip_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do not close the dialog. Only the close icon, the cancel
        // text and the pay button dismiss it.
        setCancelable(false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvHour = view.findViewById(R.id.tv_hour);
        tvMinute = view.findViewById(R.id.tv_minute);
        tvSecond = view.findViewById(R.id.tv_second);
        TextView btnPay = view.findViewById(R.id.btn_pay);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setPaintFlags(tvCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ivClose.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
        btnPay.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), VipActivity.class);
            dismiss();
        });
        TextView tvOriginPrice = view.findViewById(R.id.tv_origin_price);
        tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 3 * 60 * 60 * 1000 = 10,800,000 ms, which is three hours. This serves both as the
        // default when nothing is saved and as the fallback for a saved value of zero or less.
        long prefLong = PrefManager.getPrefLong("vip_dialog", 3 * 60 * 60 * 1000L);
        startCountDown(prefLong > 0 ? prefLong : 3 * 60 * 60 * 1000L);
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    private void startCountDown(long duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished;
                // Splits the remaining time into clock fields. For example, 3,725,000 ms gives h =
                // 1, min = 125,000 / 60,000 = 2 and s = 5,000 / 1000 = 5, shown as 01:02:05.
                long h = (millisUntilFinished / (1000 * 60 * 60));
                long min = ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                long s = ((millisUntilFinished % (1000 * 60)) / 1000);
                tvHour.setText(String.format("%02d", h));
                tvMinute.setText(String.format("%02d", min));
                tvSecond.setText(String.format("%02d", s));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            // Saved before cancelling, so the stored value is the last remaining time shown. The
            // null check means a repeated call writes nothing.
            PrefManager.setPrefLong("vip_dialog", time);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void show(FragmentManager fragmentManager) {
        // Uses "vip_dialog" as the fragment tag, the same string as the preference key.
        new VipPayDialog().show(fragmentManager, "vip_dialog");
    }
}
