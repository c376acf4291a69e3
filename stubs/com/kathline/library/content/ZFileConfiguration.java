// Replacement for the ZFile library (com.kathline.library): picker settings.
package com.kathline.library.content;

public class ZFileConfiguration {
    private String filePath = "";
    private String[] fileFilterArray;
    private int boxStyle;
    private int sortordBy;
    private int maxLength = 9;
    private String maxLengthStr = "";
    private boolean useSAF;

    public String getFilePath() { return filePath; }
    public String[] getFileFilterArray() { return fileFilterArray; }
    public int getBoxStyle() { return boxStyle; }
    public void setBoxStyle(int boxStyle) { this.boxStyle = boxStyle; }
    public int getSortordBy() { return sortordBy; }
    public int getMaxLength() { return maxLength; }
    public String getMaxLengthStr() { return maxLengthStr; }
    public boolean isUseSAF() { return useSAF; }

    public static class Build {
        private final ZFileConfiguration c = new ZFileConfiguration();

        public Build filePath(String v) { c.filePath = v == null ? "" : v; return this; }
        public Build fileFilterArray(String[] v) { c.fileFilterArray = v; return this; }
        public Build boxStyle(int v) { c.boxStyle = v; return this; }
        public Build sortordBy(int v) { c.sortordBy = v; return this; }
        public Build maxLength(int v) { c.maxLength = v; return this; }
        public Build maxLengthStr(String v) { c.maxLengthStr = v; return this; }
        public Build useSAF(boolean v) { c.useSAF = v; return this; }
        public ZFileConfiguration build() { return c; }
    }
}
