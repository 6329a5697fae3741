/*
 * Turns a bridge message, given as a channel name and a payload string, into an AdBridgeEvent.
 * Playback payloads map to the shared VideoEvent2 singletons or to a VideoDuration built from a
 * numeric payload. Init payloads are read as JSON into a VideoInitialized through a Moshi adapter,
 * and any failure is logged and replaced by a fallback event.
 */
package com.peltador.android.ads.core.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.Collections;

import kotlin.text.StringsKt;

import unnamed.AdBridgeEvent;
import unnamed.JavaTypeProvider;
import unnamed.KotlinType2;
import unnamed.Logger5;
import unnamed.NonNullAdapterWrapper;
import unnamed.NullSafeAdapterWrapper;
import unnamed.ReflectionSupport;
import unnamed.TypeReflectionFactory;

public final class VideoEventFactory {
    public static AdBridgeEvent parse(String str, String eventId) {
        VideoEvent.VideoInitialized errVideoEvent;
        // Both arguments must be non-null; getClass throws NullPointerException before any
        // matching happens.
        str.getClass();
        eventId.getClass();
        if (str.equals("flexVideoEvent")) {
            switch (eventId) {
                case "complete": {
                    return VideoEvent2.CompleteEvent.instance;
                }
                // play and playing both yield the same PlayingEvent instance.
                case "play":
                case "playing": {
                    return VideoEvent2.PlayingEvent.instance;
                }
                case "pause": {
                    return VideoEvent2.PauseEvent.instance;
                }
            }

            // Payloads that are not one of the names above are tried as integers: "1500" gives
            // VideoDuration(1500), while a non-numeric one such as "seek" falls through and
            // returns null.
            Number number = StringsKt.toIntOrNull(eventId);
            if (number != null) {
                int eventInMillis = number.intValue();
                return new VideoEvent.VideoDuration(eventInMillis);
            }
        } else if (str.equals("flexVideoInit")) {
            try {
                Moshi moshi = new Moshi.Builder().build();
                TypeReflectionFactory noReflection = ReflectionSupport.factory;
                KotlinType2 eventType = noReflection.createKType(noReflection.createKClass(VideoEvent.VideoInitialized.class), Collections.EMPTY_LIST, false);
                eventType.getClass();
                Type type;
                // Uses the Java type the Kotlin type already carries when one is available,
                // otherwise falls back to kotlin.reflect.a.b.
                if (!(eventType instanceof JavaTypeProvider) || (type = ((JavaTypeProvider) eventType).getJavaType()) == null) {
                    type = kotlin.reflect.a.b(eventType, false);
                }

                final JsonAdapter obj = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                JsonAdapter adapter = obj;
                // Adapters that are already wrapped are used as is; others get nullSafe or nonNull
                // according to the type's isMarkedNullable.
                if (!(obj instanceof NullSafeAdapterWrapper) && !(obj instanceof NonNullAdapterWrapper)) {
                     if (eventType.isMarkedNullable()) {
                         adapter = obj.nullSafe();
                         adapter.getClass();
                     } else {
                         adapter = obj.nonNull();
                         adapter.getClass();
                     }
                }
                // The payload itself is the JSON text; a parse error or a failed cast lands in the
                // catch below.
                VideoEvent.VideoInitialized videoInitialized = (VideoEvent.VideoInitialized) adapter.fromJson(eventId);
                return videoInitialized;
            } catch (Exception e) {
                Logger5.instance.e(e);
                // Errors are logged and swallowed, so callers get a VideoInitialized built from
                // fixed arguments instead of an exception.
                errVideoEvent = new VideoEvent.VideoInitialized(false, 6, 6);
                return errVideoEvent;
            }
        }

        // Any other channel name returns null.
        return null;
    }
}
