/*
 * Answers two connectivity questions: whether any mobile, Wi-Fi or active network is up or coming
 * up, and which non-loopback local address the device has. Both return a fallback (false or an
 * empty string) instead of throwing for the failures they catch.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtil {
    /**
     * Checks if the mobile network, the WiFi network or the active network
     * is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo mobNetInfo = connectivity
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivity
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo activeNetInfo = null;

            // A failure here is logged and treated as no active network, so the mobile and Wi-Fi
            // checks still decide the result.
            try {
                activeNetInfo = connectivity.getActiveNetworkInfo();
            } catch (Exception e) {
                Log.i("NetworkStatUtils",
                        "Exception thrown when getActiveNetworkInfo. "
                                + e.getMessage());
            }

            // Any one of the three networks connected or connecting is enough; for example Wi-Fi
            // still connecting while mobile is off gives true.
            if ((mobNetInfo != null && mobNetInfo.isConnectedOrConnecting())
                    || (wifiNetInfo != null && wifiNetInfo
                    .isConnectedOrConnecting())
                    || (activeNetInfo != null && activeNetInfo
                    .isConnectedOrConnecting())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first non-loopback address in interface enumeration order, which may be IPv4 or
     * IPv6, or an empty string when none is found or listing fails.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // The literal text "null" is rejected as well as a real null.
                        if (inetAddress.getHostAddress() != null && !(inetAddress.getHostAddress().equals("null"))) {
                            return inetAddress.getHostAddress().trim();
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("WifiPreferenceIpAddress", ex.toString());
        }
        return "";
    }
}
