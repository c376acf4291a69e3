// Replacement for the com.viterbi.common framework: one audio file of a list.
package com.viterbi.common.entitys;

public class AudioItemBaseEntity {
    private String title;
    private String path;
    private String type;
    private String duration;
    private long lastModified;
    private boolean showEdit;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public long getLastModified() { return lastModified; }
    public void setLastModified(long lastModified) { this.lastModified = lastModified; }
    public boolean isShowEdit() { return showEdit; }
    public void setShowEdit(boolean showEdit) { this.showEdit = showEdit; }
}
