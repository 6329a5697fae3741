/*
 * Generates a signal string for a given view and context when called. Each call builds an empty
 * map, registers a new SignalCollector over that map, the context, view and tag with the
 * generator's eventHandler under id 20106, and then has the generator produce the signal from the
 * same map.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatt;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ViewSignalCallable implements Callable {
    public final SignalGenerator signalGenerator;
    public final Context context;
    public final String signalTag;
    public final View view;

    public ViewSignalCallable(SignalGenerator signalGenerator, Context context, String str, View view) {
        this.signalGenerator = signalGenerator;
        this.context = context;
        this.signalTag = str;
        this.view = view;
    }

    @Override
    public final Object call() throws zzatp, zzatt {
        // The map is local to this call and cleared once the string is produced, so entries from
        // one call never reach the next.
        HashMap hashMap = new HashMap();
        SignalGenerator signalGenerator = this.signalGenerator;
        SignalCollector signalCollector = new SignalCollector(signalGenerator, hashMap, this.context, this.view, this.signalTag);
        signalGenerator.eventHandler.register(20106, signalCollector);
        String generateSignal = signalGenerator.generateSignal(hashMap);
        hashMap.clear();
        return generateSignal;
    }
}
