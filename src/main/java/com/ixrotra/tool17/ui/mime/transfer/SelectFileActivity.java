/*
 * Lets the user pick a picture, video or file, writes a "send" record for it to the transmission
 * record database, and then sends that file over Wi-Fi to a peer whose network details come from a
 * scanned QR code. The chosen path is kept in filePath. startScan checks permissions, Wi-Fi state
 * and that the path is non-empty, then opens the scanner. The scanner result reaches connectWifi,
 * which joins the network and, once it is available, passes a host address to connectServer.
 * connectServer submits a FileSenderTask to a shared executor, and the task reports progress
 * through onTransferChangeListener to a progress dialog on the UI thread. cm and callback hold the
 * current network callback, which is replaced on each new scan and released in onDestroy.
 */
package com.ixrotra.tool17.ui.mime.transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CameraScan;
import com.welnovel.filetransmission.databinding.VbftActivitySelectFileBinding;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.GlideEngine;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;
import com.ixrotra.tool17.utils.VTBStringUtils;
import com.ixrotra.tool17.utils.VTBTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Keeps state across asynchronous steps (picker result, permission popup, scanner result, network
 * callback, sender thread), so fields such as filePath, cm, callback and task are read later by
 * code other than the code that set them.
 */
public class SelectFileActivity extends WrapperBaseActivity<VbftActivitySelectFileBinding, BasePresenter> {
    /**
     * Request code passed to FilePickerManager in clickFile and matched in onActivityResult so
     * that only this picker's result is handled there.
     */
    private final int CODE_CHOOSE_FILE = 119;
    private WifiManager wifiManager;
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    /**
     * Path of the file to send. Each picker click clears it to empty before opening the picker and
     * the picker callbacks set it, so startScan shows a toast instead of scanning when nothing was
     * chosen.
     */
    private String filePath;
    /**
     * Kept with task so that onDestroy can cancel a send still running on the executor.
     */
    private Future taskFuture;
    private String TAG = "---------------------";
    private FileSenderTask task;
    /**
     * ConnectivityManager the current callback was registered on. It is set in connectWifi before
     * registration and read when the callback is later released.
     */
    private ConnectivityManager cm;
    /**
     * At most one callback is held at a time. connectWifi unregisters the previous one before
     * registering a new one, and onDestroy releases the last one.
     */
    private ConnectivityManager.NetworkCallback callback;
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK){
                if (result.getData() != null){
                    ArrayList<String> arrayList = result.getData().getStringArrayListExtra("image");
                    if (arrayList != null){
                        filePath = arrayList.get(0);
                        startScan();
                        TransmissionRecordEntity entity = new TransmissionRecordEntity();
                        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        entity.setType("send");
                        entity.setFileType("bitmap");
                        entity.setPath(filePath);
                        DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                    }
                }
            }
        }
    });
    /**
     * The scan result data is turned into a string by CameraScan.parseScanResult and passed to connectWifi. A
     * cancelled scan or one with no data does nothing.
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK){
                if (result.getData() != null){
                    wifiManager.startScan();
                    connectWifi(CameraScan.parseScanResult(result.getData()));
                }
            }
        }
    });

    @Override
    public void bindEvent() {
        // Routes every click in the layout to onClickCallback, which picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbft_title_01));
        // Application-context WifiManager, used for the enabled check, scans, and the
        // pre-Android-10 add and enable path.
        wifiManager = (WifiManager) this.mContext.getApplicationContext().getSystemService(WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        // The dialog is created once here and shown only in showTransferStarted. Later title and
        // progress changes go through builder while that dialog stays the same instance.
        dialog = builder.create();
        builder.setOnClick(this);
        AdManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used. A path that no longer exists is ignored without a
        // message.
        if (requestCode == CODE_CHOOSE_FILE && resultCode == RESULT_OK) {
            // Paths chosen in the single-choice picker opened by clickFile.
            List<String> selectPathList = FilePickerManager.INSTANCE.obtainData();
            if(!selectPathList.isEmpty()){
                String path = selectPathList.get(0);
                if(new File(path).exists()){
                    filePath = path;
                    // The send record below is written right after the scan is requested, before
                    // any connection or transfer happens, so it exists even if the transfer never
                    // starts.
                    startScan();
                    TransmissionRecordEntity entity = new TransmissionRecordEntity();
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    entity.setType("send");
                    entity.setFileType("file");
                    entity.setPath(filePath);
                    // Name is the text after the last '/'. For example, "/sdcard/Download/a.pdf"
                    // gives "a.pdf", and a path with no '/' keeps the whole string because
                    // lastIndexOf returns -1 and -1+1 is 0.
                    entity.setName(filePath.substring(filePath.lastIndexOf("/")+1));
                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than the four buttons fall through and do nothing.
        int id = v.getId();
        if (id == R.id.con_01){//图片
            clickBitmap();
        }else if (id == R.id.con_02){//视频
            clickVideo();
        }else if (id == R.id.con_03){//文件
            clickFile();
        }else if (id == R.id.con_04){//通讯录
            clickAddressBook();
        }
    }


    private void clickBitmap(){
        // Asks for storage permissions with a popup built from the prompt map. Only on a grant
        // does it open the EasyPhotos album, whose result is handled below.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true
                , "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13))
                , true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // Clears any earlier choice, so a cancelled pick (onCancel does nothing)
                    // leaves filePath empty.
                    filePath = "";
                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            if (photos.size() > 0){
                                // Only the first selected item is used, and an item whose file is
                                // missing is ignored with no message.
                                if (new File(photos.get(0).path).exists()){
                                    filePath = photos.get(0).path;
                                    startScan();
                                    TransmissionRecordEntity entity = new TransmissionRecordEntity();
                                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                                    entity.setType("send");
                                    entity.setFileType("bitmap");
                                    entity.setPath(filePath);
                                    entity.setName(filePath.substring(filePath.lastIndexOf("/")+1));
                                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void clickVideo(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true
                , "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13))
                , true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    filePath = "";
                    // Same flow as clickBitmap, but onlyVideo limits the album to videos and the
                    // record gets a play time.
                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).onlyVideo().start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            if (photos.size() > 0){
                                if (new File(photos.get(0).path).exists()){
                                    filePath = photos.get(0).path;
                                    startScan();
                                    TransmissionRecordEntity entity = new TransmissionRecordEntity();
                                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                                    entity.setType("send");
                                    entity.setFileType("video");
                                    entity.setPath(filePath);
                                    entity.setName(filePath.substring(filePath.lastIndexOf("/")+1));
                                    // The album entry's duration in milliseconds is turned into
                                    // text by VTBStringUtils and stored with the record.
                                    entity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(photos.get(0).duration));
                                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().insert(entity);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void clickFile(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true
                , "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13))
                , true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    filePath = "";
                    // On success the picker result does not come back here but to onActivityResult
                    // under CODE_CHOOSE_FILE.
                    FilePickerManager.INSTANCE.from(mContext).enableSingleChoice().forResult(CODE_CHOOSE_FILE);
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void clickAddressBook(){
        // Asks for contacts permissions instead of storage, and on a grant moves to
        // AffirmTransferActivity without choosing a file or scanning.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true
                , "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_14))
                , true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    skipAct(AffirmTransferActivity.class);
                }
            }
        }, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }



    /**
     * Builds a new map on each call from permission name to the explanatory text the permission
     * popup shows. The context argument is not read, and READ and MANAGE storage share the same
     * text.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> mapPermissionPrompt = new HashMap<>();
        mapPermissionPrompt.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑或文件传输等场景中读取和写入相册和文件内容\n\n\n");
        mapPermissionPrompt.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑或文件传输等场景中读取和写入相册和文件内容\n\n\n");
        mapPermissionPrompt.put("android.permission.CAMERA", "相机权限--\n  通过打开相机扫描二维码完成手机链接传输文件\n\n\n");
        mapPermissionPrompt.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  接收发送文件相关API必须使用此权限才能保证功能成功使用\n\n\n");
        return mapPermissionPrompt;
    }

    /**
     * 开启扫描选择跳转权限
     */
    private void startScan(){
        // Requests storage, camera and fine location in one popup. The scanner is reached only if
        // all are granted, Wi-Fi is on and a path has been chosen.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true
                , "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_15))
                , true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    //判断WiFi是否开启
                    if (wifiManager.isWifiEnabled()) {
                        // An empty filePath means no file was chosen, so a toast is shown instead
                        // of opening the scanner.
                        if (!StringUtils.isEmpty(filePath)){
                            wifiManager.startScan();
                            // The scanner's result comes back to scanLauncher, which joins the
                            // network it describes.
                            scanLauncher.launch(new Intent(mContext,CaptureActivity.class));
                        }else{
                            ToastUtils.showShort(getString(R.string.vbft_toast_03));
                        }
                    } else {
                        // With Wi-Fi off the user is told and WifiLManager.openWifi is called, but
                        // this call does not go on to scan, so the file has to be chosen again to
                        // continue.
                        ToastUtils.showLong(getString(R.string.vbft_toast_06));
                        WifiLManager.openWifi(mContext);
                    }
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Turns the scanned text into an SSID and passphrase, joins that network, and registers a
     * callback that calls connectServer with a host address once the network is available. No host
     * is contacted before that callback fires.
     */
    private void connectWifi(String wifiInfo) {
        //连接WiFi
        wifiManager.startScan();
        Log.e("-------------------", "wifiInfo received");
        // ssidAndKey[0] is used as the SSID and ssidAndKey[1] as the WPA2 passphrase on both paths.
        String[] ssidAndKey = WifiLManager.getSSidAndShareKey(wifiInfo);
        boolean isSuccess = false;
        // The WifiConfiguration is built on both paths but used only in the pre-Android-10 branch.
        WifiConfiguration wifiConfig = WifiLManager.createWifiConfig(ssidAndKey[0], ssidAndKey[1]);
        // A callback from an earlier scan is released; cm was set whenever it was registered.
        if (callback != null) {
            cm.unregisterNetworkCallback(callback);
            callback = null;
        }
        Log.e("-------------------", "addNetworkwifi: -->"+ssidAndKey[0]);
        // Android 10 and above connect through a WifiNetworkSpecifier request, and the host is
        // found in the network callback. Older versions add and enable a WifiConfiguration, and
        // the host is the DHCP gateway once that network is up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10 以上版本
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            // 配置 SSID.
            specifierBuilder.setSsid(ssidAndKey[0]);
            // 配置 Password (WPA2).
            specifierBuilder.setWpa2Passphrase(ssidAndKey[1]);
            // 生成 specifier 对象.
            WifiNetworkSpecifier wifiNetworkSpecifier = specifierBuilder.build();
            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
            NetworkRequest request = requestBuilder.build();
            // 注册回调监听

            cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a ConnectivityManager it returns quietly: no callback is registered and no
            // toast is shown.
            if (cm == null) {
                return;
            }
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // A network obtained through a specifier request is not the default route, so
                    // binding the process sends the sender task's socket over this network.
                    cm.bindProcessToNetwork(network);
                    // On this path the host passed to connectServer is the first DNS server
                    // address of the joined link.
                    connectServer(cm.getLinkProperties(network).getDnsServers().get(0).getHostAddress());
                    super.onAvailable(network);
                }
            };
            // For a WifiNetworkSpecifier request the system asks the user to approve the network,
            // and onAvailable runs only after approval and connection.
            cm.requestNetwork(request,callback);
        } else {

            int netId = wifiManager.addNetwork(wifiConfig);
            Log.e("-------------------", "addNetwork: -->"+netId );
            // addNetwork returns -1 when the network could not be added; that skips enableNetwork
            // and ends in the failure toast.
            if (netId != -1) {
                // enableNetwork with true also disables other configured networks, so the device
                // moves to the scanned one.
                isSuccess = wifiManager.enableNetwork(netId, true);
            }
            Log.e("-------------------", "isSuccess--" + isSuccess);
            if (isSuccess) {
                // The gateway is read when the joined network is up, not from the network before it.
                cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // The callback fires for any available Wi-Fi network, so the send starts
                        // only when the current connection is the network just added.
                        if (wifiManager.getConnectionInfo().getNetworkId() == netId) {
                            connectServer(Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
                        }
                    }
                };
                cm.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback);
            } else {
                // Reached when addNetwork returned -1 or enableNetwork returned false. No callback
                // is registered in that case.
                ToastUtils.showShort(getString(R.string.vbft_toast_02));
            }
        }
    }

    /**
     * Does nothing if the file is gone by the time the network is up. Otherwise it builds the
     * transfer and runs it on the shared executor, whose progress reaches
     * onTransferChangeListener.
     */
    private void connectServer(String hostAddress) {
        File file = new File(filePath);
        if (file.exists()) {
            //创建发送文件对象
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            FileTransfer transfer = new FileTransfer(file);
            //配置文件相关的一系列信息
            transfer.setSenderName(preferences.getString("username", "Unknown"));
            Log.i(TAG, "File to be sent：" + transfer.toString());
            task = new FileSenderTask(transfer, hostAddress, onTransferChangeListener);
            // Each call submits a new task and overwrites task and taskFuture, so onDestroy can
            // cancel only the most recent one.
            taskFuture = com.welnovel.filetransmission.utils.ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }

    /**
     * Called from the sender task's thread. Each callback hops to the UI thread, and each UI
     * helper returns early once the activity is finishing or destroyed, so the dialog is not
     * touched after the screen has gone.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        /**
         * transfer progress changed
         *
         * @param transfer         file transfer
         * @param progressInByte   progressInByte
         * @param progress         progress
         * @param speed            speed
         * @param leftTimeInSecond left time in second
         * @param percent          percent
         * @param totalSize        totalSize
         */
        @Override
        public void onProgressChanged(final FileTransfer transfer, long progressInByte, final int progress, final double speed, long leftTimeInSecond, final double percent, final long totalSize) {
            // Only the integer progress is shown. Speed, bytes, remaining time and percent are
            // ignored.
            runOnUiThread(() -> updateProgress(progress));
        }

        /**
         * file transfer succeed
         *
         * @param transfer file transfer
         */
        @Override
        public void onTransferSucceed(final FileTransfer transfer) {
            runOnUiThread(() -> showTransferSucceeded());
        }

        /**
         * file transfer failed
         *
         * @param transfer  file transfer
         * @param throwable throwable
         */
        @Override
        public void onTransferFailed(final FileTransfer transfer, final Exception throwable) {
            runOnUiThread(() -> showTransferFailed(throwable));
        }

        @Override
        public void onStartComputeMD5(FileTransfer transfer) {
            runOnUiThread(() -> onMd5Start());
        }

        @Override
        public void onReceiveFileTransfer(final FileTransfer transfer) {
            runOnUiThread(() -> logReceivedFile(transfer));
        }

        @Override
        public void onStartTransfer(FileTransfer transfer) {
            runOnUiThread(() -> showTransferStarted());
        }

        private void updateProgress(int progress) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            builder.setProgress(progress);
        }

        private void showTransferSucceeded() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Success forces the bar to 100 whatever the last progress value was, and the title
            // shows the outcome.
            builder.setProgress(100);
            builder.setTitle(getString(R.string.vbft_hint_05));
        }

        private void showTransferFailed(final Exception throwable) {

            // Logging happens before the finishing check, so a failure is logged even after the
            // screen has closed.
            Log.e("fileTransfer--->", throwable.toString());
            if (isFinishing() || isDestroyed()) {
                return;
            }
            builder.setTitle(getString(R.string.vbft_hint_06));
            // Failure also fills the bar to 100, so only the title tells failure apart from
            // success.
            builder.setProgress(100);
        }

        private void logReceivedFile(FileTransfer transfer) {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            Log.e("fileReceive--->", transfer.toString());
        }

        // The MD5 start event only runs the lifecycle check and changes nothing on screen.
        private void onMd5Start() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }

        private void showTransferStarted() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // The start event resets the title and progress to 0 and is the only place the dialog
            // is shown, so nothing is visible until the sender reports that the transfer has
            // started.
            builder.setTitle(getString(R.string.vbft_hint_04));
            builder.setProgress(0);
            dialog.show();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose generated binding class is VbftActivitySelectFileBinding, the
        // binding used by bindEvent and initView.
        setDataBindingLayout(R.layout.vbft_activity_select_file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // A submitted send is cancelled; cancel(true) interrupts the sender thread. A registered
        // callback is unregistered, sent or not, and binding to null returns the process to
        // default routing.
        if (task != null && taskFuture != null) {
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if (callback != null) {
            if (cm != null) {
                cm.unregisterNetworkCallback(callback);
                cm.bindProcessToNetwork(null);
            }
        }
    }
}
