/*
 * Exercises the document screens end to end under Robolectric against a fake external storage
 * root. Helpers write files of a chosen size and time or one-page PDFs, optionally password
 * protected, open the document list from the home tab, and wait for its background scan. Tests
 * then drive filtering, sorting, search, refresh, opening, sharing, renaming and deleting through
 * visible texts, and check the list, the files on disk and the screens started.
 */
package com.ixrotra.tool17;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apkguanli.gylk.R;
import com.kathline.library.content.ZFileConfiguration;
import com.ixrotra.tool17.adapter.FileRecycleAdapter;
import com.ixrotra.tool17.ui.mime.file.FileListActivity;
import com.ixrotra.tool17.ui.mime.file.IntentHelper;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.ixrotra.tool17.ui.mime.pf.AllFileActivity;
import com.ixrotra.tool17.ui.mime.pf.DocumentPreviewActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * Every helper and test path is relative to this directory, which setUp registers as external
     * storage.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private MainActivity main;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        // All three storage permissions are granted up front, so no permission prompt comes
        // between the home tab and the document list.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(root.getPath());
        main = Screens.start(MainActivity.class, null);
    }

    /**
     * Writes size zero bytes to root/name, creating parent folders, and sets the modification time
     * in milliseconds; e.g. put("Docs/a.docx", 1, 0) gives a one-byte file in Docs dated at the
     * epoch.
     */
    private File put(String name, int size, long time) throws IOException {
        File f = new File(root, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(time);
        return f;
    }

    private File pdf(String name, String password) throws IOException {
        File f = new File(root, name);
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            // With a password the PDF is encrypted using it as the user password, so opening it
            // needs that password; null saves it unprotected.
            if (password != null) d.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            d.save(f);
        }
        return f;
    }

    /** Opens the document list from the home tab and waits for the scan to list n files. */
    private AllFileActivity docs(int n) {
        Screens.tap(main.getWindow().getDecorView(), "文件管理");
        AllFileActivity a = Screens.next(main, AllFileActivity.class);
        // The scan runs in the background, so the helper polls until the adapter reaches exactly n
        // rows.
        Screens.waitFor(() -> Screens.list(a, R.id.rv_files).getAdapter().getItemCount() == n);
        return a;
    }

    /**
     * Names come back in adapter order, which is the on-screen order the sort tests compare
     * against.
     */
    private static List<String> names(AllFileActivity a) {
        FileRecycleAdapter ad = (FileRecycleAdapter) Screens.list(a, R.id.rv_files).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ad.getItemCount(); i++) out.add(ad.getItem(i).getName());
        return out;
    }

    /** Taps a control (by id, 0 for the row itself) of the row that shows the given text. */
    private static void tapRow(Activity a, int listId, String text, int id) {
        Screens.list(a, listId);
        View v = Screens.byText(a.findViewById(listId), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        (id == 0 ? v : v.findViewById(id)).performClick();
        Screens.idle();
    }

    private static void pick(String option) {
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), option);
    }

    /** Types into the latest dialog's field, taps 确定 and returns the error line (null when it closed). */
    private static String commit(String text) {
        Screens.idle();
        // The decor view is kept before the tap so the error line can still be read from the same
        // window if the dialog stays open.
        View d = Screens.dialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.et_new_name)).setText(text);
        Screens.tap(d, "确定");
        return Screens.dialog() == null ? null : ((TextView) d.findViewById(R.id.tv_error_message)).getText().toString();
    }

    @Test
    public void scansAndFiltersByFormat() throws Exception {
        // Five files are written but only three are expected: the jpg is not a document format and
        // the txt inside the dot folder is hidden.
        put("Docs/a.docx", 1, 0);
        put("b.txt", 1, 0);
        put("x.jpg", 1, 0);
        put(".hid/h.txt", 1, 0);
        pdf("p.pdf", null);
        AllFileActivity a = docs(3);
        // Scan order is not fixed, so both sides are compared sorted.
        assertEquals(List.of("a.docx", "b.txt", "p.pdf"), names(a).stream().sorted().collect(java.util.stream.Collectors.toList()));
        View w = a.getWindow().getDecorView();
        Screens.tap(w, "所有文档");
        pick("PDF");
        assertEquals(List.of("p.pdf"), names(a));
        assertEquals("PDF", ((TextView) a.findViewById(R.id.tv_filter)).getText().toString());
        // The filter label now reads "PDF", so the next tap uses that text to reopen the menu.
        Screens.tap(w, "PDF");
        pick("PPT");
        // No PPT file exists, so the empty-list warning shows; picking Word afterwards hides it
        // again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_warn).getVisibility());
        Screens.tap(w, "PPT");
        pick("Word");
        assertEquals(List.of("a.docx"), names(a));
        assertEquals(View.GONE, a.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void sortsAndReverses() throws Exception {
        put("a.docx", 10, 1_000_000);
        put("b.txt", 30, 3_000_000);
        put("c.xlsx", 20, 2_000_000);
        AllFileActivity a = docs(3);
        View w = a.getWindow().getDecorView();
        // The default order is b, c, a; sizes and times were chosen so that both keys give this
        // order, as 30 > 20 > 10 and 3e6 > 2e6 > 1e6.
        assertEquals(List.of("b.txt", "c.xlsx", "a.docx"), names(a));
        // Picking the same option twice reverses it: name goes ascending then descending, while
        // size and time go largest or newest first, then the reverse.
        String[][] steps = {{"按名称", "a.docx", "b.txt", "c.xlsx"}, {"按名称", "c.xlsx", "b.txt", "a.docx"},
                {"按大小", "b.txt", "c.xlsx", "a.docx"}, {"按大小", "a.docx", "c.xlsx", "b.txt"},
                {"按时间", "b.txt", "c.xlsx", "a.docx"}, {"按时间", "a.docx", "c.xlsx", "b.txt"}};
        for (String[] s : steps) {
            Screens.tap(w, "排序");
            pick(s[0]);
            assertEquals(s[0], List.of(s[1], s[2], s[3]), names(a));
        }
    }

    @Test
    public void searchesNamesIgnoringCase() throws Exception {
        pdf("Report.PDF", null);
        put("notes.txt", 1, 0);
        put("rePort2.docx", 1, 0);
        AllFileActivity a = docs(3);
        ((EditText) a.findViewById(R.id.et_search)).setText("REP");
        assertEquals(List.of("Report.PDF", "rePort2.docx"), names(a).stream().sorted().collect(java.util.stream.Collectors.toList()));
        ((EditText) a.findViewById(R.id.et_search)).setText("");
        assertEquals(3, names(a).size());
    }

    @Test
    public void pullToRefreshRescans() throws Exception {
        put("a.txt", 1, 0);
        AllFileActivity a = docs(1);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl = a.findViewById(R.id.swipeRefreshLayout);
        put("b.txt", 1, 0);
        // The refresh callback is called directly with the spinner already on, and the wait also
        // requires the activity to switch the spinner off.
        srl.setRefreshing(true);
        a.onRefresh();
        Screens.waitFor(() -> names(a).size() == 2 && !srl.isRefreshing());
        // A scan that finds nothing empties the list and shows the warning.
        new File(root, "a.txt").delete();
        new File(root, "b.txt").delete();
        a.onRefresh();
        Screens.waitFor(() -> names(a).isEmpty() && !srl.isRefreshing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void opensPdfAskingPasswordOfProtectedOne() throws Exception {
        pdf("p.pdf", null);
        pdf("lock.pdf", "pw");
        // Ten zero bytes under a .pdf name are not a readable PDF: the preview still opens but
        // shows the damaged-file toast.
        put("bad.pdf", 10, 0);
        AllFileActivity a = docs(3);
        tapRow(a, R.id.rv_files, "bad.pdf", R.id.layout_constraint);
        Screens.next(a, DocumentPreviewActivity.class);
        assertNotNull(Screens.byText(ShadowToast.getLatestToast().getView(), "该文件已损坏或格式有误"));
        tapRow(a, R.id.rv_files, "p.pdf", R.id.layout_constraint);
        DocumentPreviewActivity p = Screens.next(a, DocumentPreviewActivity.class);
        // The preview's text reads the file name, then the current page and the page count.
        assertEquals("p.pdf\n1 / 1", ((TextView) p.findViewById(R.id.pdfView)).getText().toString());
        tapRow(a, R.id.rv_files, "lock.pdf", R.id.layout_constraint);
        // A protected PDF starts nothing until the password dialog accepts: empty and wrong input
        // each leave it open with its own error line.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("密码不能为空", commit(""));
        assertEquals("密码错误，请重新输入", commit("bad"));
        assertNull(commit("pw"));
        p = Screens.next(a, DocumentPreviewActivity.class);
        assertEquals("lock.pdf\n1 / 1", ((TextView) p.findViewById(R.id.pdfView)).getText().toString());
    }

    @Test
    public void opensDocxInPreview() throws Exception {
        put("Docs/a.docx", 1, 0);
        File gone = put("b.docx", 1, 0);
        AllFileActivity a = docs(2);
        // Deleted after the scan, so tapping its row removes it from the list and opens nothing;
        // re-sorting must not bring it back.
        gone.delete();
        tapRow(a, R.id.rv_files, "b.docx", R.id.layout_constraint);
        assertEquals(List.of("a.docx"), names(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        Screens.tap(a.getWindow().getDecorView(), "排序");
        pick("按名称");
        assertEquals(List.of("a.docx"), names(a));
        tapRow(a, R.id.rv_files, "a.docx", R.id.layout_constraint);
        DocumentPreviewActivity p = Screens.next(a, DocumentPreviewActivity.class);
        assertFalse(p.isFinishing());
        assertNotNull(Screens.byText(p.findViewById(R.id.root_view_parent), "a.docx"));
    }

    @Test
    public void sharesFileAndZip() throws Exception {
        put("a.docx", 1, 0);
        put("z.zip", 1, 0);
        AllFileActivity a = docs(2);
        tapRow(a, R.id.rv_files, "a.docx", R.id.iv_share);
        assertShared(a, "a.docx");
        // Tapping a zip row shares it instead of opening a preview.
        tapRow(a, R.id.rv_files, "z.zip", R.id.layout_constraint);
        assertShared(a, "z.zip");
    }

    private static void assertShared(Activity a, String name) {
        // The started intent is a chooser wrapping the real ACTION_SEND intent, whose stream is
        // the file's FileProvider content URI under its external path.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://com.apkguanli.gylk.fileprovider/external/" + name, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void renamesRefusingEmptyOrTakenName() throws Exception {
        File f = put("a.docx", 1, 0);
        put("b.docx", 1, 0);
        AllFileActivity a = docs(2);
        tapRow(a, R.id.rv_files, "a.docx", R.id.iv_swipe);
        tapRow(a, R.id.rv_files, "a.docx", R.id.tv_rename);
        // A blank-only name counts as empty, and "b" is refused because b.docx exists: the old
        // extension is appended to what is typed, so "c" becomes c.docx.
        assertEquals("文件名字不能为空!", commit(" "));
        assertEquals("文件名已存在！", commit("b"));
        assertNull(commit("c"));
        assertFalse(f.exists());
        assertTrue(new File(root, "c.docx").exists());
        assertTrue(names(a).contains("c.docx"));
        // Re-filtering after the rename still lists c.docx, so the renamed file is also in the
        // list the filters draw from.
        Screens.tap(a.getWindow().getDecorView(), "所有文档");
        pick("Word");
        assertEquals(List.of("b.docx", "c.docx"), names(a).stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void deletesFile() throws Exception {
        File f = put("a.docx", 1, 0);
        put("b.docx", 1, 0);
        AllFileActivity a = docs(2);
        tapRow(a, R.id.rv_files, "a.docx", R.id.iv_swipe);
        tapRow(a, R.id.rv_files, "a.docx", R.id.tv_delete);
        // Deletion happens only after the confirmation dialog's 确定, and the filtered list no
        // longer shows the file either.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertFalse(f.exists());
        assertEquals(List.of("b.docx"), names(a));
        Screens.tap(a.getWindow().getDecorView(), "所有文档");
        pick("Word");
        assertEquals(List.of("b.docx"), names(a));
    }

    @Test
    public void previewRenamesItsFile() throws Exception {
        put("a.docx", 1, 0);
        AllFileActivity a = docs(1);
        tapRow(a, R.id.rv_files, "a.docx", R.id.layout_constraint);
        DocumentPreviewActivity p = Screens.next(a, DocumentPreviewActivity.class);
        Screens.tap(p.getWindow().getDecorView(), "重命名");
        assertNull(commit("z"));
        // The second rename must act on z.docx, which only works if the preview kept track of the
        // first new name.
        Screens.tap(p.getWindow().getDecorView(), "重命名");
        assertNull(commit("y"));
        assertTrue(new File(root, "y.docx").exists());
        assertNotNull(Screens.byText(p.findViewById(R.id.include_title), "y.docx"));
    }

    @Test
    public void storageButtonOpensFileListThatEntersFolderAndGoesBack() throws Exception {
        put("Docs/a.docx", 1, 0);
        put("Docs/.cache_hidden", 1, 0);
        Screens.tap(main.getWindow().getDecorView(), "手机存储（点击查看全部）");
        FileListActivity f = Screens.next(main, FileListActivity.class);
        TextView path = f.findViewById(R.id.tv_path);
        // The folder's count leaves out the hidden entry, as its list does.
        assertNotNull(Screens.byText(Screens.list(f, R.id.recycler), "1 项"));
        tapRow(f, R.id.recycler, "Docs", 0);
        assertEquals(new File(root, "Docs").getPath(), path.getText().toString());
        assertNotNull(Screens.byText(Screens.list(f, R.id.recycler), "a.docx"));
        // Back climbs one folder while inside Docs and finishes the activity once at the storage
        // root.
        f.onBackPressed();
        assertEquals(root.getPath(), path.getText().toString());
        f.onBackPressed();
        assertTrue(f.isFinishing());
        // The system picker also opens from a plain Activity, which gets no proxy fragment.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.getFilePicker().setConfiguration(new ZFileConfiguration.Build().useSAF(true).build()).open(plain);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(plain).getNextStartedActivityForResult().intent.getAction());
    }
}
