/*
 * Reacts to connectivity-change broadcasts by updating a label on the home screen to say whether
 * the device is in data mode or wifi mode. It reaches that screen through the static
 * HomeFragment.instance, so the label is only touched while that instance is set, and any
 * exception thrown along the way is swallowed.
 */
package com.garrolin.zongtv.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garrolin.zongtv.UI.Home.HomeFragment;

import support.utils.AppUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            switch (action) {
                case "android.net.conn.CONNECTIVITY_CHANGE":
                    Log.e("BROADCAST", "network change");

                    if (HomeFragment.instance != null) {
                        // A connection type of 1 gets "Data Mode" and AppUtils.CONNECTION_WIFI
                        // gets "Wifi Mode"; any other type leaves the label as it was.
                        if (AppUtils.getConnectionType(context) == 1) {
                            HomeFragment.instance.tv_internetmode.setText("Data Mode");
                        } else if (AppUtils.getConnectionType(context) == AppUtils.CONNECTION_WIFI) {
                            HomeFragment.instance.tv_internetmode.setText("Wifi Mode");
                        }
                    }
            }
        } catch (Exception e) {
            // failures while updating the UI are ignored
        }
    }
}
