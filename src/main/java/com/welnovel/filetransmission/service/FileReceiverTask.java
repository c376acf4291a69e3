/*
 * For each connection, reads a FileTransfer header, streams exactly fileSize bytes into a new file
 * under dir, recomputes the MD5 and replies with one byte: 1 for a match, 0 otherwise. Every stage
 * is reported to the listener, and any failure ends in onTransferFailed. The port is bound in the
 * constructor, so a busy port fails there rather than in run.
 */
package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Listens on PORT and takes each sent file into dir, one connection at a time, until close(). */
public class FileReceiverTask implements Runnable {
    public static final int PORT = 1995;
    private final File dir;
    private final OnTransferChangeListener listener;
    private final ServerSocket server;

    public FileReceiverTask(File dir, OnTransferChangeListener listener) throws IOException {
        this.dir = dir;
        this.listener = listener;
        server = new ServerSocket();
        // Must be set before bind to take effect. It lets the port be bound again right after an
        // earlier receiver has closed.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(PORT));
    }

    @Override
    public void run() {
        // Calling close() from another thread makes accept throw; the loop then sees the closed
        // socket and ends.
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                receive(socket);
            } catch (IOException ignored) {
            }
        }
    }

    private void receive(Socket socket) {
        FileTransfer transfer = null;
        try {
            // The file bytes are read from this same stream after the header, because the buffered
            // wrapper may already hold some of them.
            ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(socket.getInputStream()));
            transfer = (FileTransfer) in.readObject();
            listener.onReceiveFileTransfer(transfer);
            // Only the last path element of the sender's name is kept, so the file is created
            // directly in dir.
            String name = new File(transfer.getFileName()).getName();
            File file = new File(dir, name);
            // If the name already exists, a millisecond prefix is added, for example the current
            // millis followed by "_a.txt".
            if (file.exists()) file = new File(dir, System.currentTimeMillis() + "_" + name);
            transfer.setFilePath(file.getAbsolutePath());
            listener.onStartTransfer(transfer);
            try (OutputStream out = new FileOutputStream(file)) {
                // Reads exactly the header's fileSize bytes, leaving the socket open for the
                // verdict byte.
                FileSenderTask.copy(in, out, transfer, listener);
            }
            listener.onStartComputeMD5(transfer);
            // Compares against the sender's lowercase hex digest; a null md5 counts as a mismatch.
            boolean ok = FileSenderTask.md5(file).equals(transfer.getMd5());
            socket.getOutputStream().write(ok ? 1 : 0);
            socket.getOutputStream().flush();
            if (!ok) {
                file.delete();
                throw new IOException("MD5 mismatch: " + name);
            }
            listener.onTransferSucceed(transfer);
        } catch (Exception e) {
            // transfer is still null here if the header could not be read.
            listener.onTransferFailed(transfer, e);
        }
    }

    public void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }
}
