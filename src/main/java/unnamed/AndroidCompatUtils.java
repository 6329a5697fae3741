/*
 * Groups stateless static helpers that pass single calls straight to Android platform, Compose,
 * Gson and Firebase encoder APIs, plus helpers whose only job is to throw. The same class also
 * acts as a Gson ObjectConstructor, a ListenerRegistry.ModifierFactory and a TagElementFactory,
 * each through one method. No fields are shared, so the helpers may be called in any order.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.media.Spatializer;
import android.media.metrics.NetworkEvent;
import android.window.BackEvent;

import androidx.compose.runtime.GapComposer;

import com.apollographql.apollo.api.json.JsonReader;
import com.datadog.trace.core.propagation.ptags.TagElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class AndroidCompatUtils implements ObjectConstructor, ListenerRegistry.ModifierFactory, TagElementFactory {
    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public static Font getGlyphFont(PositionedGlyphs positionedGlyphs, int index) {
        return positionedGlyphs.getFont(index);
    }

    public static NetworkEvent.Builder setTimeSinceCreatedMillis(NetworkEvent.Builder builder, long millis) {
        return builder.setTimeSinceCreatedMillis(millis);
    }

    public static IllegalStateException newIllegalStateException(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters, String message) {
        // The getClass calls only force a NullPointerException when the reader or adapters are
        // null; the message is used as given.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        return new IllegalStateException(message);
    }

    /**
     * Returns a new mutable map holding the single entry type to encoder, so callers may add more
     * entries.
     */
    public static HashMap singletonMap(Class type, com.google.firebase.encoders.proto.a encoder) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, encoder);
        return hashMap;
    }

    @Override // unnamed.TagElementFactory
    public Object create(Object source, int index, int start, int end) {
        // Wraps the characters from start to end of source with DATADOG encoding; a source that is
        // not a CharSequence makes the cast throw ClassCastException.
        return new com.datadog.trace.core.propagation.ptags.e(TagElement.Encoding.DATADOG, index, (CharSequence) source, start, end);
    }

    public static void throwLengthTooLarge(int capacity, int length, int extra) {
        // The capacity only sizes the builder; length and extra are appended with no separator, so
        // 12 and 3 give "Length too large: 123".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append((Object) "Length too large: ");
        sb.append(length);
        sb.append(extra);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void addSpatializerListener(Spatializer spatializer, Executor executor, Spatializer.OnSpatializerStateChangedListener onSpatializerStateChangedListener) {
        spatializer.addOnSpatializerStateChangedListener(executor, onSpatializerStateChangedListener);
    }

    public static void requireNonNullComposers(GapComposer gapComposer, GapComposer gapComposer2) {
        // Calling getClass on each current value throws NullPointerException if either composer
        // yields null.
        LocalValueProvider.current(gapComposer).getClass();
        LocalValueProvider.current(gapComposer2).getClass();
    }

    public static void applyFlags(GapComposer gapComposer, boolean first, boolean second, boolean third) {
        gapComposer.T(first);
        gapComposer.T(second);
        gapComposer.T(third);
    }

    public static void addLongProperty(Long value, JsonObject jsonObject, String key) {
        // Unboxing value throws NullPointerException when it is null, before any property is
        // added.
        jsonObject.addProperty(key, Long.valueOf(value.longValue()));
    }

    public static void throwSecurityException(String message) {
        // The checked GeneralSecurityException is caught and passed to rethrow, so it escapes
        // undeclared and this method never returns normally.
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws ClassCastException for an object that is not a PlayerListener and
     * NullPointerException for null; otherwise it does nothing.
     */
    @Override // unnamed.ListenerRegistry.ModifierFactory
    public void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.p();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
