/*
 * Collects unrelated static helpers: a parser for bracketed key/value lists, MPEG audio frame-size
 * arithmetic, Kotlin reflection helpers for override resolution and parameter lists,
 * credential-response building, Gson parsing of account and error-view records, theme-aware
 * resource lookups, and several Compose screens. State shared between them is limited to the
 * tables and lambda holders filled once by the static initializer and the vector icon cached by
 * getArrowBackIcon. The override-collection entry points check their arguments through
 * reportNullArgument, which always throws, and only then delegate to collectUniqueSet. Each
 * Compose function folds per-argument comparison results into a dirty bit mask, passes a condition
 * built from that mask to composer.R, builds its layout only when R returns true, and finally
 * stores a restart object holding its arguments in the scope returned by composer.t.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.credentials.internal.FrameworkClassParsingException;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.ui.player.VideoPlayerViews;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KParameter$Kind;

import org.json.JSONObject;
import kotlin.reflect.jvm.internal.InstanceParameter;
import androidx.compose.animation.core.KeyframesSpec;

/**
 * Declared abstract with two abstract callbacks, while every helper below is static and is called
 * without any instance.
 */
public abstract class MiscUtils {
    /**
     * Cache for getArrowBackIcon; it stays null until the first call builds the vector, and later
     * calls return that same object.
     */
    public static AdbVectorIcon arrowBackIcon;
    /**
     * The five LAMBDA holders are created once in the static initializer, each wrapping an Indexed
     * lambda object with a fixed integer key and false.
     */
    public static final androidx.compose.runtime.internal.a LAMBDA_ONE;
    public static final androidx.compose.runtime.internal.a LAMBDA_TWO;
    public static final androidx.compose.runtime.internal.a LAMBDA_THREE;
    public static final androidx.compose.runtime.internal.a LAMBDA_FOUR;
    public static final androidx.compose.runtime.internal.a LAMBDA_FIVE;
    public static final String[] MPEG_MIME_TYPES;
    /**
     * Indexed by the two-bit sample-rate field of an MPEG header; index 3 is rejected before this
     * table is read.
     */
    public static final int[] MPEG_SAMPLE_RATES;
    /**
     * The five bitrate tables hold 14 entries each and are indexed by the header's bitrate index
     * minus one, so header indexes 1 to 14 map to slots 0 to 13.
     */
    public static final int[] MPEG_BITRATES_A;
    public static final int[] MPEG_BITRATES_B;
    public static final int[] MPEG_BITRATES_C;
    public static final int[] MPEG_BITRATES_D;
    public static final int[] MPEG_BITRATES_E;
    public static final HadConfig DEFAULT_CONFIG;
    public static final CachedComparatorHolder CACHED_COMPARATOR;

    /**
     * Subclasses receive a TaskResult here and a Throwable through onError.
     */
    public abstract void onResult(TaskResult result);

    public abstract void onError(Throwable error);

    /**
     * Parses entries of the form {@code key[value,value];key[value]} into a map of value sets.
     * Malformed input yields an empty map.
     */
    public static Map parseContentTypeParams(String text) {
        // Null or blank input never reaches the parser and returns the shared empty map, so
        // callers never receive null.
        if (text != null && !text.trim().isEmpty()) {
            Map result = new HashMap<>();
            // start marks the first character of the current segment; it returns to 0 only when
            // separator is -1, which is how the do-while stops after the last segment or after a
            // failure.
            int start = 0;
            do {
                int afterStart = start + 1;
                // The ';' search begins one past start, so a ';' sitting at start itself is not
                // treated as a separator; end is the next ';' or the text length.
                int separator = text.indexOf(';', afterStart);
                int end;
                if (separator == -1) {
                    end = text.length();
                } else {
                    end = separator;
                }
                // Segments where end is at most start + 1 are skipped with no validation at all,
                // so they neither add keys nor cause a failure.
                if (end > afterStart) {
                    int open = text.indexOf('[', start);
                    // With no '[' anywhere from start on, a blank remainder just ends parsing and
                    // keeps what was gathered, as in "a[b];   " giving {a=[b]}, while any
                    // non-blank remainder makes the whole result empty.
                    if (open == -1) {
                        if (!text.substring(start).trim().isEmpty()) {
                            text.substring(start, end);
                            result = Collections.EMPTY_MAP;
                        }
                        break;
                    }
                    // A '[' that exists only in a later segment means this segment has no bracket,
                    // which fails the whole input.
                    if (open >= end) {
                        text.substring(start, end);
                        result = Collections.EMPTY_MAP;
                        break;
                    }
                    // The ']' is searched from the '[' onward and must lie within the segment; a
                    // missing or later one fails the input.
                    int close = text.indexOf(']', open);
                    if (close == -1 || close > end) {
                        text.substring(start, end);
                        result = Collections.EMPTY_MAP;
                        break;
                    }
                    // Only whitespace may follow ']' inside the segment, so "a[b]x" fails.
                    if (close < end && !text.substring(close + 1, end).trim().isEmpty()) {
                        text.substring(start, end);
                        result = Collections.EMPTY_MAP;
                        break;
                    }
                    // The key is the trimmed text before '[' and must be non-empty and free of
                    // '*', '[', ']' and ','; "a*[b]" and "[b]" both fail.
                    String key = text.substring(start, open).trim();
                    if (key.isEmpty() || containsWildcardChars(key)) {
                        text.substring(start, end);
                        result = Collections.EMPTY_MAP;
                        break;
                    }
                    // Repeated keys share one set, so "a[x];a[y]" yields {a=[x, y]} and duplicate
                    // values collapse.
                    Set values = (Set) result.get(key);
                    if (values == null) {
                        values = new HashSet<>();
                        result.put(key, values);
                    }
                    // valueCount counts non-empty values and also every failing value, emptyCount
                    // counts blank values, and wildcard records whether a "*" value has been
                    // accepted.
                    int pos = open + 1;
                    int valueCount = 0;
                    int emptyCount = 0;
                    int wildcard = 0;
                    while (pos < close) {
                        // The comma search is clipped to close, so the last value always ends at
                        // ']' and values never run into the next segment.
                        int comma = text.indexOf(',', pos);
                        if (comma == -1 || comma >= close) {
                            comma = close;
                        }
                        String value = text.substring(pos, comma).trim();
                        // Because containsWildcardChars flags '*', the only value containing '*'
                        // that passes this test is exactly "*"; values such as "mp*" fail.
                        if (value.equals("*") || !containsWildcardChars(value)) {
                            // One blank value is tolerated and skipped, a second fails: "k[a,]"
                            // yields {k=[a]} while "k[a,,]" yields the empty map.
                            if (value.isEmpty()) {
                                if (++emptyCount <= 1) {
                                    pos = comma + 1;
                                    continue;
                                }
                                text.substring(start, end);
                                result = Collections.EMPTY_MAP;
                                valueCount++;
                            } else {
                                valueCount++;
                                // A non-empty value after a blank one fails, so "k[,a]" yields the
                                // empty map.
                                if (emptyCount > 0) {
                                    text.substring(start, end);
                                    result = Collections.EMPTY_MAP;
                                } else {
                                    // "*" is accepted only as the sole value: "k[*]" passes,
                                    // "k[a,*]" fails at the second value because valueCount is 2,
                                    // and "k[*,a]" fails because wildcard stays set.
                                    wildcard |= value.indexOf('*') != -1 ? 1 : 0;
                                    if (wildcard == 0 || valueCount <= 1) {
                                        values.add(value);
                                        pos = comma + 1;
                                        continue;
                                    }
                                    text.substring(start, end);
                                    result = Collections.EMPTY_MAP;
                                }
                            }
                        } else {
                            text.substring(start, end);
                            result = Collections.EMPTY_MAP;
                            valueCount++;
                        }
                        // stops the outer loop after a malformed value
                        separator = -1;
                        break;
                    }
                    // Reached with valueCount 0 only when the brackets held nothing but blanks,
                    // such as "k[]" or "k[ ]", which fail; a failure inside the value loop has
                    // already raised valueCount and skips this check.
                    if (valueCount == 0) {
                        text.substring(start, end);
                        result = Collections.EMPTY_MAP;
                        break;
                    }
                }
                // For the last segment or after a failure, separator is -1, so start becomes 0 and
                // the loop condition ends parsing.
                start = separator + 1;
            } while (start != 0);
            // Trace of "video[mp4, webm];audio[*]": the first segment ends at the ';' at index 16,
            // giving video=[mp4, webm] after trimming; the second runs to length 25 and gives
            // audio=[*]; separator is then -1, so the map of both keys is returned.
            return Collections.unmodifiableMap(result);
        }
        return Collections.EMPTY_MAP;
    }

    public static LinkedHashSet collectUniqueSet(UrlPath name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptorKind classDescriptor, OverrideErrorReporter errorReporter, OverridingHelper overridingUtil, boolean z) {
        // Each null check passes its own code, 12 to 17, to reportNullArgument, which always
        // throws; the throw null after each call only satisfies the compiler's flow analysis and
        // is never reached.
        if (name == null) {
            reportNullArgument(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            reportNullArgument(13);
            throw null;
        }
        if (membersFromCurrent == null) {
            reportNullArgument(14);
            throw null;
        }
        if (classDescriptor == null) {
            reportNullArgument(15);
            throw null;
        }
        if (errorReporter == null) {
            reportNullArgument(16);
            throw null;
        }
        if (overridingUtil == null) {
            reportNullArgument(17);
            throw null;
        }
        // A LinkedHashSet keeps the order in which the OverrideCollector adds members while
        // generateOverridesInGroup runs; the collector also receives errorReporter and the flag z.
        LinkedHashSet set = new LinkedHashSet();
        overridingUtil.generateOverridesInGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverrideCollector(errorReporter, set, z));
        return set;
    }

    public static LinkedHashSet collectUniqueStatic(OverrideErrorReporter errorReporter, ClassDescriptorKind classDescriptor, UrlPath name, OverridingHelper overridingUtil, AbstractCollection membersFromSupertypes, Collection membersFromCurrent) {
        // Checks its arguments with codes 0 and 2 to 5, then delegates to collectUniqueSet with
        // the flag false.
        if (name == null) {
            reportNullArgument(0);
            throw null;
        } else if (membersFromCurrent == null) {
            reportNullArgument(2);
            throw null;
        } else if (classDescriptor == null) {
            reportNullArgument(3);
            throw null;
        } else if (errorReporter == null) {
            reportNullArgument(4);
            throw null;
        } else if (overridingUtil != null) {
            return collectUniqueSet(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
        } else {
            reportNullArgument(5);
            throw null;
        }
    }

    public static LinkedHashSet collectUniqueStaticMembers(OverrideErrorReporter errorReporter, ClassDescriptorKind classDescriptor, UrlPath name, OverridingHelper overridingUtil, AbstractCollection membersFromSupertypes, Collection membersFromCurrent) {
        // Checks its arguments with codes 6, 7, 9, 10 and 11, then delegates to collectUniqueSet
        // with the flag true.
        if (name == null) {
            reportNullArgument(6);
            throw null;
        } else if (membersFromCurrent == null) {
            reportNullArgument(7);
            throw null;
        } else if (classDescriptor == null) {
            reportNullArgument(9);
            throw null;
        } else if (errorReporter == null) {
            reportNullArgument(10);
            throw null;
        } else if (overridingUtil != null) {
            return collectUniqueSet(name, membersFromCurrent, membersFromSupertypes, classDescriptor, errorReporter, overridingUtil, true);
        } else {
            reportNullArgument(11);
            throw null;
        }
    }

    public static String formatRgba(int color) {
        // Alpha is scaled from 0..255 to 0..1: 0x80FF0000 gives red 255, green 0, blue 0 and alpha
        // 128/255, printed as "rgba(255,0,0,0.502)".
        Object[] args = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        int sdkLevel = PlatformInfo.sdkLevel;
        // Locale.US keeps '.' as the decimal separator; a locale using ',' would print "0,502",
        // which would read as an extra rgba argument.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }

    /** Packs the raw x and y of a pointer into one long, x in the high 32 bits. */
    public static long packMotionEventPoint(MotionEvent motionEvent, int pointerIndex) {
        float rawX = motionEvent.getRawX(pointerIndex);
        float rawY = motionEvent.getRawY(pointerIndex);
        long xBits = Float.floatToRawIntBits(rawX);
        // The 0xffffffffL mask keeps y's sign extension out of the high half: x = 1.0f
        // (0x3F800000) and y = 2.0f (0x40000000) pack to 0x3F80000040000000.
        return Float.floatToRawIntBits(rawY) & 0xffffffffL | xBits << 32;
    }

    /** Returns the frame size in bytes for an MPEG audio frame header, or -1 if the header is invalid. */
    public static int mpegFrameSize(int header) {
        // The value -2097152 is 0xFFE00000, so the top 11 bits of the header, the MPEG frame sync,
        // must all be 1.
        if ((header & ~0x1fffff) != -2097152) {
            return -1;
        }
        // In the two-bit version field 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved
        // and rejected.
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        // In the two-bit layer field 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is
        // reserved and rejected.
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Index 0 (free format) and 15 are rejected, which keeps bitrateSlot within the 14-entry
        // tables.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        int bitrateSlot = bitrateIndex - 1;
        int sampleRate = MPEG_SAMPLE_RATES[sampleRateIndex];
        // MPEG-2 halves and MPEG-2.5 quarters the base rate, so index 0 gives 44100, 22050 or
        // 11025 Hz.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            return (((version == 3 ? MPEG_BITRATES_A[bitrateSlot] : MPEG_BITRATES_B[bitrateSlot]) * 12) / sampleRate + padding) * 4;
        }
        int bitrate;
        // MPEG-1 uses table C for Layer II and D for Layer III; MPEG-2 and 2.5 share table E for
        // both layers.
        if (version == 3) {
            if (layer == 2) {
                bitrate = MPEG_BITRATES_C[bitrateSlot];
            } else {
                bitrate = MPEG_BITRATES_D[bitrateSlot];
            }
        } else {
            bitrate = MPEG_BITRATES_E[bitrateSlot];
        }
        // Integer division truncates, and padding adds the one extra byte: header 0xFFFB9064 is
        // MPEG-1 Layer III, bitrate index 9 (128000 from table D), 44100 Hz, no padding, so 128000
        // * 144 / 44100 = 417 bytes.
        if (version == 3) {
            return bitrate * 144 / sampleRate + padding;
        }
        // MPEG-2 and 2.5 Layer III use 72 instead of 144: 64000 bits/s at 22050 Hz gives 72 *
        // 64000 / 22050 = 208 bytes.
        return (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
    }

    static {
        // Runs once when the class is initialized and fills every static final field before any
        // helper can read one.
        IndexedComposableLambda firstLambda = new IndexedComposableLambda(26);
        LAMBDA_ONE = new androidx.compose.runtime.internal.a(316702737, firstLambda, false);
        IndexedComposableLambda secondLambda = new IndexedComposableLambda(27);
        LAMBDA_TWO = new androidx.compose.runtime.internal.a(-1437482831, secondLambda, false);
        IndexedComposableLambda thirdLambda = new IndexedComposableLambda(0);
        LAMBDA_THREE = new androidx.compose.runtime.internal.a(698131520, thirdLambda, false);
        IndexedContentLambda fourthLambda = new IndexedContentLambda(2);
        LAMBDA_FOUR = new androidx.compose.runtime.internal.a(-675967710, fourthLambda, false);
        IndexedSlotLambda fifthLambda = new IndexedSlotLambda(1);
        LAMBDA_FIVE = new androidx.compose.runtime.internal.a(1425432157, fifthLambda, false);
        MPEG_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        MPEG_SAMPLE_RATES = new int[]{44100, 48000, 32000};
        MPEG_BITRATES_A = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        MPEG_BITRATES_B = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        MPEG_BITRATES_C = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        MPEG_BITRATES_D = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        MPEG_BITRATES_E = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
        // Both objects are created once from fixed integer arguments and shared by every caller.
        DEFAULT_CONFIG = new HadConfig(14);
        CACHED_COMPARATOR = new CachedComparatorHolder(16);
    }

    public static void reportNullArgument(int index) {
        // Only code 18 uses the return-value message, which has two placeholders instead of three;
        // the array size follows the same choice.
        String format = index != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 18 ? 3 : 2];
        // Codes 0 to 17 form three groups of six in the same parameter order; codes such as 0, 6,
        // 12 and 19 fall to the default and name the parameter "name".
        switch (index) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            default:
                args[0] = "name";
                break;
        }
        // For code 18 the message has no parameter slot, so the class path moves to args[0] and
        // the method name to args[1].
        if (index != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        // Codes 0 to 5 name resolveOverridesForNonStaticMembers, 6 to 11
        // resolveOverridesForStaticMembers, 12 to 17 resolveOverrides, and 19 to 20
        // getAnnotationParameterByName; 18 sets no third argument because its array has only two
        // slots.
        switch (index) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(format, args);
        // Code 18 reports a method result and throws IllegalStateException; every other code
        // reports an argument and throws IllegalArgumentException.
        throw index != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Shows a scrolling column that holds either a centered loading indicator, or the first
     * unhandled ActionSuggestion from the state's items rendered through
     * CookingComponents.suggestedAction.
     */
    public static final void composeActionList(ActionListState e41State, ComposeAction composeAction, Function1 onSuggestedActionClicked, Function1 onActionClicked, ComposerHandle composerHandle, int changed) {
        // Calling getClass on a null reference throws NullPointerException, so each required
        // argument is checked before anything is drawn; the other Compose functions here use the
        // same checks.
        e41State.getClass();
        composeAction.getClass();
        onSuggestedActionClicked.getClass();
        onActionClicked.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(1464037680);
        int dirty;
        // Each argument owns a three-bit group starting at bit 1: e41State at 0xe, composeAction
        // at 0x70, onSuggestedActionClicked at 0x380, onActionClicked at 0x1c00. When the caller
        // left a group at zero, it is filled with the upper value (4, 32, 256, 2048) if the call
        // returns true and with the lower value (2, 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(e41State) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(composeAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSuggestedActionClicked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onActionClicked) ? 2048 : 1024;
        }
        // 0x493 selects bits 0, 1, 4, 7 and 10 and 1170 is 0x492, so the second argument to R is
        // false only when bit 0 is clear and all four groups hold their lower value.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier padded = ComposeHelpers.withPadding(composer, emptyModifier, 0.0F, 16.0F, 1);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Padding is applied before fill-max-size and vertical scrolling, with a scroll state
            // obtained from the composer for this call site.
            UiModifier columnModifier = ScrollModifiers.verticalScroll(padded.then(fillMaxSize), ScrollModifiers.rememberScrollState(composer), true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.ARRANGEMENT_TOP, Alignments.COLUMN_START, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            LocalValues localValues = composer.l();
            UiModifier materialized = androidx.compose.ui.b.d(composer, columnModifier);
            UiNodeFactory.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeSupport.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalValues = androidx.compose.ui.node.d.e;
            NodeSupport.set(composer, localValues, setLocalValues);
            Integer keyHash = compositeKey;
            Function2 setCompositeKey = androidx.compose.ui.node.d.g;
            NodeSupport.set(composer, keyHash, setCompositeKey);
            Function1 applyKey = androidx.compose.ui.node.d.h;
            NodeSupport.applyUpdate(composer, applyKey);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeSupport.set(composer, materialized, setModifier);
            // Exactly one of two branches runs: the suggestion path when loading is false, the
            // progress box when it is true.
            if (!e41State.loading) {
                composer.a0(1395444161);
                Iterable items = e41State.items;
                // Items of any other type are dropped, so the search below sees only
                // ActionSuggestion objects in their original order.
                ArrayList suggestions = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof ActionSuggestion) {
                        suggestions.add(item);
                    }
                }
                Iterator iterator = suggestions.iterator();
                Object candidate;
                // first suggestion that has not been handled yet
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((ActionSuggestion) candidate).handled);
                ActionSuggestion suggestion = (ActionSuggestion) candidate;
                // Candidate ends as null when there are no suggestions or every one is handled,
                // and then nothing is drawn for it.
                if (suggestion == null) {
                    composer.a0(1395903208);
                    composer.p(false);
                } else {
                    composer.a0(1395903209);
                    SuggestionContent content = suggestion.content;
                    Object remembered = composer.O();
                    // A new IndexedFunction is created and passed to k0 only when O returns the
                    // EMPTY sentinel; otherwise the returned object is used as is.
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new IndexedFunction(1);
                        composer.k0(remembered);
                    }
                    CookingComponents.suggestedAction(content, composeAction, onSuggestedActionClicked, onActionClicked, (Function1) remembered, composer,
                            dirty & 0x70 | 0x6000 | dirty & 0x380 | dirty & 0x1c00);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(1395091226);
                // The loading box fills the available size and aligns its single child to the
                // center.
                BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.BOX_TOP_START, false);
                int loadingKey = Long.hashCode(composer.T);
                LocalValues loadingLocals = composer.l();
                UiModifier loadingModifier = androidx.compose.ui.b.d(composer, fillMaxSize);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                NodeSupport.set(composer, boxPolicy, setMeasurePolicy);
                NodeSupport.set(composer, loadingLocals, setLocalValues);
                ComposeHelpers.applyCompositeKey(loadingKey, composer, setCompositeKey, composer, applyKey);
                NodeSupport.set(composer, loadingModifier, setModifier);
                // The indicator carries the loading_announcement string as its content description
                // and uses the theme's progressColor.
                ProgressIndicators.circularProgress(ResourceSemantics.withContentDescription(BoxScopeRef.INSTANCE.align(emptyModifier, Alignments.BOX_CENTER),
                        ComposeResources.stringResource(R.string.loading_announcement, composer)), ThemeColors.current(composer).progressColor, 0.0F,
                        0L, 0, composer, 0, 28);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeRef scope = composer.t();
        // When t returns a scope, its block receives an ActionListRestart built from the same
        // arguments and the caller's original changed value, not the computed dirty mask.
        if (scope != null) {
            scope.block = new ActionListRestart(e41State, composeAction, onSuggestedActionClicked, onActionClicked, changed, 2);
        }
    }

    /**
     * Shows a bottom-sheet style surface through material3's l.a with a rounded shape,
     * safe-drawing inset padding, an inherited secure-flag policy and the given container color,
     * drag handle and content.
     */
    public static final void composeSurfaceContent(Function0 onDismissRequest, androidx.compose.material3.n sheetState, UiModifier modifier, boolean expanded, long containerColor, Function2 dragHandle, androidx.compose.runtime.internal.a content, ComposerHandle composerHandle, int changed) {
        onDismissRequest.getClass();
        sheetState.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(885036229);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(sheetState) ? 32 : 16;
        }
        // modifier's group sits at 0x180; 0xc00 is always added for expanded, so expanded is never
        // compared.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            // containerColor is a long and is compared through e; its group sits at bits 13 to 15.
            dirtyAll |= composer.e(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.h(dragHandle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 plus the low bit of every group and 599186 is 0x92492, so the
        // second argument to R is false only when bit 0 is clear and every group holds its lower
        // value.
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            DimensionsLocal.current(composer).getClass();
            DimensionsLocal.current(composer).getClass();
            CornerShape shape = ShapeFactory.cornerShape(10.0F, 0.0F, 12);
            WeakHashMap insetsCache = WindowInsetsHolder.INSETS_CACHE;
            UiModifier insetModifier = LayoutDefaults.windowInsetsPadding(modifier, InsetsAccess.current(composer).safeDrawing);
            int layoutFlag = ComposeFlags.enabled;
            SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
            SheetProperties properties = new SheetProperties(policy);
            // True when onDismissRequest's group equals 4, either from the comparison above or
            // from the caller's own changed value.
            int callbackChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.O();
            if (callbackChanged != 0 || remembered == ComposerSentinels.EMPTY) {
                remembered = new IndexedCallback(10, onDismissRequest);
                composer.k0(remembered);
            }
            // The flag words move groups by shifting: sheetState's group goes from bits 4-6 to
            // 7-9, containerColor's from 13-15 to 19-21, and dragHandle's from 16-18 to bits 1-3
            // of the second word, with 0xc00 added there.
            androidx.compose.material3.l.a((Function0) remembered, insetModifier, sheetState, 0.0F, false, shape, containerColor, 0L, 0L, dragHandle, null, properties,
                    ComposeExtras.rememberLambda(721871907, composer, new SurfaceContentLambda(content, 0)), composer, dirtyAll << 3 & 0x380 | dirtyAll << 6 & 0x380000,
                    dirtyAll >> 15 & 0xe | 0xc00);
            expanded = true;
        } else {
            composer.U();
        }
        RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            scope.block = new SurfaceRestart(onDismissRequest, sheetState, modifier, expanded, containerColor, dragHandle, content, changed);
        }
    }

    /**
     * Shows an onboarding card with a looping animated hand image, a caption and a dismiss click
     * action, and runs onShown and onHidden through a disposable effect.
     */
    public static final void onboardingSwipeCard(UiModifier modifier, Function0 onShown, Function0 onHidden, Function0 onDismiss, ComposerHandle composerHandle, int changed) {
        onShown.getClass();
        onHidden.getClass();
        onDismiss.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(301496680);
        // modifier gets no comparison, so its group holds only what the caller passed in changed.
        int dirty = changed | (composer.h(onShown) ? 32 : 16) | (composer.h(onHidden) ? 256 : 128)
                | (composer.h(onDismiss) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.animation.core.c transition = ComposeAnimations.rememberInfiniteTransition(composer);
            DpValue startOffset = new DpValue(0.0F);
            DpValue endOffset = new DpValue(-40.0F);
            ValueConverter converter = ModifierOps.DP_CONVERTER;
            Object keyframesBlock = composer.O();
            SharedConstant empty = ComposerSentinels.EMPTY;
            if (keyframesBlock == empty) {
                keyframesBlock = new IndexedBlock(1);
                composer.k0(keyframesBlock);
            }
            // The keyframes block is created and passed to k0 only when O returns the EMPTY
            // sentinel.
            KeyframesSpec keyframes = SpecBuilders.keyframes((Function1) keyframesBlock);
            RepeatMode mode = RepeatMode.Restart;
            // The hand's Dp offset is animated between 0 and -40 on an infinite transition,
            // repeating the keyframes spec.
            AnimatedState offset = ComposeAnimations.animateValue(transition, startOffset, endOffset, converter, SpecBuilders.infiniteRepeatable(keyframes, 4), composer, 33208, 16);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt when onHidden's group is 256 or onShown's group is 32,
            // meaning either callback compared as changed.
            int callbacksChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object effect = composer.O();
            if (callbacksChanged != 0 || effect == empty) {
                effect = new OnboardingEffect(onShown, onHidden, 0);
                composer.k0(effect);
            }
            EffectHelpers.disposableEffect(unit, (Function1) effect, composer);
            UiModifier background = ComposeExtras.background(modifier, CookingTheme.colors(composer).onboardingBackground, LayoutDefaults.RECTANGLE_SHAPE);
            SemanticsRole role = new SemanticsRole(0);
            String dismissLabel = ComposeResources.stringResource(R.string.dismiss_onboarding, composer);
            // The clickable semantics use the dismiss_onboarding string as label and call
            // onDismiss.
            UiModifier clickable = androidx.compose.ui.b.b(background, new DismissSemantics(dismissLabel, role, onDismiss, 0));
            HorizontalAlignment centerAlignment = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.ARRANGEMENT_CENTER, centerAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            LocalValues localValues = composer.l();
            UiModifier materialized = androidx.compose.ui.b.d(composer, clickable);
            UiNodeFactory.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            NodeSupport.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
            NodeSupport.set(composer, localValues, androidx.compose.ui.node.d.e);
            NodeSupport.set(composer, compositeKey, androidx.compose.ui.node.d.g);
            NodeSupport.applyUpdate(composer, androidx.compose.ui.node.d.h);
            NodeSupport.set(composer, materialized, androidx.compose.ui.node.d.d);
            IconSizeToken iconSize = SizeTokens.current(composer).iconSize;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The hand image is 80 dp square and is moved by the current animated Dp value read
            // from offset.
            UiModifier handModifier = ModifierOps.offset(SizeModifiers.size(emptyModifier, 80.0F), 0.0F, ((DpValue) offset.getValue()).value, 1);
            ImageViews.image(ComposeAnimations.painterResource(R.drawable.ic_swipe_hand, 0, composer), ComposeResources.stringResource(R.string.swipe_image, composer), handModifier, null, ContentScales.CROP,
                    0.0F, null, composer, 24584, 104);
            DimensionsLocal.current(composer).getClass();
            CommonViews.spacer(composer, SizeModifiers.size(emptyModifier, 8.0F));
            TextViews.text(ComposeResources.stringResource(R.string.swipe_image_description, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    TextStyleSpec.copyWith(CookingTheme.typography(composer).caption, CookingTheme.colors(composer).onboardingText, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 131070);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            scope.block = new OnboardingRestart(modifier, onShown, onHidden, onDismiss, changed, 0);
        }
    }

    /**
     * Shows a franchise header: an optional wide image, a label row, a title and a description,
     * inside a column tagged "Franchise.Overview".
     */
    public static final void franchiseOverview(FranchiseOverviewItem overview, ComposerHandle composerHandle, int changed) {
        overview.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(574094504);
        int dirty = changed | (composer.h(overview) ? 4 : 2);
        // With a single group, (dirty & 3) != 2 is false only when bit 1 is set and bit 0 clear,
        // which the lower value 2 produces when h returns false.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rootModifier = ComposeExtras.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), "Franchise.Overview");
            DimensionsLocal.current(composer).getClass();
            // Children of the root column are spaced 16 dp apart and start-aligned.
            ColumnPolicy rootPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new UtilityFunctions(11)), Alignments.COLUMN_START, composer, 0);
            int rootKey = Long.hashCode(composer.T);
            LocalValues rootLocals = composer.l();
            UiModifier rootMaterialized = androidx.compose.ui.b.d(composer, rootModifier);
            UiNodeFactory.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeSupport.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocalValues = androidx.compose.ui.node.d.e;
            NodeSupport.set(composer, rootLocals, setLocalValues);
            Integer keyHash = rootKey;
            Function2 setCompositeKey = androidx.compose.ui.node.d.g;
            NodeSupport.set(composer, keyHash, setCompositeKey);
            Function1 applyKey = androidx.compose.ui.node.d.h;
            NodeSupport.applyUpdate(composer, applyKey);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeSupport.set(composer, rootMaterialized, setModifier);
            Uri imageUri = overview.imageUri;
            // The image and its group are emitted only when imageUri is non-null; otherwise an
            // empty group keeps the structure balanced.
            if (imageUri == null) {
                composer.a0(-1015603731);
                composer.p(false);
            } else {
                composer.a0(-1015603730);
                // 1.7777778 is 16/9, so the image spans the full width at a 16:9 ratio.
                UiModifier imageModifier = ModifierOps.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.7777778F);
                ImageViews.image(NodeSupport.rememberImagePainter(imageUri, composer, 0), ComposeResources.stringResource(R.string.franchise_overview_image, composer), imageModifier, null, ContentScales.FILL_WIDTH,
                        0.0F, null, composer, 24960, 104);
                composer.p(false);
            }
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            DimensionsLocal.current(composer).getClass();
            UiModifier textColumnModifier = LayoutDefaults.paddingSymmetric(fillMaxSize, 20.0F, 0.0F, 2);
            DimensionsLocal.current(composer).getClass();
            ColumnPolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new UtilityFunctions(11)), Alignments.COLUMN_CENTER, composer, 48);
            int textColumnKey = Long.hashCode(composer.T);
            LocalValues textColumnLocals = composer.l();
            UiModifier textColumnMaterialized = androidx.compose.ui.b.d(composer, textColumnModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            NodeSupport.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeSupport.set(composer, textColumnLocals, setLocalValues);
            ComposeHelpers.applyCompositeKey(textColumnKey, composer, setCompositeKey, composer, applyKey);
            NodeSupport.set(composer, textColumnMaterialized, setModifier);
            DimensionsLocal.current(composer).getClass();
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new UtilityFunctions(11)), Alignments.ROW_CENTER_VERTICALLY, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            LocalValues rowLocals = composer.l();
            UiModifier rowMaterialized = androidx.compose.ui.b.d(composer, emptyModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            NodeSupport.set(composer, rowPolicy, setMeasurePolicy);
            NodeSupport.set(composer, rowLocals, setLocalValues);
            ComposeHelpers.applyCompositeKey(rowKey, composer, setCompositeKey, composer, applyKey);
            NodeSupport.set(composer, rowMaterialized, setModifier);
            String label = overview.label;
            // The label, dot and video-series texts each build the same franklin_semibold label
            // style and share textSecondary, so they look like one line.
            TextStyleSpec labelStyle = TextStyleSpec.copyWith(CookingTheme.typography(composer).label, 0L, 0L, null, SpecBuilders.fontFamily(FontLoader.font(R.font.franklin_semibold, null, 0, 14)), 0L, 0,
                    0L, null, null, 16777183);
            TextViews.text(label, null, CookingTheme.colors(composer).textSecondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131066);
            String dot = ComposeResources.stringResource(R.string.franchise_overview_dot, composer);
            TextStyleSpec dotStyle = TextStyleSpec.copyWith(CookingTheme.typography(composer).label, 0L, 0L, null, SpecBuilders.fontFamily(FontLoader.font(R.font.franklin_semibold, null, 0, 14)), 0L, 0,
                    0L, null, null, 16777183);
            TextViews.text(dot, null, CookingTheme.colors(composer).textSecondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dotStyle,
                    composer, 0, 0, 131066);
            String videoSeries = ComposeResources.stringResource(R.string.franchise_overview_video_series, composer);
            TextStyleSpec videoSeriesStyle = TextStyleSpec.copyWith(CookingTheme.typography(composer).label, 0L, 0L, null, SpecBuilders.fontFamily(FontLoader.font(R.font.franklin_semibold, null, 0, 14)), 0L, 0,
                    0L, null, null, 16777183);
            TextViews.text(videoSeries, null, CookingTheme.colors(composer).textSecondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, videoSeriesStyle,
                    composer, 0, 0, 131066);
            composer.p(true);
            Object semanticsBlock = composer.O();
            if (semanticsBlock == ComposerSentinels.EMPTY) {
                // The semantics block for the title is created and passed to k0 only when O
                // returns the EMPTY sentinel.
                semanticsBlock = new IndexedBlock(21);
                composer.k0(semanticsBlock);
            }
            UiModifier titleModifier = SemanticsModifiers.semantics(emptyModifier, false, (Function1) semanticsBlock);
            String title = overview.title;
            TextStyleSpec titleStyle = CookingTheme.typography(composer).headline;
            TextViews.text(title, titleModifier, CookingTheme.colors(composer).textPrimary, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 130040);
            String description = overview.description;
            TextStyleSpec descriptionStyle = CookingTheme.typography(composer).label;
            TextViews.text(description, null, CookingTheme.colors(composer).textSecondary, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 3, 0, null, descriptionStyle,
                    composer, 0, 24960, 109562);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            scope.block = new FranchiseOverviewRestart(overview, changed, 10);
        }
    }

    /**
     * Shows a recipe row with a clickable recipe image and save button, next to either an inline
     * video player or a thumbnail preview with a duration badge and play icon, depending on
     * showPlayer.
     */
    public static final void videoPlayerSection(UiModifier modifier, UiModifier videoModifier, RecipeVideoPackage recipePackage, VideoTrackingContext trackingContext, boolean showPlayer, Function1 onPlayerEvent, Function1 onRecipeClick,
            Function0 onSaveClick, Function2 onPlayClick, VideoPlayerViewModel playerViewModel,
            DurationFormatter durationFormatter, PlayerFactory playerFactory, VideoItem video, ComposerHandle composerHandle, int changed, int changed1) {
        trackingContext.getClass();
        onRecipeClick.getClass();
        onSaveClick.getClass();
        onPlayClick.getClass();
        playerViewModel.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(174642455);
        int dirty;
        // changed covers ten argument groups from bit 1 to bit 30, one per parameter from modifier
        // to playerViewModel, each filled with the upper value when the comparison returns true.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(videoModifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(recipePackage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(trackingContext) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showPlayer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPlayerEvent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onRecipeClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onSaveClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onPlayClick) ? 67108864 : 33554432;
        }
        // Bit 0x40000000 of changed chooses whether playerViewModel is compared with h instead of
        // f; bit 0x200 of changed1 does the same for video.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (((changed & 0x40000000) == 0 ? composer.f(playerViewModel) : composer.h(playerViewModel)) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // durationFormatter and playerFactory are never compared: their groups receive the
            // fixed lower values 2 and 0x10.
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= 0x10;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ((changed1 & 0x200) == 0 ? composer.f(video) : composer.h(video)) ? 256 : 128;
        }
        PlayerFactory factory;
        DurationFormatter formatter;
        // The body runs when R returns true; its condition is false only when bit 0 is clear and
        // every group in both words holds its lower value.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            // The passed formatter and factory are kept only when bit 0 of changed is set and A
            // returns false; in every other case fresh DefaultDurationFormatter and
            // DefaultPlayerFactory instances are used instead.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                formatter = durationFormatter;
                // Clearing 0x7e drops bits 1 to 6, the groups of the formatter and factory.
                dirtyDefaults = dirty1 & ~0x7e;
                factory = playerFactory;
            } else {
                formatter = new DefaultDurationFormatter();
                factory = new DefaultPlayerFactory();
                dirtyDefaults = dirty1 & ~0x7e;
            }
            composer.q();
            Context context = (Context) composer.j(androidx.compose.ui.platform.g.b);
            String appName = ComposeResources.stringResource(R.string.app_name, composer);
            ObservedState savedState = androidx.compose.runtime.e.b(recipePackage.savedState, composer);
            LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) composer.j(CompositionLocals.LOCAL_LIFECYCLE_OWNER);
            Object rememberedPlayer = composer.O();
            SharedConstant empty = ComposerSentinels.EMPTY;
            // The player is created only when O returns the EMPTY sentinel, and video is read here
            // only in that case, so a later change of video does not reach the player through this
            // path.
            if (rememberedPlayer == empty) {
                rememberedPlayer = PlayerFactory.create(factory, context, 0.0F, null, 12);
                if (video != null) {
                    // The media source is built from the video URL and the app name, set before
                    // prepare, and playback starts once the player is ready.
                    MediaSource mediaSource = factory.mediaSource(context, video.videoUrl, appName);
                    PlayerImpl playerImpl = (PlayerImpl) rememberedPlayer;
                    playerImpl.setMediaSource(mediaSource);
                    playerImpl.prepare();
                    playerImpl.setPlayWhenReady(true);
                }
                composer.k0(rememberedPlayer);
            }
            ExoPlayer player = (ExoPlayer) rememberedPlayer;
            // The lifecycle effect is rebuilt when the player or the lifecycle owner compares as
            // changed, or when O returns the sentinel.
            boolean effectChanged = composer.h(player) | composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.O();
            if (effectChanged || lifecycleEffect == empty) {
                lifecycleEffect = new PlayerLifecycleEffect(lifecycleOwner, player, 1);
                composer.k0(lifecycleEffect);
            }
            EffectHelpers.disposableEffect(lifecycleOwner, (Function1) lifecycleEffect, composer);
            DimensionsLocal.current(composer).getClass();
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new UtilityFunctions(11)), Alignments.ROW_CENTER_VERTICALLY, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            LocalValues rowLocals = composer.l();
            UiModifier rowMaterialized = androidx.compose.ui.b.d(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeSupport.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalValues = androidx.compose.ui.node.d.e;
            NodeSupport.set(composer, rowLocals, setLocalValues);
            Integer keyHash = rowKey;
            Function2 setCompositeKey = androidx.compose.ui.node.d.g;
            NodeSupport.set(composer, keyHash, setCompositeKey);
            Function1 applyKey = androidx.compose.ui.node.d.h;
            NodeSupport.applyUpdate(composer, applyKey);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeSupport.set(composer, rowMaterialized, setModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ImageSizeToken imageSize = SizeTokens.current(composer).imageSize;
            // The recipe image box takes the remaining row width through a weight of 1 and a fixed
            // 160 dp height.
            UiModifier imageBoxModifier = SizeModifiers.height(weight, 160.0F);
            BoxAlignment topStart = Alignments.BOX_TOP_START;
            BoxPolicy imageBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int imageBoxKey = Long.hashCode(composer.T);
            LocalValues imageBoxLocals = composer.l();
            UiModifier imageBoxMaterialized = androidx.compose.ui.b.d(composer, imageBoxModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            NodeSupport.set(composer, imageBoxPolicy, setMeasurePolicy);
            NodeSupport.set(composer, imageBoxLocals, setLocalValues);
            ComposeHelpers.applyCompositeKey(imageBoxKey, composer, setCompositeKey, composer, applyKey);
            NodeSupport.set(composer, imageBoxMaterialized, setModifier);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            DimensionsLocal.current(composer).getClass();
            UiModifier clippedImage = ModifierAndColors.clip(fillMaxSize, ShapeFactory.rounded(4.0F));
            SemanticsRole recipeRole = new SemanticsRole(0);
            String goToRecipe = ComposeResources.stringResource(R.string.go_to_recipe, composer);
            // Clicking the clipped image fires onRecipeClick with recipePackage, labelled with the
            // go_to_recipe string.
            UiModifier recipeImageModifier = androidx.compose.ui.b.b(clippedImage, new RecipeClickSemantics(goToRecipe, recipeRole, recipePackage, onRecipeClick, 1));
            String imageUrl = recipePackage.imageUrl;
            composer.a0(1188694796);
            coil3.compose.a recipePainter = NodeSupport.rememberImagePainter(imageUrl, composer, 0);
            composer.p(false);
            composer.a0(731081033);
            composer.p(false);
            String imageDescription = recipePackage.imageDescription;
            // A missing imageDescription falls back to a string resource, read inside its own
            // group.
            if (imageDescription == null) {
                imageDescription = ComposeHelpers.stringResourceInGroup(composer, 731088473, R.string.recipe_video_package_image_content_description, composer,
                        false);
            } else {
                composer.a0(731087233);
                composer.p(false);
            }
            SharedConstant crop = ContentScales.CROP;
            ImageViews.image(recipePainter, imageDescription, recipeImageModifier, null, crop, 0.0F, null, composer, 24584, 104);
            BoxAlignment topEnd = Alignments.BOX_TOP_END;
            BoxScopeRef boxScope = BoxScopeRef.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // onSaveClick's group moves from bits 22-24 to 7-9; the button sits at the top end
            // with 8 dp padding and shows the saved value observed from recipePackage.savedState.
            CommonViews.saveButton(dirtyAll >> 15 & 0x380, composer, PaddingHelpers.padding(8.0F, boxScope.align(emptyModifier, topEnd), composer), onSaveClick, (Boolean) savedState.getValue());
            composer.p(true);
            // Without a video, only an empty group is emitted and the row holds just the recipe
            // image.
            if (video == null) {
                composer.a0(670681561);
                composer.p(false);
            } else {
                composer.a0(670681562);
                BoxPolicy videoBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int videoBoxKey = Long.hashCode(composer.T);
                LocalValues videoBoxLocals = composer.l();
                UiModifier videoBoxMaterialized = androidx.compose.ui.b.d(composer, emptyModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                NodeSupport.set(composer, videoBoxPolicy, setMeasurePolicy);
                NodeSupport.set(composer, videoBoxLocals, setLocalValues);
                ComposeHelpers.applyCompositeKey(videoBoxKey, composer, setCompositeKey, composer, applyKey);
                NodeSupport.set(composer, videoBoxMaterialized, setModifier);
                // With showPlayer the inline player is drawn with a matching-size overlay that
                // carries the play action; otherwise a clickable preview is built.
                if (showPlayer) {
                    composer.a0(510802334);
                    VideoPlayerViews.videoPlayer(videoModifier, video, playerViewModel, player, false, trackingContext, null, null,
                            null, null, null, onPlayerEvent, composer,
                            dirtyAll >> 3 & 0xe | 0x40 | dirtyDefaults >> 3 & 0x70 | 0x200 | dirtyAll >> 21 & 0x380 | dirtyAll << 12 & 0x1c00000,
                            dirtyAll >> 6 & 0x1c00, 8040);
                    UiModifier overlayModifier = boxScope.matchParentSize();
                    SemanticsRole playRole = new SemanticsRole(0);
                    String playLabel = ComposeResources.stringResource(R.string.play_video, composer);
                    BoxLayout.box(androidx.compose.ui.b.b(overlayModifier, new PlayVideoSemantics(playLabel, playRole, onPlayClick, video, playerViewModel, 0)), composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(511885009);
                    SemanticsRole playRole = new SemanticsRole(0);
                    String playLabel = ComposeResources.stringResource(R.string.play_video, composer);
                    // The preview's click semantics call onPlayClick with the video and view
                    // model, using variant 1 of PlayVideoSemantics where the overlay above uses 0.
                    UiModifier previewModifier = androidx.compose.ui.b.b(videoModifier, new PlayVideoSemantics(playLabel, playRole, onPlayClick, video, playerViewModel, 1));
                    BoxPolicy previewPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                    int previewKey = Long.hashCode(composer.T);
                    LocalValues previewLocals = composer.l();
                    UiModifier previewMaterialized = androidx.compose.ui.b.d(composer, previewModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    NodeSupport.set(composer, previewPolicy, setMeasurePolicy);
                    NodeSupport.set(composer, previewLocals, setLocalValues);
                    ComposeHelpers.applyCompositeKey(previewKey, composer, setCompositeKey, composer, applyKey);
                    NodeSupport.set(composer, previewMaterialized, setModifier);
                    DimensionsLocal.current(composer).getClass();
                    UiModifier thumbnailModifier = ModifierAndColors.clip(fillMaxSize, ShapeFactory.rounded(6.0F));
                    ImageViews.image(NodeSupport.rememberImagePainter(video.thumbnailUrl, composer, 0), video.title, thumbnailModifier, null, crop, 0.0F, null, composer, 24576, 104);
                    DimensionsLocal.current(composer).getClass();
                    UiModifier badgeColumnModifier = LayoutDefaults.padding(fillMaxSize, 8.0F);
                    ColumnPolicy badgeColumnPolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.ARRANGEMENT_BOTTOM, Alignments.COLUMN_END, composer, 54);
                    int badgeColumnKey = Long.hashCode(composer.T);
                    LocalValues badgeColumnLocals = composer.l();
                    UiModifier badgeColumnMaterialized = androidx.compose.ui.b.d(composer, badgeColumnModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    NodeSupport.set(composer, badgeColumnPolicy, setMeasurePolicy);
                    NodeSupport.set(composer, badgeColumnLocals, setLocalValues);
                    ComposeHelpers.applyCompositeKey(badgeColumnKey, composer, setCompositeKey, composer, applyKey);
                    NodeSupport.set(composer, badgeColumnMaterialized, setModifier);
                    // The badge shows the video duration as text produced by the chosen formatter,
                    // in a bottom-end column padded by 8 dp.
                    CookingComponents.durationBadge(null, 0L, 0L, playerViewModel, formatter.format(video.duration), composer, 0x1000 | dirtyAll >> 18 & 0x1c00, 7);
                    composer.p(true);
                    ColumnPolicy playColumnPolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.ARRANGEMENT_CENTER, Alignments.COLUMN_CENTER, composer, 54);
                    int playColumnKey = Long.hashCode(composer.T);
                    LocalValues playColumnLocals = composer.l();
                    UiModifier playColumnMaterialized = androidx.compose.ui.b.d(composer, fillMaxSize);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    NodeSupport.set(composer, playColumnPolicy, setMeasurePolicy);
                    NodeSupport.set(composer, playColumnLocals, setLocalValues);
                    ComposeHelpers.applyCompositeKey(playColumnKey, composer, setCompositeKey, composer, applyKey);
                    NodeSupport.set(composer, playColumnMaterialized, setModifier);
                    IconSizeToken iconSize = SizeTokens.current(composer).iconSize;
                    UiModifier playIconModifier = SizeModifiers.size(emptyModifier, 48.0F);
                    // A 48 dp play icon is centered over the thumbnail.
                    ImageViews.image(ComposeAnimations.painterResource(R.drawable.ic_rounded_play, 0, composer), null, playIconModifier, null, crop, 0.0F, null, composer,
                            24632, 104);
                    ComposeTextHelpers.endGroups(composer, true, true, false);
                }
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
            formatter = durationFormatter;
            factory = playerFactory;
        }
        RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            // The restart receives the formatter and factory actually used, so defaults created
            // above replace the caller's originals on the next run.
            scope.block = new VideoSectionRestart(modifier, videoModifier, recipePackage, trackingContext, showPlayer, onPlayerEvent, onRecipeClick, onSaveClick, onPlayClick, playerViewModel, formatter, factory, video, changed, changed1);
        }
    }

    public static final ExecutorService newWorkerExecutor(final boolean b) {
        final WorkerThreadFactory threadFactory = new WorkerThreadFactory(b);
        final Runtime runtime = Runtime.getRuntime();
        // The pool size is processors minus one, capped at 4 and raised to at least 2: 8
        // processors give 4 threads, 3 give 2, and 1 gives 2.
        final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(runtime.availableProcessors() - 1, 4)), threadFactory);
        fixedThreadPool.getClass();
        return fixedThreadPool;
    }

    /**
     * Returns quietly for a JsonFormatEncoder; any other encoder gets an error message naming its
     * class, raised through UtilityFunctions.raiseError.
     */
    public static final void requireJsonEncoder(final FormatEncoder encoder) {
        encoder.getClass();
        if (encoder instanceof JsonFormatEncoder) {
            return;
        }
        final StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        final Class encoderClass = encoder.getClass();
        UtilityFunctions.raiseError(ComposeTextHelpers.appendClassName(ReflectionHolder.FACTORY, encoderClass, sb));
    }

    /**
     * Returns the decoder cast to JsonFormatDecoder when it is one; otherwise raises an error
     * naming its class, and the final null is reached only if raiseError returns.
     */
    public static final JsonFormatDecoder requireJsonDecoder(final FormatDecoder decoder) {
        decoder.getClass();
        JsonFormatDecoder jsonDecoder;
        if (decoder instanceof JsonFormatDecoder) {
            jsonDecoder = (JsonFormatDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        final StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        final Class decoderClass = decoder.getClass();
        UtilityFunctions.raiseError(ComposeTextHelpers.appendClassName(ReflectionHolder.FACTORY, decoderClass, sb));
        return null;
    }

    /**
     * Builds the reflected parameter list in a fixed order: an optional outer-instance parameter,
     * then context parameters, then the extension receiver, then value parameters. With
     * includeReceivers false only value parameters are added.
     */
    public static final ListBuilder buildParameterList(final CallableRef callable, final List contextParameters, final ReceiverType receiverType, final List valueParameters, final ParameterTypeResolver typeResolver, final boolean includeReceivers) {
        callable.getClass();
        contextParameters.getClass();
        valueParameters.getClass();
        typeResolver.getClass();
        final ListBuilder parameters = kotlin.collections.a.a();
        if (includeReceivers) {
            final kotlin.reflect.jvm.internal.d container = callable.getContainer();
            if (container instanceof kotlin.reflect.jvm.internal.c) {
                // An outer-instance parameter is added only for callables with an instance
                // receiver whose class container's G returns true; its type is the Kotlin class of
                // the declaring Java class.
                if (CallableChecks.hasInstanceReceiver(callable)) {
                    if (((kotlin.reflect.jvm.internal.c) container).G()) {
                        final Class declaringClass = KClassJvm.javaClass((KClassRef) container).getDeclaringClass();
                        declaringClass.getClass();
                        final KClassRef outerClass = ReflectionHolder.FACTORY.getOrCreateKotlinClass(declaringClass);
                        parameters.add(new InstanceParameter(callable, outerClass));
                    }
                } else if (!(callable instanceof FunctionRef) || !DescriptorChecks.isTopLevel((DescriptorOwner) callable)) {
                    Failures.unsupported(callable, "Only top-level callables are supported for now: ");
                    return null;
                }
            }
            for (ParameterInfo info : (List<ParameterInfo>) contextParameters) {
                // Each ParameterImpl gets the value of parameters.e() read before its own add, so
                // the value follows the kind order above.
                parameters.add(new ParameterImpl(callable, info, parameters.e(), KParameter$Kind.CONTEXT, typeResolver));
            }
            if (receiverType != null) {
                final String receiverName = ReservedNames.RECEIVER.asString();
                receiverName.getClass();
                // The extension receiver gets the reserved RECEIVER name, and its ParameterInfo
                // type is set to receiverType before the parameter is built.
                final ParameterInfo receiverInfo = new ParameterInfo(0, receiverName);
                receiverInfo.type = receiverType;
                parameters.add(new ParameterImpl(callable, receiverInfo, parameters.e(), KParameter$Kind.EXTENSION_RECEIVER, typeResolver));
            }
        }
        for (ParameterInfo info : (List<ParameterInfo>) valueParameters) {
            parameters.add(new ParameterImpl(callable, info, parameters.e(), KParameter$Kind.VALUE, typeResolver));
        }
        // The result comes from calling w on the builder after every add.
        return parameters.w();
    }

    /**
     * Builds the typed response for password, digital and public-key credentials, and falls back
     * to a GenericCredentialResponse for unknown types or any failure while parsing a known one.
     */
    public static CredentialResponse createCredentialResponse(final String type, final Bundle data) {
        type.getClass();
        data.getClass();
        try {
            switch (type) {
                case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
                    return new PasswordCredentialResponse(data);
                case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
                    try {
                        // A missing JSON string makes getClass throw NullPointerException, which
                        // the catch below turns into FrameworkClassParsingException and so into
                        // the generic fallback.
                        final String responseJson = data.getString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON");
                        responseJson.getClass();
                        final Bundle responseData = new Bundle();
                        responseData.putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", responseJson);
                        final GenericCredentialResponse response = new GenericCredentialResponse("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", responseData);
                        // The JSON must be non-empty and parse as a JSON object; text such as
                        // "[1]" or "abc" makes the JSONObject constructor throw.
                        if (responseJson.length() != 0) {
                            try {
                                new JSONObject(responseJson);
                                return response;
                            } catch (Exception ignored) {
                            }
                        }
                        // This throw is caught by the enclosing catch, so invalid JSON ends in the
                        // generic fallback rather than reaching the caller.
                        throw new IllegalArgumentException("responseJson must not be empty, and must be a valid JSON");
                    } catch (Exception ex) {
                        throw new FrameworkClassParsingException();
                    }
                case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
                    try {
                        // Public-key responses are read from the registration-response key instead
                        // of the response-JSON key.
                        final String registrationJson = data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON");
                        registrationJson.getClass();
                        // Unlike the digital case, this response keeps the original bundle rather
                        // than a new one holding only the JSON.
                        final GenericCredentialResponse response = new GenericCredentialResponse("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data);
                        if (registrationJson.length() != 0) {
                            try {
                                new JSONObject(registrationJson);
                                return response;
                            } catch (Exception ignored) {
                            }
                        }
                        UtilityFunctions.raiseIllegalArgument("registrationResponseJson must not be empty, and must be a valid JSON");
                        throw null;
                    } catch (Exception ex) {
                        throw new FrameworkClassParsingException();
                    }
                default:
                    throw new FrameworkClassParsingException();
            }
        } catch (FrameworkClassParsingException ex) {
            // unknown or malformed credentials fall back to a generic response below
        }
        final GenericCredentialResponse fallback = new GenericCredentialResponse(type, data);
        // The fallback requires a non-empty type; an empty type reaches raiseIllegalArgument, and
        // the null is returned only if that call returns.
        if (type.length() > 0) {
            return fallback;
        }
        UtilityFunctions.raiseIllegalArgument("type should not be empty");
        return null;
    }

    public static boolean equalsNullSafe(Object o, Object o2) {
        // Identity is checked first, so two nulls are equal; a null o with a non-null o2 is
        // unequal, and otherwise o.equals decides.
        return o == o2 || (o != null && o.equals(o2));
    }

    public static AccountInfo parseAccount(JsonObject jsonObject) {
        try {
            // Gson's get returns null for a missing member, so a missing "id" or a null jsonObject
            // throws NullPointerException inside the try and ends in the report and a null result.
            String asString = jsonObject.get("id").getAsString();
            JsonElement jsonElement = jsonObject.get("name");
            String name = jsonElement == null ? null : jsonElement.getAsString();
            LinkedHashMap hashMap = new LinkedHashMap();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            // Members whose keys are not listed in AccountInfo.RESERVED_KEYS are copied in their
            // JSON order into the LinkedHashMap.
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                if (!ArrayHelpers.contains(AccountInfo.RESERVED_KEYS, entry.getKey())) {
                    hashMap.put(entry.getKey(), entry.getValue());
                }
            }
            return new AccountInfo(Objects.requireNonNull(asString), name, hashMap);
        } catch (IllegalStateException | NullPointerException | NumberFormatException e) {
            JsonParseErrors.report("Unable to parse json into type Account", e);
            return null;
        }
    }

    public static ErrorViewInfo parseErrorEventView(JsonObject jsonObject) {
        // Unlike parseAccount, a null jsonObject fails here, before the try, and its exception
        // reaches the caller.
        jsonObject.getClass();
        try {
            // "id" and "url" are required; "referrer", "name" and "in_foreground" become null when
            // absent.
            String asString = jsonObject.get("id").getAsString();
            JsonElement jsonElement = jsonObject.get("referrer");
            String referrer = jsonElement == null ? null : jsonElement.getAsString();
            String asString2 = jsonObject.get("url").getAsString();
            JsonElement jsonElement2 = jsonObject.get("name");
            String name = jsonElement2 == null ? null : jsonElement2.getAsString();
            JsonElement jsonElement3 = jsonObject.get("in_foreground");
            Boolean valueOf = jsonElement3 == null ? null : Boolean.valueOf(jsonElement3.getAsBoolean());
            return new ErrorViewInfo(Objects.requireNonNull(asString), referrer, Objects.requireNonNull(asString2), name, valueOf);
        } catch (IllegalStateException | NullPointerException | NumberFormatException e) {
            JsonParseErrors.report("Unable to parse json into type ErrorEventView", e);
            return null;
        }
    }

    public static ValueParameter findMemberByName(UrlPath name, ClassDescriptorKind classDescriptor) {
        if (name == null) {
            reportNullArgument(19);
            throw null;
        } else if (classDescriptor == null) {
            reportNullArgument(20);
            throw null;
        } else {
            // Only a class with exactly one constructor is searched; zero or several constructors
            // give null.
            Collection constructors = classDescriptor.getConstructors();
            if (constructors.size() != 1) {
                return null;
            }
            for (ValueParameter member : (List<ValueParameter>) ((ClassConstructor) constructors.iterator().next()).getValueParameters()) {
                // The first value parameter whose name equals name is returned, and null if none
                // matches.
                if (member.getName().equals(name)) {
                    return member;
                }
            }
            return null;
        }
    }

    public static final AdbVectorIcon getArrowBackIcon() {
        AdbVectorIcon icon = arrowBackIcon;
        if (icon != null) {
            return icon;
        }
        // The icon uses a 24 by 24 viewport and is filled with solid black.
        VectorBuilder builder = new VectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
        SolidBrush fill = new SolidBrush(ColorValues.BLACK);
        VectorPathBuilder path = new VectorPathBuilder(1);
        // The outline runs from (20,11) left to (7.83,11), up to (13.42,5.41), to (12,4), to the
        // tip (4,12), down to (12,20), to (13.41,18.59), back to (7.83,13), right to (20,13), and
        // up 2 to close at (20,11).
        path.moveTo(20.0f, 11.0f);
        path.horizontalLineTo(7.83f);
        path.lineToRelative(5.59f, -5.59f);
        path.lineTo(12.0f, 4.0f);
        path.lineToRelative(-8.0f, 8.0f);
        path.lineToRelative(8.0f, 8.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(7.83f, 13.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, fill);
        AdbVectorIcon built = builder.build();
        // Storing the built icon means the path is built only on the first call.
        arrowBackIcon = built;
        return built;
    }

    public static ColorStateList getColorStateList(Context context, TypedArrayWrapper wrapper, int i) {
        TypedArray typedArray = (TypedArray) wrapper.array;
        // A non-zero resource id is tried first through loadColorStateList; an absent attribute,
        // an id of 0 or a null load falls back to the wrapper's own lookup.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ModifierAndColors.loadColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return wrapper.getColorStateList(i);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        // Same order as the wrapper overload, but the fallback reads the TypedArray directly.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ModifierAndColors.loadColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE; any other value, or none, is read directly, with i2
        // as the default.
        if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(i, i2);
        }
        // the value is a theme attribute, resolve it against the current theme
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        // i2 is also returned when the theme does not resolve the attribute to a dimension.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
        // The TypedArray from obtainStyledAttributes must be recycled once read.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        // A resource id of 0 or a null from loadDrawable falls back to the TypedArray's own
        // getDrawable.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            Drawable drawable = ResourceSemantics.loadDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(i);
    }

    public static void touchModuleInstance() {
        // Reading a static field of ModuleInstance makes the JVM initialize that class if it has
        // not been initialized yet.
        ModuleInstance instance = ModuleInstance.INSTANCE;
    }

    public static String mimeTypeFor(MediaTypeRequest request) {
        if (request instanceof ImageMediaRequest) {
            return "image/*";
        }
        if (request instanceof UnspecifiedMediaRequest) {
            return null;
        }
        WhenErrors.noBranchMatched();
        return null;
    }

    public static boolean containsWildcardChars(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // These four characters are the syntax of parseContentTypeParams, which rejects keys
            // and values containing them.
            if (charAt == '*' || charAt == '[' || charAt == ']' || charAt == ',') {
                return true;
            }
        }
        return false;
    }

    public static String checkFailureDescription(CallCheck check, kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Returns the check's description only when the check fails, and null when it passes.
        if (!check.check(descriptor)) {
            return check.getDescription();
        }
        return null;
    }

    public static boolean isFontScaleLarge(Context context) {
        // The threshold is inclusive: a font scale of 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
