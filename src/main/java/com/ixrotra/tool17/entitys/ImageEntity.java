/*
 * Plain holder for an image's path, display name and an se flag, which are read and written
 * through getters and setters.
 */
package com.ixrotra.tool17.entitys;

public class ImageEntity {
    private String path;
    private String name;
    private boolean se;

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

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
