/*
 * Header that describes one file in a transfer. It is serialized ahead of the file's bytes, and
 * its size and MD5 tell the receiver how many bytes to read and how to verify them.
 */
package com.welnovel.filetransmission.entitys;

import java.io.File;
import java.io.Serializable;

public class FileTransfer implements Serializable {
    private String filePath;
    private String fileName;
    private long fileSize;
    private String md5;
    private String senderName;

    /**
     * Path, name and length are captured at construction; later changes to the file are not
     * reflected. The copy moves exactly this many bytes.
     */
    public FileTransfer(File file) {
        this.filePath = file.getAbsolutePath();
        this.fileName = file.getName();
        this.fileSize = file.length();
    }

    public String getFilePath() { return filePath; }
    /**
     * The receiver replaces the sender's path with its local target path before writing.
     */
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getFileName() { return fileName; }
    public long getFileSize() { return fileSize; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }

    @Override
    public String toString() {
        return "FileTransfer{fileName='" + fileName + "', fileSize=" + fileSize + ", md5='" + md5 + "', senderName='" + senderName + "'}";
    }
}
