/*
 * ResultTransform whose kind selects one of three conversions for the captured zzbzu request. Each
 * result is handed to the same helper to make the PendingResult. Kind 0 wraps an AdResponseStream
 * in an AdResponseReader and attaches the request's zza and non-empty zzn extras as JSON strings.
 * Kinds 1 and 2 pair a raw InputStream with the request. Any other kind reads the whole stream as
 * UTF-8 into the request's zzj field and returns the request itself.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzbzu;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class ResponseParser implements ResultTransform {
   public final int kind;
   public final zzbzu convertResponse;

   public ResponseParser(zzbzu request, int kind) {
      this.kind = kind;
      this.convertResponse = request;
   }

   public final PendingResult apply(Object input) throws IOException {
      int kind = this.kind;
      zzbzu request = this.convertResponse;
      switch (kind) {
         case 0: {
            AdResponseStream response = (AdResponseStream)input;
            // The reader is built with response.request, not the captured request. The captured
            // request only supplies the two JSON strings below.
            AdResponseReader reader = new AdResponseReader(new JsonReader(new InputStreamReader(response.stream)), response.request);

            try {
               // If zza cannot be converted, requestJson falls back to "{}", so a JSONException
               // still leaves it with a value.
               reader.requestJson = AdsGlobals.INSTANCE.jsonHelper.toJson(request.zza).toString();
            } catch (JSONException e) {
               reader.requestJson = "{}";
            }

            Bundle extras = request.zzn;
            // zzn must not be null here, or isEmpty throws. An empty Bundle skips conversion,
            // leaving extrasJson as the reader had it.
            if (!extras.isEmpty()) {
               try {
                  reader.extrasJson = AdsGlobals.INSTANCE.jsonHelper.toJson(extras).toString();
               } catch (JSONException e) {
                  // Extras stay unset when they cannot be converted.
               }
            }

            return com.google.android.gms.internal.ads.k.g(reader);
         }
         case 1: {
            InputStream stream = (InputStream)input;
            return com.google.android.gms.internal.ads.k.g(new AdResponseStream(stream, request));
         }
         case 2: {
            InputStream stream = (InputStream)input;
            return com.google.android.gms.internal.ads.k.g(new AdResponseStream(stream, request));
         }
         default: {
            InputStream stream = (InputStream)input;
            // The captured request is changed in place, so that same instance carries the body
            // text afterwards. An IOException while reading propagates out of apply.
            request.zzj = new String(StreamBufferSize.readBytes(stream), StandardCharsets.UTF_8);
            return com.google.android.gms.internal.ads.k.g(request);
         }
      }
   }
}
