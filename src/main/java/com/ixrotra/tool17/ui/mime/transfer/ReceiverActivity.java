/*
 * Creates a receive folder, requests a local-only hotspot and starts a FileReceiverTask on the
 * shared executor to write incoming files there. When the hotspot starts, its SSID and passphrase
 * become share text rendered as a QR code for the sender to scan. Each finished transfer is logged
 * in the transfer table with a kind taken from its extension, plus a duration for videos.
 * onDestroy closes the receiver task and the hotspot reservation and dismisses the progress
 * dialog.
 */
package com.ixrotra.tool17.ui.mime.transfer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.apkguanli.gylk.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;
import com.ixrotra.tool17.utils.VTBStringUtils;
import com.ixrotra.tool17.utils.VTBTimeUtils;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileReceiverTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.DialogTransferListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Offers a local-only hotspot shown as a QR code and takes the files sent to FileReceiverTask.PORT. */
public class ReceiverActivity extends AppCompatActivity {
    private ImageView ivQr;
    private TextView tvState;
    private FileReceiverTask receiverTask;
    /**
     * Held so the hotspot stays up while the screen lives and can be closed in onDestroy.
     */
    private WifiManager.LocalOnlyHotspotReservation reservation;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver);
        ivQr = findViewById(R.id.iv_qr);
        tvState = findViewById(R.id.tv_state);
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        dialog = builder.create();
        // getExternalFilesDir returns null when app-specific external storage is unavailable, so
        // internal files storage is the fallback.
        File dir = getExternalFilesDir("receive");
        if (dir == null) dir = new File(getFilesDir(), "receive");
        dir.mkdirs();
        startHotspot();
        try {
            // The FileReceiverTask constructor can throw IOException, which is shown as the port
            // failure state.
            receiverTask = new FileReceiverTask(dir, new DialogTransferListener(this, builder, dialog, getString(R.string.vbft_rcv_title)) {
                @Override
                public void onTransferSucceed(FileTransfer transfer) {
                    saveRecord(transfer.getFilePath());
                    super.onTransferSucceed(transfer);
                }
            });
            ExecutorManager.getInstance().getExecutor().execute(receiverTask);
        } catch (IOException e) {
            tvState.setText(R.string.vbft_rcv_port_failed);
        }
    }

    private void startHotspot() {
        tvState.setText(R.string.vbft_rcv_wait);
        // startLocalOnlyHotspot needs API 26, so older devices only see the failure message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tvState.setText(R.string.vbft_rcv_hotspot_failed);
            return;
        }
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            // The main-looper handler runs both callbacks on the UI thread, where the views are
            // updated.
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation r) {
                    // The hotspot can start after the screen is gone, so the reservation is closed
                    // at once instead of being kept.
                    if (isDestroyed()) {
                        r.close();
                        return;
                    }
                    reservation = r;
                    String ssid, key;
                    // From API 30 the configuration comes as SoftApConfiguration; earlier releases
                    // give a WifiConfiguration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        SoftApConfiguration config = r.getSoftApConfiguration();
                        ssid = config.getSsid();
                        key = config.getPassphrase();
                    } else {
                        WifiConfiguration config = r.getWifiConfiguration();
                        ssid = config.SSID;
                        key = config.preSharedKey;
                    }
                    ivQr.setImageBitmap(createQr(WifiLManager.getShareText(ssid, key)));
                    tvState.setText(getString(R.string.vbft_rcv_ready, ssid));
                }

                @Override
                public void onFailed(int reason) {
                    tvState.setText(R.string.vbft_rcv_hotspot_failed);
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (RuntimeException e) {
            // Runtime exceptions from the platform on start, such as a SecurityException for
            // missing permission, are shown as the failure state.
            tvState.setText(R.string.vbft_rcv_hotspot_failed);
        }
    }

    /**
     * Renders text as a black-and-white QR bitmap of at least 600 by 600 pixels, with UTF-8
     * encoding and a one-module margin; returns null when encoding fails.
     */
    static Bitmap createQr(String text) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600, hints);
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                // Pixels are stored row by row at index y*w+x, so with w = 600, cell (2, 1) lands
                // at index 602.
                for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    private void saveRecord(String path) {
        // The name is the part after the last slash, so /x/receive/a.MP4 gives a.MP4; a path
        // without a slash is kept whole.
        String name = path.substring(path.lastIndexOf("/") + 1);
        // The extension is the text after the last dot, lower-cased with Locale.ROOT, so a.MP4
        // gives mp4. A name without a dot yields the whole name, which then maps to "file".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String kind = ext.equals("vcf") ? "phone" : ext.matches("jpe?g|png|gif|bmp|webp|heic|heif") ? "bitmap"
                : ext.matches("mp4|3gp|mkv|avi|mov|webm|flv|wmv|m4v|ts") ? "video" : "file";
        TransmissionRecordEntity entity = new TransmissionRecordEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setType("receiver");
        entity.setFileType(kind);
        entity.setPath(path);
        entity.setName(name);
        // Video length comes from the file's metadata; a failed read gives 0, formatted like any
        // other duration.
        if (kind.equals("video")) entity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(duration(path)));
        DatabaseManager.getInstance(this).getTransmissionRecordDao().insert(entity);
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The value is in milliseconds; a missing value makes parseLong throw
            // NumberFormatException, which returns 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release declares IOException on newer APIs, so any failure here is ignored and the
            // value already chosen is kept.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverTask != null) receiverTask.close();
        if (reservation != null) reservation.close();
        dialog.dismiss();
    }
}
