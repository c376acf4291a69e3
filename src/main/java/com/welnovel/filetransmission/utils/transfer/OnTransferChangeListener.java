/*
 * Declares the callbacks a file transfer reports: start of MD5 computation, an incoming transfer,
 * transfer start, progress, success and failure with its exception.
 */
package com.welnovel.filetransmission.utils.transfer;

import com.welnovel.filetransmission.entitys.FileTransfer;

public interface OnTransferChangeListener {
    void onStartComputeMD5(FileTransfer transfer);

    void onReceiveFileTransfer(FileTransfer transfer);

    void onStartTransfer(FileTransfer transfer);

    void onProgressChanged(FileTransfer transfer, long progressInByte, int progress, double speed, long leftTimeInSecond, double percent, long totalSize);

    void onTransferSucceed(FileTransfer transfer);

    void onTransferFailed(FileTransfer transfer, Exception throwable);
}
