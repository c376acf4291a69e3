/*
 * Room entity for one file-transfer record. AffirmTransferActivity inserts one with type "send"
 * and fileType "phone" before sending a vCard, and ReceiverActivity inserts one with type
 * "receiver" for each received file.
 */
package com.ixrotra.tool17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TransmissionRecordEntity {
    /**
     * Both writers leave this at 0, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private String fileType;
    private String path;
    private String name;
    /**
     * ReceiverActivity fills this only for videos, with a formatted duration, and
     * AffirmTransferActivity leaves it null.
     */
    private String playTime;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
