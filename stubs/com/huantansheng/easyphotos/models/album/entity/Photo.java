// Replacement for EasyPhotos (com.huantansheng.easyphotos): a picked album item; I1I is its path, L丨1丨1丨I its duration in ms (videos).
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String I1I;
    public long L丨1丨1丨I;

    public Photo(String path, long duration) {
        this.I1I = path;
        this.L丨1丨1丨I = duration;
    }
}
