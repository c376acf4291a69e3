/*
 * Shows a file transfer's progress in a dialog. The start callback resets the title and bar and
 * shows the dialog, each progress callback moves the bar, and success or failure leaves the bar at
 * 100 with a result title. Every update goes through ui, so the callbacks may arrive on any
 * thread.
 */
package com.welnovel.filetransmission.utils.transfer;

import android.app.Activity;
import android.util.Log;

import com.apkguanli.gylk.R;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;

/** Shows a transfer's start, progress and outcome in a ProgressDialog, on the UI thread. */
public class DialogTransferListener implements OnTransferChangeListener {
    private final Activity activity;
    private final ProgressDialog.Builder builder;
    private final ProgressDialog dialog;
    private final String startTitle;

    public DialogTransferListener(Activity activity, ProgressDialog.Builder builder, ProgressDialog dialog, String startTitle) {
        this.activity = activity;
        this.builder = builder;
        this.dialog = dialog;
        this.startTitle = startTitle;
    }

    /**
     * Posts r to the UI thread and drops it if the activity is finishing or destroyed by the time
     * it runs, so a late callback never touches the window of a closed screen.
     */
    private void ui(Runnable r) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) r.run();
        });
    }

    /**
     * MD5 computation and incoming-transfer notices leave the dialog unchanged.
     */
    @Override
    public void onStartComputeMD5(FileTransfer transfer) {
    }

    @Override
    public void onReceiveFileTransfer(FileTransfer transfer) {
    }

    @Override
    public void onStartTransfer(FileTransfer transfer) {
        ui(() -> {
            builder.setTitle(startTitle);
            builder.setProgress(0);
            dialog.show();
        });
    }

    @Override
    public void onProgressChanged(FileTransfer transfer, long progressInByte, int progress, double speed, long leftTimeInSecond, double percent, long totalSize) {
        // Only the integer progress reaches the bar; the byte count, speed, remaining time,
        // fractional percent and total size are ignored.
        ui(() -> builder.setProgress(progress));
    }

    @Override
    public void onTransferSucceed(FileTransfer transfer) {
        ui(() -> {
            builder.setProgress(100);
            builder.setTitle(activity.getString(R.string.vbft_hint_05));
        });
    }

    @Override
    public void onTransferFailed(FileTransfer transfer, Exception throwable) {
        Log.e("fileTransfer--->", String.valueOf(throwable));
        // Success and failure both end with the bar at 100, so only the title tells them apart.
        ui(() -> {
            builder.setTitle(activity.getString(R.string.vbft_hint_06));
            builder.setProgress(100);
        });
    }
}
