/*
 * Bundles several unrelated callbacks behind one class: flag reads in get chosen by kind, subtitle
 * format support, cue replacement behaviour and parser construction keyed on MIME type, a database
 * migration, a UUID parser, a preference summary, and helpers that run JavaScript in a WebView.
 * The shared static instances differ only in kind, and only get reads kind. supportsFormat,
 * getCueReplacementBehavior and create accept the same eight MIME types, so any format that passes
 * supportsFormat also gets a parser and a nonzero behaviour. callOmidBridge builds a script and
 * hands it to evaluateJs on the WebView's thread, posting it through OmidScriptRunnable when
 * called from any other thread.
 */
package unnamed;

import android.content.ContentValues;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.peltador.cooking.R;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class SubtitleFactory implements ContentSource, RumEventMapper, SubtitleParser, CodeBlock, SubtitleEncoder, SubtitleDecoder, CueSource, CueSink, SubtitleOutput, SubtitleSink {
    public static SubtitleFactory instance;
    /**
     * Instances 0 to 5 each read a distinct flag in get, while 6, 7 and 8 all fall to the default
     * branch.
     */
    public static final SubtitleFactory ZERO_INSTANCE = new SubtitleFactory(0);
    public static final SubtitleFactory ONE_INSTANCE = new SubtitleFactory(1);
    public static final SubtitleFactory TWO_INSTANCE = new SubtitleFactory(2);
    public static final SubtitleFactory THREE_INSTANCE = new SubtitleFactory(3);
    public static final SubtitleFactory FOUR_INSTANCE = new SubtitleFactory(4);
    public static final SubtitleFactory FIVE_INSTANCE = new SubtitleFactory(5);
    public static final SubtitleFactory SIX_INSTANCE = new SubtitleFactory(6);
    public static final SubtitleFactory SEVEN_INSTANCE = new SubtitleFactory(7);
    public static final SubtitleFactory EIGHT_INSTANCE = new SubtitleFactory(8);
    public final int kind;

	public static final void evaluateJs(WebView webView, String js) {
        // TextUtils.isEmpty treats null and "" alike, so nothing runs for either.
        if (webView == null || TextUtils.isEmpty(js)) {
            return;
        }

        try {
            try {
                webView.evaluateJavascript(js, null);
            } catch (IllegalStateException e) {
                // When evaluateJavascript throws IllegalStateException, the script is retried as a
                // javascript: URL; twelve is the length of the "javascript: " prefix, so the
                // builder never needs to resize.
                int capacity = String.valueOf(js).length() + 12;
                webView.loadUrl(new StringBuilder(capacity).append("javascript: ").append(js).toString());
            }
        } catch (Exception e) {
            // Any other exception, including one thrown by the loadUrl fallback, is swallowed;
            // only its message is read.
            e.getMessage();
        }
    }
	
    public SubtitleFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
          switch (this.kind) {
            case 0: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.d1.c.a.a();
                return (Boolean) ServiceFlags.enabled.get();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.r0.c.a();
                return (Boolean) ClientFlags.enabled.get();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.c1.c.a();
                return (Boolean) SessionFlags.primaryEnabled.get();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.c1.c.a();
                return (Boolean) SessionFlags.fallbackEnabled.get();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.c1.c.a();
                return (Boolean) SessionFlags.baseEnabled.get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.c1.c.a();
                return (Boolean) SessionFlags.extendedEnabled.get();
            }
            default: {
                List flags = FlagRegistry.flags;
                com.google.android.gms.internal.measurement.p0.c.a();
                // The Long flag is narrowed by a cast, so values beyond int range wrap: 5000000000
                // becomes 705032704.
                return (int) ((Long) UploadFlags.limit.get()).longValue();
            }
        }
    }

    @Override
    public final File getFile(SubtitleFile subtitleFile) {
        return null;
    }

    @Override
    public final void begin(CueOutput cueOutput) {
    }

    @Override
    public final void migrate(SqlDatabase supportSQLiteDatabase) {
        // This UPDATE runs before the timestamp rewrite, so its WHERE clause still sees the old
        // last_enqueue_time values.
        supportSQLiteDatabase.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues contentValues = new ContentValues(1);
        // Holds the current wall-clock milliseconds and is passed to updateRows with an empty
        // bind-argument array.
        contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
        supportSQLiteDatabase.updateRows(contentValues, new Object[0]);
    }

    @Override
    public final int getCueReplacementBehavior(androidx.media3.common.a format) {
    String mimeType = format.m;
    // A null MIME type skips the switch, because switching on a null String throws
    // NullPointerException, and falls through to the report.
    if (mimeType != null) {
      switch (mimeType) {
        case "application/dvbsubs":
        case "application/pgs":
        case "application/x-mp4-vtt":
          return 2;
        case "text/vtt":
          return 1;
        case "application/x-quicktime-tx3g":
          return 2;
        case "text/x-ssa":
        case "application/x-subrip":
        case "application/ttml+xml":
          return 1;
        default:
          break;
      }
    }
    // Reached for null or unlisted types, which are reported and get 0, a value that no supported
    // type returns.
    ErrorReporter.report(StringUtil.concat("Unsupported MIME type: ", mimeType));
    return 0;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long position) {
        return 0;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        Collection collection;
        // obj must be a GraphNode; a null obj and a null neighbor collection both yield the shared
        // empty list.
        if (obj != null && (collection = ((GraphNode) obj).neighbors()) != null) {
            return collection;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Falls back to the not_set string resource when D0 is null or empty.
        if (TextUtils.isEmpty(editTextPreference.D0)) {
            return editTextPreference.a.getString(R.string.not_set);
        }
        return editTextPreference.D0;
    }

    @Override
    public final void end(CueOutput cueOutput) {
    cueOutput.end();
    }

    @Override
    public final Object apply(Object obj) {
        // Forces a NullPointerException for null input before parsing; non-String input fails the
        // cast with ClassCastException.
        obj.getClass();
        try {
            return UUID.fromString((String) obj);
        } catch (IllegalArgumentException e) {
            // Malformed text such as "not-a-uuid" returns null instead of throwing.
            return null;
        }
    }

    @Override
    public final void put(SubtitleFile subtitleFile, TokenBuilder tokenBuilder) {
    }

    @Override
    public final SubtitleDecoderOutput create(androidx.media3.common.a format) {
    String mimeType = format.m;
    List initializationData = format.p;
    if (mimeType != null) {
      // Only the tx3g branch reads this flag; it is cleared when bit 0x20 of data[0] is unset.
      boolean customVerticalPlacement = true;
      switch (mimeType) {
        case "application/dvbsubs": {
          DvbSubtitleParser dvbParser = new DvbSubtitleParser(0);
          // The DVB case needs at least one initialization entry holding four or more bytes; its
          // first two unsigned shorts become the subtitle page id and the ancillary page id.
          ByteReader reader = new ByteReader((byte[]) initializationData.get(0));
          int subtitlePageId = reader.readUnsignedShort();
          int ancillaryPageId = reader.readUnsignedShort();
          Paint defaultPaint = new Paint();
          dvbParser.defaultPaint = defaultPaint;
          defaultPaint.setStyle(Paint.Style.FILL_AND_STROKE);
          // SRC makes drawn pixels replace whatever lies under them, while the fill paint's
          // DST_OVER draws only behind existing content.
          defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
          defaultPaint.setPathEffect(null);
          Paint fillRegionPaint = new Paint();
          dvbParser.fillRegionPaint = fillRegionPaint;
          fillRegionPaint.setStyle(Paint.Style.FILL);
          fillRegionPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
          fillRegionPaint.setPathEffect(null);
          dvbParser.canvas = new Canvas();
          dvbParser.defaultDisplayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
          dvbParser.defaultClutDefinition = new ClutDefinition(0, new int[]{0, -1, -16777216, -8421505}, DvbSubtitleParser.fourBitClutEntries(), DvbSubtitleParser.eightBitClutEntries());
          dvbParser.subtitleService = new SubtitleService(subtitlePageId, ancillaryPageId, 0);
          return dvbParser;
        }
        case "application/pgs":
          return new PgsSubtitleParser(6);
        case "application/x-mp4-vtt":
          return new Mp4VttParser(1);
        case "text/vtt":
          return new VttParser(17);
        case "application/x-quicktime-tx3g": {
          Tx3gSubtitleParser tx3gParser = new Tx3gSubtitleParser();
          tx3gParser.scratch = new ByteReader();
          int size = initializationData.size();
          String fontFamily = "sans-serif";
          // Custom styling is read only from a single 48- or 53-byte entry; any other shape uses
          // the defaults set in the else branch.
          if (size == 1 && (((byte[]) initializationData.get(0)).length == 48 || ((byte[]) initializationData.get(0)).length == 53)) {
            byte[] data = (byte[]) initializationData.get(0);
            tx3gParser.defaultFontFace = data[24];
            // Bytes 26 to 29 form a big-endian int, and each byte is masked with 0xff so sign
            // extension cannot spill into the higher bytes; for example, FF 00 00 FF gives
            // 0xFF0000FF.
            tx3gParser.defaultColorRgba = (data[26] & 0xff) << 24 | (data[27] & 0xff) << 16 | (data[28] & 0xff) << 8 | data[29] & 0xff;
            // The font name runs from byte 43 to the end, which is five or ten bytes, and only an
            // exact "Serif" selects serif.
            int fontNameLength = data.length - 43;
            tx3gParser.defaultFontFamily = "Serif".equals(new String(data, 43, fontNameLength, TextCharsets.DEFAULT)) ? "serif" : fontFamily;
            // data[25] is a signed byte, so a value of 10, for example, gives a track height of
            // 200.
            int trackHeight = tx3gParser.calculatedVideoTrackHeight = data[25] * 20;
            if ((data[0] & 0x20) == 0) {
              customVerticalPlacement = false;
            }
            tx3gParser.customVerticalPlacement = customVerticalPlacement;
            if (customVerticalPlacement) {
              int highByte = (data[10] & 0xff) << 8;
              // Divides the unsigned 16-bit value from bytes 10 and 11 by the track height and
              // clamps the result to [0, 0.95]: 100 over 200 gives 0.5.
              tx3gParser.defaultVerticalPlacement = NumberUtil.clamp((float) (data[11] & 0xff | highByte) / trackHeight, 0.0F, 0.95F);
            } else {
              tx3gParser.defaultVerticalPlacement = 0.85F;
            }
          } else {
            tx3gParser.defaultFontFace = 0;
            // Defaults are all 32 colour bits set, sans-serif, a fixed placement of 0.85 and a
            // track height of -1.
            tx3gParser.defaultColorRgba = -1;
            tx3gParser.defaultFontFamily = "sans-serif";
            tx3gParser.customVerticalPlacement = false;
            tx3gParser.defaultVerticalPlacement = 0.85F;
            tx3gParser.calculatedVideoTrackHeight = -1;
          }
          return tx3gParser;
        }
        case "text/x-ssa":
          return new SsaSubtitleParser(initializationData);
        case "application/x-subrip":
          return new SubripSubtitleParser();
        case "application/ttml+xml":
          return new TtmlSubtitleParser();
        default:
          break;
      }
    }
    // Unknown or null types are reported and get no parser, so callers must handle a null return.
    ErrorReporter.report(StringUtil.concat("Unsupported MIME type: ", mimeType));
    return null;
    }

    @Override
    public final int readData(SubtitleInput subtitleInput, SubtitleBuffer decoderInputBuffer, int readFlags) {
        // Every call sets flags to 4 and returns -4 without reading subtitleInput.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public final boolean supportsFormat(androidx.media3.common.a format) {
        String mimeType = format.m;
        // Objects.equals tolerates a null mimeType and yields false for it; the list matches the
        // types that create handles.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") ||
                Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") ||
                Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") ||
                Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    
    }

    public void trackEvent(String message, String label) {
        MapFactory.of(new Pair<>("track", message));
    }
	
    public void callOmidBridge(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
		
		StringBuilder sb = new StringBuilder(128);
        // The guard makes the call a no-op when the page has no omidBridge object.
        sb.append("if(window.omidBridge!==undefined)");
		sb.append("{omidBridge.");
		sb.append(method);
		sb.append("(");
		
		// Example: method publishEvent with the String a"b and the integer 3 builds
		// if(window.omidBridge!==undefined){omidBridge.publishEvent("a\"b",3)}.
		for(Object obj: args) {
            if (obj == null) {
				sb.append("null");
			} else if(obj instanceof String) {
				String value = obj.toString();
                if (value.startsWith("{")) {
				    // values starting with '{' are appended without quotes
				    sb.append(value);
                } else {
					sb.append('"');
					// Backslashes are escaped before quotes, so the backslashes added in front of
					// quotes are not doubled.
					sb.append(value.replace("\\", "\\\\").replace("\"", "\\\""));
					sb.append('"');
                }
			} else {
				// Non-String objects go in unquoted, in their toString form.
				sb.append(obj);
			}
			sb.append(",");
		}
		// drop the trailing comma
		if (args.length > 0) {
		    sb.setLength(sb.length()-1);
		}
		sb.append(")}");
		
		String fsb = sb.toString();
		// WebView calls have to run on the WebView's own thread; when the view has no handler, the
		// main looper is used instead.
		Handler handler = webView.getHandler();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        
        // When the caller is already on that looper the script runs at once; otherwise it is
        // posted and runs later, in posting order.
        if (Looper.myLooper() == handler.getLooper()) {
            evaluateJs(webView, fsb);
        } else {
            handler.post(new OmidScriptRunnable(this, webView, fsb));
        }
    }
}
