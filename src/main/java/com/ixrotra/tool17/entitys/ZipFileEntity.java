/*
 * Plain holder for one listed file: id, path, name, type, size, last-modified time and an se flag.
 * Callers fill it through the setters, and path, name, size, last-modified time and se also have
 * getters for reading back.
 */
package com.ixrotra.tool17.entitys;

public class ZipFileEntity {
    private long id;
    private String path;
    private String name;
    private String type;
    private long size;
    private long lastModified;
    private boolean se;

    public void setId(long id) {
        this.id = id;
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

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
