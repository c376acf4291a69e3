/*
 * Reads every phone-number row from the contacts provider into two maps keyed by contact id and
 * shows one line per contact. On confirm it writes a vCard file, records a "send" entry, and then
 * opens the QR scanner if Wi-Fi is on. A scan result is used to join the network, and once a host
 * is known a FileSenderTask is submitted to the shared executor with a progress dialog listener.
 * onDestroy cancels the task, unregisters the network callback, unbinds the process from the
 * network and dismisses the dialog.
 */
package com.ixrotra.tool17.ui.mime.transfer;

import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.apkguanli.gylk.R;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;
import com.ixrotra.tool17.utils.VTBTimeUtils;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CameraScan;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.DialogTransferListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/** Lists the contacts and sends them as one vCard file (a card per contact) through the scan-and-send path. */
public class AffirmTransferActivity extends AppCompatActivity {
    /**
     * Display name per contact id; LinkedHashMap keeps the query's name order for both the list
     * and the vCard.
     */
    private final Map<Long, String> names = new LinkedHashMap<>();
    /**
     * Phone numbers per contact id, in the same key order as names; a contact whose rows lack
     * numbers keeps an empty list.
     */
    private final Map<Long, List<String>> contacts = new LinkedHashMap<>();
    /**
     * Set by confirm before the scanner starts; the scan callback reads it to build the transfer.
     */
    private File vcfFile;
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    private ConnectivityManager.NetworkCallback callback;
    private Future<?> taskFuture;
    /**
     * Created as a field because result launchers must be registered before the activity is
     * started.
     */
    private final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            callback = WifiLManager.connect(this, CameraScan.parseScanResult(result.getData()), host -> {
                // A null host means joining the network failed; the toast goes through
                // runOnUiThread because this callback may run off the UI thread.
                if (host == null) {
                    runOnUiThread(() -> Toast.makeText(this, R.string.vbft_toast_02, Toast.LENGTH_SHORT).show());
                    return;
                }
                FileTransfer transfer = new FileTransfer(vcfFile);
                // The sender name is the default preferences' "username", or "Unknown" when it is
                // unset.
                transfer.setSenderName(PreferenceManager.getDefaultSharedPreferences(this).getString("username", "Unknown"));
                taskFuture = ExecutorManager.getInstance().getExecutor().submit(new FileSenderTask(transfer, host,
                        new DialogTransferListener(this, builder, dialog, getString(R.string.vbft_hint_04))));
            });
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_transfer);
        builder = new ProgressDialog.Builder(this);
        dialog = builder.create();
        loadContacts();
        List<String> lines = new ArrayList<>();
        for (Map.Entry<Long, List<String>> e : contacts.entrySet()) lines.add(names.get(e.getKey()) + "  " + TextUtils.join(", ", e.getValue()));
        ((ListView) findViewById(R.id.lv_contacts)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        ((TextView) findViewById(R.id.tv_count)).setText(getString(R.string.vbft_contacts_count, contacts.size()));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private void loadContacts() {
        // A contact with two numbers yields two rows sharing one CONTACT_ID; sorting by display
        // name gives both maps alphabetical insertion order.
        try (Cursor c = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            while (c != null && c.moveToNext()) {
                long id = c.getLong(0);
                // A null display name becomes an empty string, so the later join and escaping
                // never see null.
                names.put(id, c.getString(1) == null ? "" : c.getString(1));
                List<String> numbers = contacts.get(id);
                // The first row for an id creates its number list, and later rows for the same id
                // append to it.
                if (numbers == null) contacts.put(id, numbers = new ArrayList<>());
                if (c.getString(2) != null) numbers.add(c.getString(2));
            }
        }
    }

    private void confirm() {
        if (contacts.isEmpty()) {
            Toast.makeText(this, R.string.vbft_contacts_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Long, List<String>> e : contacts.entrySet()) {
            // Backslash, semicolon and comma get a leading backslash, so "Lee, Ann" is written as
            // "Lee\, Ann".
            String name = names.get(e.getKey()).replaceAll("([\\\\;,])", "\\\\$1");
            // N holds the whole display name as the family name, since only the display name is read.
            sb.append("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:").append(name).append("\r\nN:").append(name).append(";;;;\r\n");
            // Each number becomes its own TEL line, all typed CELL whatever the provider's phone
            // type.
            for (String number : e.getValue()) sb.append("TEL;TYPE=CELL:").append(number).append("\r\n");
            sb.append("END:VCARD\r\n");
        }
        // The millisecond timestamp in the name keeps repeated exports from overwriting each
        // other.
        vcfFile = new File(getFilesDir(), "contacts_" + System.currentTimeMillis() + ".vcf");
        try (OutputStream out = new FileOutputStream(vcfFile)) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Toast.makeText(this, R.string.vbft_hint_06, Toast.LENGTH_SHORT).show();
            return;
        }
        TransmissionRecordEntity entity = new TransmissionRecordEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setType("send");
        entity.setFileType("phone");
        entity.setPath(vcfFile.getAbsolutePath());
        entity.setName(vcfFile.getName());
        // Inserted before any connection attempt, so the record exists even if the send never
        // happens.
        DatabaseManager.getInstance(this).getTransmissionRecordDao().insert(entity);
        // Scanning starts only with Wi-Fi on; otherwise Wi-Fi is requested, and confirming again
        // builds a fresh file.
        if (((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).isWifiEnabled()) {
            scanLauncher.launch(new Intent(this, CaptureActivity.class));
        } else {
            Toast.makeText(this, R.string.vbft_toast_06, Toast.LENGTH_LONG).show();
            WifiLManager.openWifi(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskFuture != null) taskFuture.cancel(true);
        if (callback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(callback);
            cm.bindProcessToNetwork(null);
        }
        dialog.dismiss();
    }
}
