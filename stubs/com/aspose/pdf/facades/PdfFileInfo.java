// Replacement for Aspose.PDF's PdfFileInfo: password checks handed on to PDFBox.
package com.aspose.pdf.facades;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;

public class PdfFileInfo {
    private String path;
    private String password = "";

    public void bindPdf(String path) {
        bindPdf(path, "");
    }

    public void bindPdf(String path, String password) {
        this.path = path;
        this.password = password == null ? "" : password;
    }

    /** Each check opens and closes the file itself, so nothing stays open to release here. */
    public void close() {
    }

    /** True when the file cannot be opened without a password. */
    public boolean hasOpenPassword() {
        try (PDDocument doc = PDDocument.load(new File(path), "")) {
            return false;
        } catch (InvalidPasswordException e) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 0 not encrypted (or unreadable), 1 opened with restricted (user) rights, 2 with full (owner) rights, 3 wrong password. */
    public int getPasswordType() {
        try (PDDocument doc = PDDocument.load(new File(path), password)) {
            if (!doc.isEncrypted()) return 0;
            return doc.getCurrentAccessPermission().isOwnerPermission() ? 2 : 1;
        } catch (InvalidPasswordException e) {
            return 3;
        } catch (Exception e) {
            return 0;
        }
    }
}
