/*
 * Collection of small static helpers and callback implementations. The statics wrap setters of
 * media-metrics builders, build a playback metadata record or a one-element argument list, append
 * a map and a suffix to a builder, throw a formatted IllegalArgumentException, and log a billing
 * acknowledgement result. Of the four callback methods, two only null-check their argument,
 * extract reads the app's installer package name, and onEntry completes the entry it receives.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import androidx.activity.result.ActivityResult;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class MiscUtils3 implements EntryCallbacks.Callback, ModifierFactory.Listener, ResultCallbacks.Callback, ContextValueExtractor, HostNode.Listener {
    public static ModelPlaybackMetadata createPlaybackEntry(List them, String title, List items, EmptyList instantiated, List assets) {
        // getClass() serves as a null check: a null them throws NullPointerException before the
        // record is built, and them itself is not stored.
        them.getClass();
        return new ModelPlaybackMetadata(title, items, instantiated, assets);
    }

    public static PlaybackMetrics.Builder withNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        return builder.setNetworkBytesRead(networkBytesRead);
    }

    public static TrackChangeEvent.Builder withWidth(TrackChangeEvent.Builder builder, int width) {
        return builder.setWidth(width);
    }

    /**
     * Appends to the caller's builder, so its existing contents come first. For example, "a=" plus
     * a map {k=v} and the suffix ")" gives "a={k=v})".
     */
    public static String joinMapToString(StringBuilder sb, Map map, String suffix) {
        sb.append(map);
        sb.append(suffix);
        return sb.toString();
    }

    public static List buildListWith(ArgumentKey textElement, Optional2.Present present, List variables) {
        // The list holds one ArgumentDefinition, and textValue and variables are null-checked
        // before the return.
        List textValue = kotlin.collections.a.b(new ArgumentDefinition(textElement, present));
        textValue.getClass();
        variables.getClass();
        return textValue;
    }

    public static void throwFormatted(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    public static void logPurchaseAcknowledgement(com.android.billingclient.api.d result) {
        Logger5.Logger logger = Logger5.logger;
        logger.tag("SUBAUTH");
        // result.a is boxed to fill the first %s and result.c fills the second.
        logger.log("Purchase acknowledgement result is: %s with message %s", Integer.valueOf(result.a), result.c);
    }

    @Override
    public void onResult(Object obj) {
        ((ActivityResult) obj).getClass();
    }

    @Override
    public void invoke(Object obj) {
        ((EventPayload) obj).getClass();
    }

    @Override
    public String extract(Context context) {
        // A null installer name yields an empty string and skips the FirebaseCommonRegistrar.a
        // call.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public void onEntry(HostNode.Entry entry, HostNode node, boolean z) {
        entry.complete();
    }
}
