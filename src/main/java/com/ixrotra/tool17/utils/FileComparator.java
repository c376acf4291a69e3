/*
 * Orders files for a list using one of six sort codes, which stays fixed for the comparator's
 * lifetime.
 */
package com.ixrotra.tool17.utils;

import java.io.File;
import java.util.Comparator;

// 1 date (newest first), 2 name, 3 size (largest first); 4-6 the same reversed
public class FileComparator implements Comparator<File> {
    private final int sort;

    public FileComparator(int sort) {
        this.sort = sort;
    }

    @Override
    public int compare(File a, File b) {
        int r;
        // Codes 4 to 6 map onto 1 to 3 and the result is negated on return, so 5 sorts by name
        // from Z to A. Any other code, including 0 or 7, sorts by date, newest first. Name order
        // ignores case, so "a.txt" and "A.TXT" compare equal.
        switch (sort > 3 ? sort - 3 : sort) {
            case 2:
                r = a.getName().compareToIgnoreCase(b.getName());
                break;
            case 3:
                r = Long.compare(b.length(), a.length());
                break;
            default:
                r = Long.compare(b.lastModified(), a.lastModified());
        }
        return sort > 3 ? -r : r;
    }
}
