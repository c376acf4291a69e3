/*
 * Upper-case file extensions grouped by document kind. ALL_FORMAT repeats every entry of the six
 * groups in the same order, so a change to a group has to be copied there as well.
 */
package com.ixrotra.tool17.utils;

public class DocumentUtils {
    public static final String[] WORD_FORMAT = {"DOC", "DOCX", "RTF"};
    public static final String[] EXCEL_FORMAT = {"XLS", "XLSX", "CSV"};
    public static final String[] POWERPOINT_FORMAT = {"PPT", "PPTX"};
    public static final String[] PDF_FORMAT = {"PDF"};
    public static final String[] TXT_FORMAT = {"TXT"};
    public static final String[] ZIP_FORMAT = {"ZIP", "RAR", "7Z"};
    public static final String[] ALL_FORMAT = {"DOC", "DOCX", "RTF", "XLS", "XLSX", "CSV", "PPT", "PPTX", "PDF", "TXT", "ZIP", "RAR", "7Z"};
}
