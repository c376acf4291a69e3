/*
 * Room entity for one file-processing record. It holds a type, a kind, a file path and name, and a
 * creation time, and Room reads and fills each column through the getters and setters.
 */
package com.ixrotra.tool17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class FileProcessingRecordEntity {
    /**
     * Room generates the key on insert when the id is left at 0, so new records leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private String kind;
    private String path;
    private String name;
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

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
