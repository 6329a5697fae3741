/*
 * Tracks the device's current connection as an int code and tells weakly held listeners when it
 * changes. Construction registers a receiver for connectivity broadcasts, and each broadcast maps
 * the active network to a code. On SDK 31 and later, a code of 5 is handed to a telephony
 * display-info callback, which stores 10 or 5. Every path ends in updateNetworkType, which swaps
 * the stored code under the lock and notifies listeners only on change, while getInstance keeps
 * one shared monitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkTypeMonitor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are held weakly, so this list does not keep them alive; the copy-on-write list
     * lets updateNetworkType remove cleared entries while iterating over its snapshot.
     */
    public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Guards networkType for both the reader and the compare-and-set in updateNetworkType.
     */
    public final Object lock = new Object();
    /**
     * Starts at 0, so a first detection of 0 notifies nobody.
     */
    public int networkType = 0;
    /**
     * Guarded by the class lock taken by the synchronized getInstance.
     */
    public static NetworkTypeMonitor instance;

    public NetworkTypeMonitor(Context context) {
        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered without a Handler, so onReceive runs on the main thread of the process.
        context.registerReceiver(new ConnectivityReceiver(), connectivityFilter);
    }

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(int networkType);
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null manager leaves
            // the code at 0.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            int detectedType = 0;

            if (connectivityManager != null) {
                try {
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork == null || !activeNetwork.isConnected()) {
                        detectedType = 1; // No active connection
                    } else {
                        int networkTypeId = activeNetwork.getType();
                        // For these type ids the subtype alone picks the code; for example,
                        // subtype 13 gives 5 and an unlisted subtype gives 6.
                        if (networkTypeId == 0 || networkTypeId == 4 || networkTypeId == 5) {
                            switch (activeNetwork.getSubtype()) {
                                case 1:  // NETWORK_TYPE_GPRS:
                                case 2:  // NETWORK_TYPE_EDGE
                                    detectedType = 3; // TYPE_2G
                                    break;
                                case 8:  // NETWORK_TYPE_HSDPA:
                                case 9:  // NETWORK_TYPE_HSUPA:
                                case 10:  // NETWORK_TYPE_HSPA
                                case 14:  // NETWORK_TYPE_EHRPD:
                                case 15:  // NETWORK_TYPE_HSPAP:
                                case 17:  //NETWORK_TYPE_TD_SCDMA:
                                case 3:  // NETWORK_TYPE_UMTS
                                case 4:  // NETWORK_TYPE_CDMA:
                                case 7:  // NETWORK_TYPE_1xRTT:
                                case 5:  // NETWORK_TYPE_EVDO_0:
                                case 6:  // NETWORK_TYPE_EVDO_A:
                                case 12: // NETWORK_TYPE_EVDO_B:
                                case 11:  // NETWORK_TYPE_IDEN
                                    detectedType = 4; // TYPE_3G
                                    break;
                                case 18: // NETWORK_TYPE_IWLAN
                                    detectedType = 2; // TYPE_WIFI
                                    break;
                                case 13: // NETWORK_TYPE_LTE:
                                    detectedType = 5; // TYPE_4G
                                    break;
                                case 20: // NETWORK_TYPE_NR:
                                    // Below SDK 29, an NR subtype leaves detectedType at 0.
                                    if (TimeUtil.sdkInt >= 29) {
                                        detectedType = 9; // TYPE_5G
                                    }
                                    break;
                                default:
                                    detectedType = 6; // TYPE_CELL_UNKNOWN
                                    break;
                            }
                        } else {
                            // Other type ids map directly to a code, and unlisted ones give 8.
                            switch (networkTypeId) {
                                case 1:  // TYPE_WIFI
                                    detectedType = 2;
                                    break;
                                case 6:  // TYPE_WIMAX
                                    detectedType = 5;
                                    break;
                                case 9:  // TYPE_ETHERNET
                                    detectedType = 7;
                                    break;
                                default:
                                    detectedType = 8; // TYPE_OTHER
                            }
                        }
                    }
                } catch (SecurityException _ex) {
                    // Without permission the type stays unknown.
                }
            }

            // On SDK 31 and later, a code of 5 from subtype 13 or type id 6 is not stored here;
            // the display-info callback or its failure path stores the final value instead.
            if (TimeUtil.sdkInt >= 31 && detectedType == 5) {
                TelephonyListenerRegistrar.registerDisplayInfoListener(context, NetworkTypeMonitor.this);
            } else {
                NetworkTypeMonitor.updateNetworkType(NetworkTypeMonitor.this, detectedType);
            }
        }
    }

    /**
     * Reads under the same lock as the writer, so callers on any thread see the latest stored
     * code.
     */
    public final int getNetworkType() {
        synchronized (this.lock) {
            return this.networkType;
        }
    }

    /**
     * The compare-and-set runs under the lock, but listeners are called after it is released, on
     * the caller's thread, so a listener may call getNetworkType. Example: with 5 stored, an
     * update of 5 returns silently, while an update of 10 stores 10 and passes 10 to each live
     * listener.
     */
    public static void updateNetworkType(NetworkTypeMonitor monitor, int networkType) {
        synchronized (monitor.lock) {
            if (monitor.networkType == networkType) {
                return;
            }
            monitor.networkType = networkType;
        }

        monitor.listeners.forEach(listenerRef -> {
            NetworkTypeListener listener = listenerRef.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
            } else {
                // A cleared reference is dropped as soon as it is found.
                monitor.listeners.remove(listenerRef);
            }
        });
    }

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     */
    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        if (NetworkTypeMonitor.instance == null) {
            NetworkTypeMonitor.instance = new NetworkTypeMonitor(context);
        }
        return NetworkTypeMonitor.instance;
    }

    public static final class TelephonyListenerRegistrar {
        public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            public final NetworkTypeMonitor owner;

            public DisplayInfoCallback(NetworkTypeMonitor owner) {
                this.owner = owner;
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                // Override values 3, 4 and 5 yield 10; every other value yields 5.
                boolean is5G = (overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5);
                int networkType = is5G ? 10 : 5;
                NetworkTypeMonitor.updateNetworkType(this.owner, networkType);
            }
        }

        public static void registerDisplayInfoListener(Context context, NetworkTypeMonitor monitor) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // A missing phone service becomes a NullPointerException here, which the catch
                // below handles like any other RuntimeException.
                Objects.requireNonNull(telephonyManager);

                DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(monitor);
                // The main executor from Context.getMainExecutor is passed along with the
                // callback.
                AdapterHelper.registerTelephonyCallback(telephonyManager, context.getMainExecutor(), displayInfoCallback);
                TelephonyHelper.unregisterTelephonyCallback(telephonyManager, displayInfoCallback);
            } catch (RuntimeException _ex) {
                // Any RuntimeException from the lookup or from either helper call falls back to
                // storing 5.
                NetworkTypeMonitor.updateNetworkType(monitor, 5);
            }
        }
    }
}
