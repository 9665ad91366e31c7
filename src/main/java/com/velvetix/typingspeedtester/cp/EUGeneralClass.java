package com.velvetix.typingspeedtester.cp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class EUGeneralClass {

    /**
     * True when the device has a connected network; ads and the purchase icon are offered only
     * then.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as offline rather than throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
