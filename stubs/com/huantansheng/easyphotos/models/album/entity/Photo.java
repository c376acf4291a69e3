// Replacement for EasyPhotos (com.huantansheng.easyphotos): a picked album item; path is its path, duration its duration in ms (videos).
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
    public long duration;

    public Photo(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
