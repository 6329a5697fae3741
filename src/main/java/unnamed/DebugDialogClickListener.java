/*
 * Handles a click in a debug dialog by matching the clicked position against five stored indices.
 * The share position opens an "Ad Information" dialog that lists the ad's debug query parameters,
 * with Share and Close buttons. Creative preview and troubleshooting each post a DebugModeTask
 * with its own mode. Refresh and debug post a DebugModeTask when the ad's debug settings are on,
 * and otherwise post a fallback task that is handed the other executor. A position that matches no
 * index does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final AdInfoData info;
    public final int shareIndex;
    public final int previewIndex;
    public final int troubleshootIndex;
    public final int refreshIndex;
    public final int debugIndex;

    public DebugDialogClickListener(AdInfoData adInfo, int idx, int preview, int troubleshoot, int refresh, int debug) {
        this.info = adInfo;
        this.shareIndex = idx;
        this.previewIndex = preview;
        this.troubleshootIndex = troubleshoot;
        this.refreshIndex = refresh;
        this.debugIndex = debug;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String message;
        AdInfoData adInfoData = this.info;
        DebugSettings ds = adInfoData.debugSettings;
        // The checks run in the order share, preview, troubleshoot, refresh, debug, so if two
        // indices are equal the earlier one wins.
        if (which != this.shareIndex) {
            if (which != this.previewIndex) {
                if (which != this.troubleshootIndex) {
                    if (which != this.refreshIndex) {
                        if (which == this.debugIndex) {
                            DelegatingExecutorService background = com.google.android.gms.internal.ads.s2.f;
                            DelegatingExecutorService diag = com.google.android.gms.internal.ads.s2.a;
                            // When debug settings are off, the fallback runs on the s2.a executor
                            // and receives the s2.f executor.
                            if (ds.isEnabled()) {
                                background.execute(new DebugModeTask(adInfoData, 0));
                            } else {
                                diag.execute(new DebugFallbackTask(17, adInfoData, background));
                            }
                        }
                    } else {
                        DelegatingExecutorService diag3 = com.google.android.gms.internal.ads.s2.f;
                        DelegatingExecutorService diag2 = com.google.android.gms.internal.ads.s2.a;
                        if (ds.isEnabled()) {
                            diag3.execute(new DebugModeTask(adInfoData, 5));
                        } else {
                            diag2.execute(new DebugRunnable(17, adInfoData, diag3));
                        }
                    }
                } else {
                    AdLogger.logDebug("Debug mode [Troubleshooting] selected.");
                    com.google.android.gms.internal.ads.s2.a.execute(new DebugModeTask(adInfoData, 2));
                }
            } else {
                AdLogger.logDebug("Debug mode [Creative Preview] selected.");
                com.google.android.gms.internal.ads.s2.a.execute(new DebugModeTask(adInfoData, 1));
            }
            return;
        }
        Context context = adInfoData.context;
        // The dialog needs an Activity context. Any other context only logs an error.
        if (context instanceof Activity) {
            // Null or empty debug info shows the placeholder text.
            if (TextUtils.isEmpty(adInfoData.debugInfo)) {
                message = "No debug information";
            } else {
                // Plus signs are rewritten as %20 before the string is parsed as an
                // already-encoded query.
                String queryParam = adInfoData.debugInfo.replaceAll("\\+", "%20");
                Uri tmpUri = new Uri.Builder().encodedQuery(queryParam).build();
                StringBuilder sb = new StringBuilder();
                DebugDialogHelper helper = AdsServices.current.dialogHelper;
                HashMap<String, String> parameters = DebugDialogHelper.queryToMap(tmpUri);
                // Each pair is written as "key = value" followed by a blank line, in HashMap
                // iteration order. For example, "a=1&b=2" gives "a = 1", a blank line, then "b =
                // 2", in either order.
                for (String key : parameters.keySet()) {
                    sb.append(key);
                    sb.append(" = ");
                    sb.append(parameters.get(key));
                    sb.append("\n\n");
                }
                // trim removes the trailing blank line. A query with no parameters leaves an empty
                // string, which falls back to the placeholder.
                String parsedData = sb.toString().trim();
                if (TextUtils.isEmpty(parsedData)) {
                    message = "No debug information";
                } else {
                    message = parsedData;
                }
            }
            DebugDialogHelper debugDialogHelper = AdsServices.current.dialogHelper;
            AlertDialog.Builder builder = DebugDialogHelper.dialogBuilder(context);
            builder.setMessage(message);
            builder.setTitle("Ad Information");
            // The Share listener receives the same message text that the dialog shows.
            ShareOrPromptListener listener = new ShareOrPromptListener(0, adInfoData, message);
            builder.setPositiveButton("Share", listener);
            CloseClickListener listener2 = CloseClickListener.INSTANCE;
            builder.setNegativeButton("Close", listener2);
            builder.create().show();
            return;
        }
        AdLogger.logError("Can not create dialog without Activity Context");
    }
}
