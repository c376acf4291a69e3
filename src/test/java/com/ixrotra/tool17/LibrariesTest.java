/*
 * Drives the app's screens end to end against local sources for what they read. The speed test
 * uses a loopback HTTP server, the home tab uses registered StatFs figures and a stored record,
 * the image grid uses a one-row MediaStore provider, and the document list uses files created
 * under emulated external storage. Before each test, setUp marks privacy consent as given, so
 * screens open without the consent dialog. After each test, tearDown stops any server and clears
 * the server property. Thumbnails count as loaded only once an ImageView holds a bitmap drawable,
 * and waits go through Screens.waitFor, which keeps running the main looper until a condition
 * holds.
 */
package com.ixrotra.tool17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apkguanli.gylk.R;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.ixrotra.tool17.ui.mime.management.AdmImageActivity;
import com.ixrotra.tool17.ui.mime.pf.AllFileActivity;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The external storage root of the test environment; every test file is created under it.
     */
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * Only the speed test sets this; it stays null otherwise, which tearDown checks before
     * stopping.
     */
    private HttpServer server;

    /** MediaStore holding one image row: the file DCIM/a.png. */
    public static class Images extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and order, and returns the same single row each
         * time; the file the row names is written by the test itself.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{Environment.getExternalStorageDirectory() + "/DCIM/a.png"});
            return c;
        }
        /**
         * Nothing is stored: insert returns null, and delete and update report zero rows.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public String getType(Uri u) { return null; }
    }

    @Before
    public void setUp() {
        // Consent is stored before each test so the screens start without the privacy dialog.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        // Cleared so that a later test does not pick up the address of a stopped server.
        System.clearProperty("speedlib.server");
    }

    /**
     * Writes an 8×8 RGB PNG at the given path relative to root and returns the file. Parent
     * folders are created first, so names such as DCIM/r.png work.
     */
    private File png(String name) throws Exception {
        File f = new File(root, name);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /**
     * A view counts as loaded only when it exists and holds a BitmapDrawable; a null view, no
     * drawable, or any other drawable type counts as not loaded.
     */
    private static boolean loaded(ImageView v) {
        return v != null && v.getDrawable() instanceof BitmapDrawable;
    }

    /**
     * Depth-first search that returns the first view of the class, the start view included, or
     * null when the tree has none.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void speedTestMeasuresAgainstLocalServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download", ex -> {
            // Declares a fixed length of 1 << 20 = 1,048,576 bytes and then writes that many zero
            // bytes.
            ex.sendResponseHeaders(200, 1 << 20);
            ex.getResponseBody().write(new byte[1 << 20]);
            ex.close();
        });
        server.createContext("/upload", ex -> {
            // The request body is read in full before replying; a length of -1 sends the 200 with
            // no response body.
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        // The app is pointed at this server through a system property, which is set before
        // MainActivity starts.
        System.setProperty("speedlib.server", "http://127.0.0.1:" + server.getAddress().getPort());
        MainActivity main = Screens.start(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        Screens.tap(root, "测速");
        TextView start = main.findViewById(R.id.start);
        Screens.tap(root, "开始测速");
        // Right after the tap, the button shows the running label and is disabled; waitFor then
        // runs the looper until it is enabled again.
        assertEquals("正在测速...", start.getText().toString());
        assertFalse(start.isEnabled());
        Screens.waitFor(start::isEnabled);
        assertEquals("重新测速", start.getText().toString());
        assertTrue(Float.parseFloat(((TextView) main.findViewById(R.id.tv_net_delay)).getText().toString()) > 0);
        // The download and upload figures carry their units.
        for (int id : new int[]{R.id.download_unit, R.id.update_unit}) {
            String figure = ((TextView) main.findViewById(id)).getText().toString();
            // A figure such as 12.34MB/s matches the pattern, and stripping everything but digits
            // and dots leaves 12.34, which must be above zero. A bare B/s also passes, because the
            // [KMG] prefix is optional.
            assertTrue(figure, figure.matches("\\d+\\.\\d\\d[KMG]?B/s") && Float.parseFloat(figure.replaceAll("[^\\d.]", "")) > 0);
        }
    }

    @Test
    public void homeShowsStorageFiguresAndRecordThumbnail() throws Exception {
        // 32 << 20 = 33,554,432 blocks in all, and 8 << 20 = 8,388,608 blocks both free and
        // available. At Robolectric's 4,096-byte block size that is 128 GB and 32 GB. The expected
        // label puts the available figure over the total, and 75 is the used share: (128 − 32) /
        // 128.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 32 << 20, 8 << 20, 8 << 20);
        FileProcessingRecordEntity e = new FileProcessingRecordEntity();
        e.setType("move");
        e.setKind("img");
        e.setPath(png("DCIM/r.png").getPath());
        e.setName("r.png");
        // The record is stored before MainActivity starts, and the home list is expected to show
        // it as its only row.
        DatabaseManager.getInstance(app).getFileProcessingRecordDao().insert(e);
        MainActivity main = Screens.start(MainActivity.class, null);
        assertEquals("32.0GB/128GB", ((TextView) main.findViewById(R.id.tvStorageSpace)).getText().toString());
        assertEquals(75, ((ProgressBar) main.findViewById(R.id.progressBar)).getProgress());
        RecyclerView list = main.findViewById(R.id.recycler);
        Screens.waitFor(() -> list.getChildCount() == 1 && loaded(list.getChildAt(0).findViewById(R.id.iv_image)));
    }

    @Test
    public void imageGridThumbnailAndCopyThroughFolderDialog() throws Exception {
        // Storage permissions are granted, and the one-row Images provider is registered under the
        // MediaStore authority, before the grid is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        png("DCIM/a.png");
        // Out/Sub gives the folder dialog two levels to walk through.
        new File(root, "Out/Sub").mkdirs();
        MainActivity main = Screens.start(MainActivity.class, null);
        Screens.tap(main.getWindow().getDecorView(), "图片管理");
        AdmImageActivity img = Screens.next(main, AdmImageActivity.class);
        RecyclerView grid = img.findViewById(R.id.recycler);
        Screens.waitFor(() -> grid.getChildCount() == 1 && loaded(grid.getChildAt(0).findViewById(R.id.iv_image)));
        View w = img.getWindow().getDecorView();
        Screens.tap(w, "选择");
        Screens.tap(w, "全选");
        Screens.tap(w, "复制");
        AlertDialog d = (AlertDialog) Screens.dialog();
        ListView folders = find(d.getWindow().getDecorView(), ListView.class);
        // Picking Out and then Sub walks into Out/Sub, which the dialog title must show. Picking
        // .. then steps back to Out, so the positive button copies a.png into Out rather than into
        // Out/Sub.
        Screens.pick(folders, "Out");
        Screens.pick(folders, "Sub");
        assertEquals(new File(root, "Out/Sub").getPath(), shadowOf(d).getTitle().toString());
        Screens.pick(folders, "..");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The copy is checked only after the looper has run the posted work.
        Screens.idle();
        assertTrue(new File(root, "Out/a.png").exists());
    }

    /** Starts the document list, adds a file, pulls to refresh and answers the permission request. */
    private AllFileActivity refresh(String file, int answer) throws Exception {
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        AllFileActivity act = Screens.start(AllFileActivity.class, null);
        SwipeRefreshLayout swipe = act.findViewById(R.id.swipeRefreshLayout);
        // Lets the refresh that starts with the screen finish before the new file is created.
        Screens.waitFor(() -> !swipe.isRefreshing());
        new File(root, file).createNewFile();
        // A pull gesture is imitated by setting the refreshing state and calling onRefresh
        // directly.
        swipe.setRefreshing(true);
        act.onRefresh();
        ShadowActivity.PermissionsRequest req = shadowOf(act).getLastRequestedPermission();
        assertEquals(read, req.requestedPermissions[0]);
        // For a granted answer, the shadow application is granted the permission as well, so the
        // system state agrees with the result handed to onRequestPermissionsResult.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(read);
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{answer});
        Screens.idle();
        return act;
    }

    @Test
    public void refreshAsksForReadPermission() throws Exception {
        // The permission is denied up front, so the first refresh has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AllFileActivity act = refresh("a.txt", PackageManager.PERMISSION_DENIED);
        // After a denial, the spinner must stop, the list must stay empty, and a toast with that
        // exact text must be shown.
        assertFalse(((SwipeRefreshLayout) act.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals(0, ((RecyclerView) act.findViewById(R.id.rv_files)).getAdapter().getItemCount());
        assertNotNull(Screens.byText(ShadowToast.getLatestToast().getView(), "存储权限已拒绝,请前往设置页面开启APP存储权限"));
        // A fresh screen, granted this time, is expected to list both files: a.txt from the first
        // call and b.txt from this one.
        RecyclerView files = refresh("b.txt", PackageManager.PERMISSION_GRANTED).findViewById(R.id.rv_files);
        Screens.waitFor(() -> files.getAdapter().getItemCount() == 2);
    }
}
