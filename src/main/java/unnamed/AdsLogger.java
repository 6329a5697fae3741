/*
 * Sends verbose messages to the Android log under the "Ads" tag. It logs only when isLoggable
 * finds level 2 enabled and the verboseLogging flag set, and messages over 4000 characters go out
 * in chunks from the shared TextSplitter.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;

public final class AdsLogger extends AdsLogBase {
    public static void logVerbose(String str) {
        if (isLoggable()) {
            if (str != null && str.length() > 4000) {
                // long messages are logged in parts
                TextSplitter splitter = AdsLogBase.splitter;
                Iterator it = splitter.strategy.iterator(splitter, str);
                int i = 1;
                while (true) {
                    SplitIterator splitIterator = (SplitIterator) it;
                    if (splitIterator.hasNext()) {
                        String str2 = (String) splitIterator.next();
                        // i is 1 only before the first chunk, so if the splitter yields three
                        // chunks, one line is tagged "Ads" and two are tagged "Ads-cont".
                        if (i != 0) {
                            Log.v("Ads", str2);
                        } else {
                            Log.v("Ads-cont", str2);
                        }
                        i = 0;
                    } else {
                        return;
                    }
                }
            } else {
                Log.v("Ads", str);
            }
        }
    }

    public static void logVerboseWithError(String str, Throwable th) {
        if (isLoggable()) {
            Log.v("Ads", str, th);
        }
    }

    public static boolean isLoggable() {
        return AdsLogBase.isLevelEnabled(2) && ((Boolean) AdsLoggingFlags.verboseLogging.get()).booleanValue();
    }
}
