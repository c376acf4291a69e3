/*
 * Sender half of the transfer protocol, run once per file. It hashes the file, connects to the
 * receiver's port, writes the header and then the bytes through one object stream, and reads a
 * single verdict byte. copy and md5 are shared with FileReceiverTask, so both sides count bytes
 * and format digests the same way.
 */
package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.MessageDigest;

/** Sends one FileTransfer header and the file's bytes to FileReceiverTask, then waits for its MD5 verdict. */
public class FileSenderTask implements Runnable {
    private final FileTransfer transfer;
    private final String host;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer transfer, String host, OnTransferChangeListener listener) {
        this.transfer = transfer;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
        try (Socket socket = new Socket()) {
            File file = new File(transfer.getFilePath());
            listener.onStartTransfer(transfer);
            listener.onStartComputeMD5(transfer);
            // Hashed before connecting so the header can carry the digest for the receiver to
            // compare.
            transfer.setMd5(md5(file));
            // Gives up after 15 seconds if the receiver cannot be reached.
            socket.connect(new InetSocketAddress(host, FileReceiverTask.PORT), 15000);
            ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.writeObject(transfer);
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out, transfer, listener);
            }
            // Pushes the buffered tail out before waiting; otherwise the receiver would still be
            // waiting for bytes while this side waits for its answer.
            out.flush();
            // Anything other than 1 counts as a rejection, including -1 when the receiver closes
            // without answering.
            if (socket.getInputStream().read() != 1) {
                throw new IOException("receiver rejected " + transfer.getFileName());
            }
            listener.onTransferSucceed(transfer);
        } catch (Exception e) {
            listener.onTransferFailed(transfer, e);
        }
    }

    /** Copies exactly transfer.getFileSize() bytes, reporting progress at each whole percent. */
    static void copy(InputStream in, OutputStream out, FileTransfer transfer, OnTransferChangeListener listener) throws IOException {
        long total = transfer.getFileSize(), done = 0, start = System.currentTimeMillis();
        int last = -1;
        byte[] buf = new byte[64 * 1024];
        while (done < total) {
            // Checked once per block, so interrupting the task stops the copy with
            // InterruptedIOException.
            if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException();
            // Never asks for more than the remaining bytes, so reading stops exactly at fileSize
            // even if the stream holds more.
            int n = in.read(buf, 0, (int) Math.min(buf.length, total - done));
            if (n == -1) throw new EOFException();
            out.write(buf, 0, n);
            done += n;
            // For example, with a total of 204800 the first 65536-byte block gives progress 32. A
            // report is sent only when the whole percent changes.
            int progress = (int) (done * 100 / total);
            if (progress != last) {
                last = progress;
                // Elapsed time is floored at 1 ms so the speed calculation never divides by zero.
                // Speed is in bytes per second, and the remaining time is in whole seconds.
                double seconds = Math.max(1, System.currentTimeMillis() - start) / 1000.0;
                double speed = done / seconds;
                listener.onProgressChanged(transfer, done, progress, speed, (long) ((total - done) / speed), done * 100.0 / total, total);
            }
        }
        // Covers an empty file, where the loop never runs and nothing divides by the zero total,
        // so the listener always receives a final 100.
        if (last != 100) listener.onProgressChanged(transfer, done, 100, 0, 0, 100, total);
    }

    public static String md5(File file) throws Exception {
        // Streams the file in 64 KB blocks. The result is 32 lowercase hex characters.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) != -1; ) digest.update(buf, 0, n);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
