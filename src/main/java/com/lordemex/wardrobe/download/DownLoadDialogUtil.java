/*
 * Runs the app-update flow in two dialogs. showUpdateDialog shows the update text with two
 * choices. Cancel closes the dialog and tells cancelListener. Confirm closes it and calls
 * download, which opens a second dialog with a progress bar and starts the download through the
 * service binder. That dialog closes on success or failure, and on failure a toast is shown.
 * Neither dialog can be cancelled, so only these paths close them.
 */
package com.lordemex.wardrobe.download;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.DialogUpdateBinding;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.listener.DownloadListener;
import com.lordemex.wardrobe.response.UpdateInfo;
import com.lordemex.wardrobe.utils.CustomDialog;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新对话框：显示更新内容，确认后通过 DownLoadService 下载并显示进度。
 */
public class DownLoadDialogUtil {

    private final Context context;
    /**
     * Must come from a connected DownLoadService; download calls it directly with no check.
     */
    private final DownLoadService.DownloadBinder binder;
    /**
     * Supplies the text shown in the first dialog and the apk address passed to the binder.
     */
    private final UpdateInfo updateInfo;
    /**
     * Told when the user puts the update off; may be null.
     */
    private final ResultListener cancelListener;

    public DownLoadDialogUtil(Context context, DownLoadService.DownloadBinder binder, UpdateInfo updateInfo,
                              ResultListener cancelListener) {
        this.context = context;
        this.binder = binder;
        this.updateInfo = updateInfo;
        this.cancelListener = cancelListener;
    }

    public void showUpdateDialog() {
        final Dialog dialog = new CustomDialog.Builder(context).create();
        // Inflated detached, then set as the dialog's content below.
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        binding.tvContent.setText(updateInfo.getContent());
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                dialog.dismiss();
                if (cancelListener != null) {
                    // The listener gets only the signal that the update was declined; the empty
                    // string carries no data.
                    cancelListener.onResultLisener("");
                }
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                dialog.dismiss();
                // Dismisses first so the confirm dialog is gone before the progress dialog
                // appears.
                download();
            }
        });
        // Not cancellable: back presses and outside taps cannot close it, so the user must choose
        // one of the two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private void download() {
        final Dialog dialog = new CustomDialog.Builder(context).create();
        // Inflated with a null parent, then set as the dialog's whole content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final TextView tvProgress = view.findViewById(R.id.tv_progress);
        // Max 100 matches the whole-number percent computed in onProgress.
        progressBar.setMax(100);
        tvProgress.setText("0%");
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        binder.startDownload(updateInfo.getApkUrl(), new DownloadListener() {
            @Override
            public void onSuccess(String filePath, Response response, int taskId) {
                // Only closes the progress dialog; opening the installer is done by the service
                // after it calls this.
                dialog.dismiss();
            }

            @Override
            public void onProgress(long currentLength, long totalLength) {
                // A total of zero or below would make the division fail, so such updates leave the
                // bar and text unchanged.
                if (totalLength > 0) {
                    // Multiplies before dividing, in long arithmetic, so small fractions do not
                    // collapse to zero: 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000
                    // = 50; 1 of 3 gives 100 / 3 = 33.
                    int percent = (int) (currentLength * 100 / totalLength);
                    progressBar.setProgress(percent);
                    tvProgress.setText(percent + "%");
                }
            }

            @Override
            public void onFailure(int errCode, Request request, int taskId) {
                dialog.dismiss();
                // Tells the user the download failed; errCode is not shown.
                ToastUtil.showShort("下载失败，请稍后再试");
            }
        });
    }
}
