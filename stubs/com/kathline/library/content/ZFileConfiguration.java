// Replacement for the ZFile library (com.kathline.library): picker settings.
package com.kathline.library.content;

public class ZFileConfiguration {
    private int maxLength = 9;
    private boolean useSAF;

    // Only the count and the SAF switch matter to the app's picker; no caller sets a path or filter.
    public String getFilePath() { return ""; }
    public String[] getFileFilterArray() { return null; }
    public void setBoxStyle(int boxStyle) { }
    public int getMaxLength() { return maxLength; }
    public boolean isUseSAF() { return useSAF; }

    public static class Build {
        private final ZFileConfiguration configuration = new ZFileConfiguration();

        public Build boxStyle(int v) { return this; }
        public Build sortordBy(int v) { return this; }
        public Build maxLength(int v) { configuration.maxLength = v; return this; }
        public Build maxLengthStr(String v) { return this; }
        public Build useSAF(boolean v) { configuration.useSAF = v; return this; }
        public ZFileConfiguration build() { return configuration; }
    }
}
