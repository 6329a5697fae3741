/*
 * Contract for a component that records input events and builds ad signal bundles for a context,
 * with variants that also take a view plus either a string or an activity. It also reports a tag,
 * a signal source code and its configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface TouchSignalCollector {
    String getTag();

    int getSignalSource();

    com.google.android.gms.internal.ads.SignalBundle collectSignals(Context context);

    com.google.android.gms.internal.ads.SignalBundle collectSignalsWithString(Context context, String str, View view);

    com.google.android.gms.internal.ads.SignalBundle collectSignalsWithActivity(Context context, View view, Activity activity);

    void recordInputEvent(InputEvent inputEvent);

    SignalConfig getConfig();
}
