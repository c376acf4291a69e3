/*
 * Runs each manager screen that the home tab opens, against an in-memory MediaStore provider and
 * real files under emulated external storage. setUp clears the record database singleton, grants
 * storage permissions, registers the Media provider and the storage figures, and only then builds
 * MainActivity. The helpers work in sequence: put writes a file together with its MediaStore row,
 * open taps a home button and waits for the next screen's list to reach a given size, and tapRow,
 * tap and ok drive selection and the confirmation dialog. Results are checked on disk, in toasts,
 * in the record DAO and in whether the provider's last cursor was closed.
 */
package com.ixrotra.tool17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.apkguanli.gylk.R;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.ixrotra.tool17.ui.mime.management.AdmAppActivity;
import com.ixrotra.tool17.ui.mime.management.AdmAudioActivity;
import com.ixrotra.tool17.ui.mime.management.AdmImageActivity;
import com.ixrotra.tool17.ui.mime.management.AdmZipActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipFile;

/** The home tab's storage figures and records, and the image/video, audio, archive and app managers it opens. */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * The controller is kept so that a test can pause and resume home.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;
    /**
     * The registered provider instance, kept so that tests can inspect its last cursor.
     */
    private Media media;

    /** MediaStore: one files table; the images, audio and video tables are its rows of that media_type. */
    public static class Media extends ContentProvider {
        /**
         * A null path gives an in-memory database owned by this provider instance.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);
        /**
         * Holds the cursor from the latest query, so tests can check that the screen closed it.
         */
        Cursor last;

        public boolean onCreate() {
            // A single table holds every row, and media_type separates images, audio and video.
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                    + " datetaken INTEGER, date_modified INTEGER, duration INTEGER, _size INTEGER)");
            return true;
        }

        /** 0 for the files table, else the media_type of the uri's table. */
        private static int type(Uri u) {
            // For Images.Media.EXTERNAL_CONTENT_URI the segments are external, images, media, so
            // get(1) is images and the index is 1. Audio gives 2, video gives 3, and an unknown
            // segment gives -1.
            return java.util.Arrays.asList("file", "images", "audio", "video").indexOf(u.getPathSegments().get(1));
        }

        private static String where(Uri u, String s) {
            // The files table is queried with the caller's selection as given. Other tables get a
            // media_type filter, with the caller's selection wrapped in parentheses so that an OR
            // inside it cannot widen the filter. For example, an images query with _size>0 becomes
            // media_type=1 AND (_size>0).
            return type(u) == 0 ? s : "media_type=" + type(u) + (s == null ? "" : " AND (" + s + ")");
        }

        /**
         * Every query result is also stored in last.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return last = db.query("files", p, where(u, s), a, null, null, o); }
        public Uri insert(Uri u, ContentValues v) {
            // media_type always comes from the uri and overrides any value the caller supplied;
            // the new row id is appended to the uri that was passed in.
            v.put("media_type", type(u));
            return ContentUris.withAppendedId(u, db.insert("files", null, v));
        }
        public int delete(Uri u, String s, String[] a) { return db.delete("files", where(u, s), a); }
        /**
         * Updates change nothing and report zero rows.
         */
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public String getType(Uri u) { return null; }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Nulls the static instance field of DatabaseManager, so no instance from an earlier test
        // is left in place when this test's screens use it.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Registers root as an external storage directory with the shadow environment.
        ShadowEnvironment.addExternalDir(root.getPath());
        media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // 128 GB in all, 32 GB usable
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 25, 1 << 23, 1 << 23);
        // Home is built only after consent, permissions, provider and storage figures are in
        // place; idle then runs the work it posted while starting.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        Screens.idle();
    }

    private File put(Uri table, String name, String mime) throws IOException {
        // Each file's content is its own relative name, so every file is non-empty and its real
        // length goes into _size.
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("mime_type", mime);
        v.put("_size", file.length());
        // 61,000 ms is one minute and one second, which the audio list is expected to show as
        // 00:01:01.
        v.put("duration", 61_000);
        // Inserted through a content resolver, so the row lands in the Media provider registered
        // for MediaStore.AUTHORITY.
        main.getContentResolver().insert(table, v);
        return file;
    }

    /** Taps the home tab's button and starts the screen it asked for, once its list has n rows. */
    private <T extends Activity> T open(String button, Class<T> cls, int n) {
        // Screens.next checks that the started screen is cls, and waitFor then keeps running the
        // looper until that screen's recycler reports n items.
        Screens.tap(main.getWindow().getDecorView(), button);
        T a = Screens.next(main, cls);
        Screens.waitFor(() -> Screens.list(a, R.id.recycler).getAdapter().getItemCount() == n);
        return a;
    }

    private static void tapRow(Activity a, int i) {
        // Screens.list lays the list out first; without that, the holder for position i may be
        // missing and this line would throw a NullPointerException.
        Screens.list(a, R.id.recycler).findViewHolderForAdapterPosition(i).itemView.performClick();
        Screens.idle();
    }

    private static void tap(Activity a, String text) {
        Screens.tap(a.getWindow().getDecorView(), text);
    }

    /** Presses the positive button of the dialog on screen. */
    private static void ok() {
        // -1 is DialogInterface.BUTTON_POSITIVE. The platform and AndroidX AlertDialog classes are
        // unrelated, so each needs its own cast, and any other dialog type throws
        // ClassCastException.
        Dialog d = Screens.dialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(-1) : ((androidx.appcompat.app.AlertDialog) d).getButton(-1)).performClick();
        Screens.idle();
    }

    private List<FileProcessingRecordEntity> records() {
        // Reads all rows from the record DAO on every call, so waitFor can poll it.
        return DatabaseManager.getInstance(main).getFileProcessingRecordDao().queryAll();
    }

    @Test
    public void imagesListSelectAllAndZipIntoChosenFolder() throws Exception {
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", "image/jpeg");
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/b.png", "image/png");
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/c.webp", "image/webp");
        // Three rows are inserted, but the list is expected to hold two.
        AdmImageActivity img = open("图片管理", AdmImageActivity.class, 2);
        tap(img, "选择");
        tap(img, "全选");
        assertNotNull(Screens.byText(img.getWindow().getDecorView(), "全不选"));
        tap(img, "压缩");
        ok();
        // Zipping ends later than the tap, so the test waits for the record it leaves.
        Screens.waitFor(() -> !records().isEmpty());
        // The zip path comes from the first record. The archive must sit directly in root, hold
        // two entries, and name a.jpg without its DCIM folder.
        try (ZipFile zip = new ZipFile(records().get(0).getPath())) {
            assertEquals(root, new File(zip.getName()).getParentFile());
            assertEquals(2, zip.size());
            assertNotNull(zip.getEntry("a.jpg"));
        }
    }

    @Test
    public void imagesCancelLeavesEditMode() throws Exception {
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", "image/jpeg");
        AdmImageActivity img = open("图片管理", AdmImageActivity.class, 1);
        tap(img, "选择");
        // In edit mode, tapping row 0 selects it; after 取消, the same tap must leave that row's
        // tick view iv_se gone.
        tapRow(img, 0);
        tap(img, "取消");
        tapRow(img, 0);
        assertEquals(View.GONE, Screens.list(img, R.id.recycler).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_se).getVisibility());
        tap(img, "选择");
        // Entering edit mode again must start with 取消 and 全选 showing, not 全不选.
        assertNotNull(Screens.byText(img.getWindow().getDecorView(), "取消"));
        assertNotNull(Screens.byText(img.getWindow().getDecorView(), "全选"));
    }

    @Test
    public void imagesRowWithNoPathEndsLoadingWithMessage() {
        ContentValues v = new ContentValues();
        v.put("mime_type", "image/jpeg");
        // A row with no _data value, so the screen gets no path for it.
        main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        Screens.tap(main.getWindow().getDecorView(), "图片管理");
        Screens.next(main, AdmImageActivity.class);
        // Loading must end with the 加载失败 toast, leave no dialog showing, and close the provider's
        // cursor.
        Screens.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.dialog());
        assertTrue(media.last.isClosed());
    }

    @Test
    public void videosMoveAddsRecordThatHomeShows() throws Exception {
        File v = put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/v.mp4", "video/mp4");
        AdmImageActivity vid = open("视频管理", AdmImageActivity.class, 1);
        tap(vid, "选择");
        tapRow(vid, 0);
        tap(vid, "移动");
        ok();
        // After confirming, the file must be gone from Movies and present directly in root.
        assertFalse(v.exists());
        assertTrue(new File(root, "v.mp4").exists());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Home is paused and resumed so that its list can pick up the new record; waitFor then
        // expects one row named v.mp4.
        home.pause().resume();
        Screens.waitFor(() -> Screens.list(main, R.id.recycler).getAdapter().getItemCount() == 1);
        assertNotNull(Screens.byText(Screens.list(main, R.id.recycler), "v.mp4"));
    }

    @Test
    public void imagesCopyAddsRecordAndLaterDeleteActsOnOriginal() throws Exception {
        File a = put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", "image/jpeg");
        AdmImageActivity img = open("图片管理", AdmImageActivity.class, 1);
        tap(img, "选择");
        tap(img, "全选");
        tap(img, "复制");
        ok();
        File copy = new File(root, "a.jpg");
        // Copying keeps the original and adds a.jpg in root, with a record of type copy.
        assertTrue(a.exists());
        assertTrue(copy.exists());
        assertEquals("copy", records().get(0).getType());
        // 选择 starts edit mode again as on a fresh screen: 取消 on the left, nothing ticked.
        tap(img, "选择");
        assertNotNull(Screens.byText(img.getWindow().getDecorView(), "取消"));
        assertNotNull(Screens.byText(img.getWindow().getDecorView(), "全选"));
        // Row 0 is still the original DCIM/a.jpg row, so deleting it must remove that file and
        // leave the copy in root.
        tapRow(img, 0);
        tap(img, "删除");
        ok();
        Screens.waitFor(() -> Screens.list(img, R.id.recycler).getAdapter().getItemCount() == 0);
        assertFalse(a.exists());
        assertTrue(copy.exists());
    }

    @Test
    public void videosDeleteRemovesFileAndRow() throws Exception {
        File a = put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/a.mp4", "video/mp4");
        File b = put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/b.mp4", "video/mp4");
        AdmImageActivity img = open("视频管理", AdmImageActivity.class, 2);
        tap(img, "选择");
        tapRow(img, 0);
        tap(img, "删除");
        ok();
        Screens.waitFor(() -> Screens.list(img, R.id.recycler).getAdapter().getItemCount() == 1);
        // Which file sits in row 0 depends on list order, so the test only requires that exactly
        // one of the two files remains.
        assertFalse(a.exists() && b.exists());
        assertTrue(a.exists() || b.exists());
    }

    @Test
    public void audioListSelectAndDelete() throws Exception {
        File s = put(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/s.mp3", "audio/mpeg");
        AdmAudioActivity au = open("音频管理", AdmAudioActivity.class, 1);
        assertNotNull(Screens.byText(Screens.list(au, R.id.recycler), "s.mp3"));
        assertNotNull(Screens.byText(Screens.list(au, R.id.recycler), "00:01:01"));
        // Two taps select and then deselect row 0, so 删除 with nothing selected only shows the
        // prompt toast; a third tap selects the row again.
        tapRow(au, 0);
        tapRow(au, 0);
        tap(au, "删除");
        assertEquals("请先选择要删除的文件", ShadowToast.getTextOfLatestToast());
        tapRow(au, 0);
        tap(au, "删除");
        ok();
        assertFalse(s.exists());
        assertEquals(0, Screens.list(au, R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void archivesListSelectAndDelete() throws Exception {
        // These rows go into the files table with no MIME type, and only x.zip is expected in the
        // archive list.
        File x = put(MediaStore.Files.getContentUri("external"), "Download/x.zip", null);
        put(MediaStore.Files.getContentUri("external"), "Download/y.txt", null);
        AdmZipActivity zp = open("压缩包", AdmZipActivity.class, 1);
        assertNotNull(Screens.byText(Screens.list(zp, R.id.recycler), "x.zip"));
        // There is no 选择 step on this screen: 全选 is tapped directly.
        tap(zp, "全选");
        tap(zp, "删除");
        ok();
        assertFalse(x.exists());
        assertEquals(0, Screens.list(zp, R.id.recycler).getAdapter().getItemCount());
        // The latest cursor the provider handed out must be closed after the delete.
        assertTrue(media.last.isClosed());
    }

    @Test
    public void appsListAndDetailsPage() {
        PackageInfo p = new PackageInfo();
        p.packageName = "org.example.notes";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        p.applicationInfo.name = "Notes";
        shadowOf(main.getPackageManager()).installPackage(p);
        // The list is expected to hold two rows, one of them the installed org.example.notes.
        AdmAppActivity apps = open("应用管理", AdmAppActivity.class, 2);
        View row = Screens.byText(Screens.list(apps, R.id.recycler), p.packageName);
        // Two parents up from the package-name text is the row that holds the 详情 button.
        Screens.tap((View) row.getParent().getParent(), "详情");
        // 详情 must start the system app-details settings for that package, with data
        // package:org.example.notes.
        Intent details = shadowOf(apps).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + p.packageName, details.getDataString());
    }
}
