/*
 * Robolectric tests that drive the app's transfer tab end to end. Each test starts MainActivity,
 * switches to the tab and opens the sending screen; two-sided tests first build a ReceiverActivity
 * from the intent that the receive button starts. The test then picks an image, video, file or
 * contacts, feeds a scanned share text and a fake joined network to the sender, and checks the
 * bytes the receiver wrote and the records in the transfer database. The Rows provider supplies
 * the MediaStore and contacts rows. setUp resets the database singleton and grants permissions,
 * Wi-Fi and GPS before every test.
 */
package com.ixrotra.tool17;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apkguanli.gylk.R;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.dao.TransmissionRecordDao;
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;
import com.ixrotra.tool17.ui.mime.main.MainActivity;
import com.ixrotra.tool17.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool17.ui.mime.transfer.AffirmTransferActivity;
import com.ixrotra.tool17.ui.mime.transfer.ReceiverActivity;
import com.ixrotra.tool17.ui.mime.transfer.SelectFileActivity;
import com.king.zxing.CaptureActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Random;

import me.rosuh.filepicker.FilePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private Application app;
    /**
     * Kept as a controller so listsShowRecordsByKind can pause and resume the main screen.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;
    /**
     * Set only by open(false). received() dereferences it, so a test that passes sendOnly=true
     * must not call received(). tearDown destroys it when it is set.
     */
    private ActivityController<ReceiverActivity> receiver;
    /**
     * Taken in setUp right after the singleton's static field is cleared, so it belongs to this
     * test's instance.
     */
    private TransmissionRecordDao dao;

    /** A provider answering every query with the rows a test gives (MediaStore, contacts). */
    public static class Rows extends ContentProvider {
        /**
         * Filled in by the test after setupContentProvider returns. query hands back this same
         * cursor whatever the Uri, projection or selection, and gives null until it is set.
         */
        Cursor rows;

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        public String getType(Uri u) { return null; }
        /**
         * Writes are ignored: insert gives null, and delete and update report 0 rows.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes getInstance(app) build a fresh one for this test's
        // application instead of reusing one left from an earlier test.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        dao = DatabaseManager.getInstance(app).getTransmissionRecordDao();
        // Stored before MainActivity is built, so the agreement is already saved when the activity
        // starts.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        // Granted for every test, so none of the flows below meets a permission request.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, ACCESS_FINE_LOCATION, READ_CONTACTS, WRITE_CONTACTS);
        // Wi-Fi on and the GPS provider enabled are the starting state; wifiOffAsksToTurnItOn
        // turns Wi-Fi back off itself.
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        Screens.idle();
        // Every test starts on the tab reached through rb_three. open() clicks ivReceive and
        // ivSend there, and listsShowRecordsByKind looks up ThreeMainFragment.
        click(main, R.id.rb_three);
    }

    @After
    public void tearDown() {
        // receiver stays null in sendOnly tests and in listsShowRecordsByKind, hence the check.
        if (receiver != null) receiver.destroy();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Each click is followed by Screens.idle before the caller looks at what the click
        // started.
        Screens.idle();
    }

    /** The transfer tab's 接收 (receiving screen kept running) unless sendOnly, then its 发送. */
    private SelectFileActivity open(boolean sendOnly) {
        if (!sendOnly) {
            click(main, R.id.ivReceive);
            // Built from the very intent that ivReceive started, and set up before ivSend is
            // clicked, so the receiving screen is already running when the sender starts.
            receiver = Robolectric.buildActivity(ReceiverActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        }
        click(main, R.id.ivSend);
        return Screens.next(main, SelectFileActivity.class);
    }

    private static File write(String name) throws Exception {
        // The name may hold a folder, such as DCIM/a.jpg, relative to external storage.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        // Files.write does not create missing parent folders, so DCIM or Movies is made first.
        f.getParentFile().mkdirs();
        byte[] bytes = new byte[300_000];
        // 300,000 bytes seeded from the name's hashCode: the same name always gives the same
        // content, and a byte-for-byte compare catches truncated or wrong data.
        new Random(name.hashCode()).nextBytes(bytes);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Taps the row with that label in a picker's list. */
    private static void pick(Activity picker, String label) {
        // Assumes the picker's content view has a ListView as its first child.
        Screens.pick((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0), label);
    }

    private SelectFileActivity pickMedia(int button, File f, boolean sendOnly) {
        // A single media row: _data is the file's path and duration is 61,000 ms. sendsPickedVideo
        // expects that to be stored as 00:01:01 (61 s = 1 min 1 s).
        MatrixCursor c = new MatrixCursor(new String[]{"_data", "duration"});
        c.addRow(new Object[]{f.getPath(), 61_000});
        // The Rows provider is registered under MediaStore.AUTHORITY before any screen opens, and
        // its rows are set on the returned instance.
        Robolectric.setupContentProvider(Rows.class, MediaStore.AUTHORITY).rows = c;
        SelectFileActivity sender = open(sendOnly);
        click(sender, button);
        // The picker is the activity the button started from the sender. The row is chosen by bare
        // file name, so a.jpg rather than DCIM/a.jpg.
        pick(Screens.next(sender, EasyPhotosActivity.class), f.getName());
        return sender;
    }

    /** Gives the scanner's result, then the joined network (DNS 127.0.0.1) to the sender's callback. */
    private void scanAndJoin(Activity sender) {
        // The activity the sender started for result after the pick is treated as the scan
        // request.
        Intent scan = shadowOf(sender).getNextStartedActivityForResult().intent;
        // Set before CaptureActivity starts: the text the scanner returns is WifiLManager's share
        // text for DIRECT-t7 and 12345678.
        CaptureActivity.testResult = WifiLManager.getShareText("DIRECT-t7", "12345678");
        CaptureActivity capture = Screens.start(CaptureActivity.class, scan);
        // The capture screen's own result code and intent are handed back to the sender under the
        // original request.
        shadowOf(sender).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network net = ShadowNetwork.newInstance(7);
        LinkProperties lp = new LinkProperties();
        lp.addDnsServer(InetAddress.getLoopbackAddress());
        // Link properties are attached before any callback fires, so they are already in place
        // when a callback reads them.
        shadowOf(cm).setLinkProperties(net, lp);
        // Every registered NetworkCallback gets onAvailable, so whichever callback the sender
        // registered after the scan result sees the network.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(net);
    }

    /** Both sides' dialogs end at 100 with the success title; returns the received file. */
    private File received(Activity sender, String name) {
        for (Activity a : new Activity[]{sender, receiver.get()}) {
            // Reads each screen's private dialog field. Both sender and receiver must reach the
            // success title, and the progress must then read 100.
            ProgressDialog dialog = ReflectionHelpers.getField(a, "dialog");
            Screens.waitFor(() -> dialog.isShowing() && "传输成功".contentEquals(dialog.getTitleText()));
            assertEquals(100, dialog.getProgress());
        }
        // The received copy is expected in the receiver's external files folder named receive,
        // under the sender's bare file name.
        return new File(receiver.get().getExternalFilesDir("receive"), name);
    }

    private void assertSent(int button, String path, String kind) throws Exception {
        File f = write(path);
        SelectFileActivity sender = pickMedia(button, f, false);
        scanAndJoin(sender);
        // The received file must match the written one byte for byte.
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(received(sender, f.getName()).toPath()));
        // Each side must store a record under the kind the button maps to: send on the sender side
        // and receiver on the receiving side. get(0) fails if the list is empty.
        assertEquals(f.getName(), dao.queryByTypeAndFileType("send", kind).get(0).getName());
        assertEquals(f.getName(), dao.queryByTypeAndFileType("receiver", kind).get(0).getName());
    }

    @Test
    public void sendsPickedImage() throws Exception {
        assertSent(R.id.con_01, "DCIM/a.jpg", "bitmap");
    }

    @Test
    public void sendsPickedVideo() throws Exception {
        assertSent(R.id.con_02, "Movies/v.mp4", "video");
        // The 61,000 ms duration from pickMedia's cursor, stored as hours:minutes:seconds.
        assertEquals("00:01:01", dao.queryByTypeAndFileType("send", "video").get(0).getPlayTime());
    }

    @Test
    public void sendsPickedFile() throws Exception {
        File f = write("report.pdf");
        SelectFileActivity sender = open(false);
        click(sender, R.id.con_03);
        // The file picker is started for result; the row tap happens inside it.
        Intent picker = shadowOf(sender).getNextStartedActivityForResult().intent;
        pick(Screens.start(FilePickerActivity.class, picker), "report.pdf");
        // Handed back as RESULT_OK with a null data intent.
        shadowOf(sender).receiveResult(picker, Activity.RESULT_OK, null);
        scanAndJoin(sender);
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(received(sender, "report.pdf").toPath()));
        // For plain files the stored path must be the original path under external storage.
        assertEquals(f.getPath(), dao.queryByTypeAndFileType("send", "file").get(0).getPath());
    }

    @Test
    public void unreachableReceiverEndsInFailureTitle() throws Exception {
        // sendOnly=true, so no ReceiverActivity is running and nothing answers the sender.
        SelectFileActivity sender = pickMedia(R.id.con_01, write("DCIM/c.jpg"), true);
        scanAndJoin(sender);
        ProgressDialog dialog = ReflectionHelpers.getField(sender, "dialog");
        Screens.waitFor(() -> dialog.isShowing() && "传输失败".contentEquals(dialog.getTitleText()));
        // Even the failure title ends at progress 100.
        assertEquals(100, dialog.getProgress());
    }

    @Test
    public void sendStartingAfterScreenClosedShowsNoDialog() throws Exception {
        SelectFileActivity sender = pickMedia(R.id.con_01, write("DCIM/d.jpg"), true);
        // The sender is finished before the scan result and the network arrive.
        sender.finish();
        scanAndJoin(sender);
        ((java.util.concurrent.Future<?>) ReflectionHelpers.getField(sender, "taskFuture")).get();
        Screens.idle();
        assertFalse(((ProgressDialog) ReflectionHelpers.getField(sender, "dialog")).isShowing());
    }

    @Test
    public void wifiOffAsksToTurnItOn() throws Exception {
        // Overrides setUp before the sender opens.
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        SelectFileActivity sender = pickMedia(R.id.con_01, write("DCIM/b.jpg"), true);
        assertEquals("WiFi未开启，正在打开WiFi，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The Wi-Fi settings panel is the one remaining activity the sender started; the next call
        // returning null shows that no scanner was launched.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(sender).getNextStartedActivity().getAction());
        assertNull(shadowOf(sender).getNextStartedActivity());
    }

    @Test
    public void sendsContactsAsVCard() throws Exception {
        // Two different contacts share the name Li Na: one card each.
        MatrixCursor c = new MatrixCursor(new String[]{"contact_id", "display_name", "data1"});
        // The semicolon in Bob;X must come out escaped as Bob\;X in both FN and N.
        c.addRow(new Object[]{1, "Bob;X", "789"});
        c.addRow(new Object[]{2, "Li Na", "123"});
        // Rows are grouped by contact_id, not name: id 2 has two numbers and yields one card
        // carrying both, while id 3 gets its own card. That gives 3 contacts and 3 cards.
        c.addRow(new Object[]{2, "Li Na", "456"});
        c.addRow(new Object[]{3, "Li Na", "555"});
        Robolectric.setupContentProvider(Rows.class, ContactsContract.AUTHORITY).rows = c;
        SelectFileActivity select = open(false);
        click(select, R.id.con_04);
        AffirmTransferActivity sender = Screens.next(select, AffirmTransferActivity.class);
        // One list row per contact_id.
        assertEquals(3, ((ListView) sender.findViewById(R.id.lv_contacts)).getCount());
        Screens.tap(sender.getWindow().getDecorView(), "确认发送");
        scanAndJoin(sender);
        // The sent file's name is not known in advance, so it is read from the stored path.
        String name = new File(dao.queryByTypeAndFileType("send", "phone").get(0).getPath()).getName();
        assertEquals("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Bob\\;X\r\nN:Bob\\;X;;;;\r\nTEL;TYPE=CELL:789\r\nEND:VCARD\r\n"
                        + "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Li Na\r\nN:Li Na;;;;\r\nTEL;TYPE=CELL:123\r\nTEL;TYPE=CELL:456\r\nEND:VCARD\r\n"
                        + "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Li Na\r\nN:Li Na;;;;\r\nTEL;TYPE=CELL:555\r\nEND:VCARD\r\n",
                new String(Files.readAllBytes(received(sender, name).toPath()), "UTF-8"));
        assertEquals(name, dao.queryByTypeAndFileType("receiver", "phone").get(0).getName());
    }

    @Test
    public void listsShowRecordsByKind() {
        // Eight records, one for each type and kind, named like send.video, so each filter should
        // show exactly one row.
        String[] types = {"send", "receiver"}, kinds = {"bitmap", "video", "phone", "file"};
        for (String type : types) {
            for (String kind : kinds) {
                TransmissionRecordEntity e = new TransmissionRecordEntity();
                e.setType(type);
                e.setFileType(kind);
                e.setName(type + "." + kind);
                dao.insert(e);
            }
        }
        Fragment three = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ThreeMainFragment).findFirst().get();
        // buttons[i] pairs with kinds[i], so the order is bitmap, video, phone; the file kind has
        // no button here.
        int[] buttons = {R.id.rb_01, R.id.rb_02, R.id.rb_03};
        // One child page per record type.
        assertEquals(2, three.getChildFragmentManager().getFragments().size());
        for (Fragment page : three.getChildFragmentManager().getFragments()) {
            String type = ReflectionHelpers.getField(page, "type");
            for (int i : new int[]{1, 2, 0}) {
                page.getView().findViewById(buttons[i]).performClick();
                RecyclerView r = page.getView().findViewById(R.id.recycler);
                String name = type + "." + kinds[i];
                Screens.waitFor(() -> {
                    // Measuring and laying out at 1000x2000 on each poll turns adapter rows into
                    // child views that byText and findViewById can reach.
                    r.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    r.layout(0, 0, 1000, 2000);
                    return r.getAdapter().getItemCount() == 1 && Screens.byText(r, name) != null;
                });
                // Only the video row shows a play time.
                assertEquals(i == 1 ? View.VISIBLE : View.GONE, r.findViewById(R.id.tv_play_time).getVisibility());
            }
        }
        // Coming back to the app reloads the checked filter: with 视频 checked, the videos.
        Fragment send = three.getChildFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
        // rb_02 pairs with kinds[1], which is video.
        send.getView().findViewById(R.id.rb_02).performClick();
        RecyclerView r = send.getView().findViewById(R.id.recycler);
        String type = ReflectionHelpers.getField(send, "type");
        Screens.waitFor(() -> {
            // Already measured in the loop above; it is laid out again on each poll.
            r.layout(0, 0, 1000, 2000);
            return Screens.byText(r, type + ".video") != null;
        });
        TransmissionRecordEntity e = new TransmissionRecordEntity();
        e.setType(type);
        e.setFileType("video");
        e.setName("later.video");
        // The second video record goes straight into the DAO while the list stays open.
        dao.insert(e);
        // The count can only go from 1 to 2 if the page queries again when the main screen is
        // paused and resumed.
        home.pause().resume();
        Screens.waitFor(() -> r.getAdapter().getItemCount() == 2);
    }
}
