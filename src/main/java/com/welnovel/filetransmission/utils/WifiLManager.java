/*
 * Links two devices over Wi-Fi. One side publishes its network as QR text; the other parses that
 * text, joins the network and learns the receiver's address, with separate paths for Android 10
 * and later and for older versions.
 */
package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.provider.Settings;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

/** Wi-Fi helpers; the QR text is the common "WIFI:T:WPA;S:<ssid>;P:<key>;;" form. */
public class WifiLManager {

    public interface OnHostListener {
        void onHost(String hostAddress);
    }

    public static String getShareText(String ssid, String key) {
        // Values are inserted unescaped, so getSSidAndShareKey reads them back correctly only if
        // neither contains ';'.
        return "WIFI:T:WPA;S:" + ssid + ";P:" + key + ";;";
    }

    /** Returns {ssid, key}, empty strings for parts not found. */
    public static String[] getSSidAndShareKey(String wifiInfo) {
        String[] result = {"", ""};
        if (wifiInfo == null) return result;
        // For example, "WIFI:T:WPA;S:Lab;P:pw1;;" splits into T:WPA, S:Lab and P:pw1 (split drops
        // trailing empty parts) and gives {"Lab", "pw1"}. A repeated S: or P: part overrides the
        // earlier one.
        for (String part : wifiInfo.replaceFirst("^WIFI:", "").split(";")) {
            if (part.startsWith("S:")) result[0] = part.substring(2);
            else if (part.startsWith("P:")) result[1] = part.substring(2);
        }
        return result;
    }

    /** Apps can't switch Wi-Fi on from Android 10, so the Wi-Fi panel is opened there. */
    public static void openWifi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // NEW_TASK lets a non-activity context start the panel.
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        }
    }

    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects a plain-text SSID and passphrase wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }

    /**
     * Joins the network in the QR text and reports the receiver's address: the network's DNS server
     * on Android 10+ (from the returned callback, to unregister later), the DHCP gateway before
     * (null when joining failed).
     */
    public static ConnectivityManager.NetworkCallback connect(Context context, String wifiInfo, OnHostListener listener) {
        String[] arr = getSSidAndShareKey(wifiInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(arr[0]).setWpa2Passphrase(arr[1]).build())
                    .build();
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // Binding the whole process routes sockets opened later, such as
                    // FileSenderTask's, over this network.
                    cm.bindProcessToNetwork(network);
                    listener.onHost(cm.getLinkProperties(network).getDnsServers().get(0).getHostAddress());
                }
            };
            // The request stays active until the returned callback is unregistered.
            cm.requestNetwork(request, callback);
            return callback;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // addNetwork returns -1 on failure, so only a positive id goes on to enableNetwork.
        int netId = wm.addNetwork(createWifiConfig(arr[0], arr[1]));
        boolean joined = netId > 0 && wm.enableNetwork(netId, true);
        // The DHCP gateway is stored as an int, which Formatter turns into dotted form.
        listener.onHost(joined ? Formatter.formatIpAddress(wm.getDhcpInfo().gateway) : null);
        return null;
    }
}
