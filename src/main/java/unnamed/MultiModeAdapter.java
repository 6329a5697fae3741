/*
 * Groups several unrelated small functions in one class, and its mode field picks the behavior of
 * apply and invoke. In apply, mode 4 rebuilds a cue from a Bundle and mode 10 joins an optional
 * label with a text. Every other mode in apply serializes a message to bytes. In invoke, modes 5
 * and 6 only null-check a PlayerListener, and every other mode calls onEvent on a
 * PlaybackController.Listener. The two constructors that take player arguments fix the mode to 5
 * or 6 and discard those arguments, and map returns each character unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackErrorEvent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.compose.runtime.GapComposer;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class MultiModeAdapter implements Transformer, ModifierRegistry.ModifierFactory, TaskContinuation, InvokeAction, CharMapper, com.datadog.trace.core.propagation.ptags.e.a {
    /**
     * Set once at construction, it selects the branch in apply and invoke; continueWith and map
     * ignore it.
     */
    public final int mode;

    public MultiModeAdapter(int i) {
        this.mode = i;
    }

    /**
     * Reads one value from the source and converts it with LongValues.toLong.
     */
    public static long readLong(ValueSource source) {
        return LongValues.toLong(source.read());
    }

    public static PlaybackErrorEvent.Builder setErrorCode(PlaybackErrorEvent.Builder builder, int i) {
        return builder.setErrorCode(i);
    }

    public static String getStringId(LogSessionId id) {
        return id.getStringId();
    }

    public static void setLogSessionId(AudioTrack track, LogSessionId id) {
        track.setLogSessionId(id);
    }

    /**
     * The two composer parameters serve different steps: locals are resolved on the first, and the
     * sized box is placed through the second.
     */
    public static void placeSized(GapComposer composer, androidx.compose.ui.b.a modifier, float f, GapComposer composer1) {
        ComposeLocals.resolve(composer);
        LayoutBoxes.place(composer1, SizeModifiers.withSize(modifier, f));
    }

    /**
     * Emits content through the first composer, then resolves locals on the second, which is the
     * reverse order of placeSized.
     */
    public static void emitContent(GapComposer composer, androidx.compose.ui.b modifier, Function2 function, GapComposer composer1) {
        ContentLayouts.emit(composer, modifier, function);
        ComposeLocals.resolve(composer1);
    }

    // Retries the swap for as long as the field still holds the expected node.
    public static boolean compareAndSetRetrying(AtomicReferenceFieldUpdater updater, LockFreeLinkedListNode node,
            LockFreeLinkedListNode expected, LockFreeLinkedListNode update) {
        do {
            // True comes only from this call's own successful swap, so it tells the caller that
            // its update is the one stored.
            if (updater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (updater.get(node) == expected);
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 4: {
                Bundle bundle = (Bundle) obj;
                // The builder starts from its own defaults, and each key below replaces a default
                // only when present.
                CueBundleKeys.CueBuilder cueBuilder = new CueBundleKeys.CueBuilder();
                CharSequence charSequence = bundle.getCharSequence(CueBundleKeys.KEY_TEXT);
                // Spans are applied only when text exists, so a span list stored without text is
                // ignored.
                if (charSequence != null) {
                    cueBuilder.text = charSequence;
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(CueBundleKeys.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        // Spans go onto a spannable copy of the text, and that copy then replaces
                        // the plain text in the builder.
                        Spannable spannable = SpannableString.valueOf(charSequence);
                        Iterator it = parcelableArrayList.iterator();
                        while (it.hasNext()) {
                            Bundle bundle2 = (Bundle) it.next();
                            int i = bundle2.getInt(SpanBundleKeys.KEY_START);
                            int i2 = bundle2.getInt(SpanBundleKeys.KEY_END);
                            int i3 = bundle2.getInt(SpanBundleKeys.KEY_FLAGS);
                            // A missing type reads as -1, which matches none of 1, 2 or 3, so the
                            // span is skipped, as is any other unknown type.
                            int i4 = bundle2.getInt(SpanBundleKeys.KEY_TYPE, -1);
                            Bundle bundle3 = bundle2.getBundle(SpanBundleKeys.KEY_DATA);
                            if (i4 != 1) {
                                if (i4 != 2) {
                                    if (i4 == 3) {
                                        spannable.setSpan(new UnderlineSpan(), i, i2, i3);
                                    }
                                } else {
                                    spannable.setSpan(new ColorSpan(bundle3.getInt(ColorSpan.KEY_ALPHA), bundle3.getInt(ColorSpan.KEY_RED), bundle3.getInt(ColorSpan.KEY_GREEN)), i, i2, i3);
                                }
                            } else {
                                // Type 1 needs a data bundle holding a family string; if either is
                                // missing, a NullPointerException is thrown.
                                spannable.setSpan(new FontFamilySpan(Objects.requireNonNull(bundle3.getString(FontFamilySpan.KEY_FAMILY)), bundle3.getInt(FontFamilySpan.KEY_STYLE)), i, i2, i3);
                            }
                        }
                        cueBuilder.text = spannable;
                    }
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(CueBundleKeys.KEY_TEXT_ALIGNMENT);
                if (alignment != null) {
                    cueBuilder.textAlignment = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(CueBundleKeys.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 != null) {
                    cueBuilder.multiRowAlignment = alignment2;
                }
                // A stored Bitmap takes precedence, and the encoded bytes are decoded only when no
                // Bitmap is present.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(CueBundleKeys.KEY_BITMAP);
                if (bitmap != null) {
                    cueBuilder.bitmap = bitmap;
                } else {
                    byte[] byteArray = bundle.getByteArray(CueBundleKeys.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        cueBuilder.bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                }
                // Line and line type are taken only as a pair, so if either key is missing, both
                // keep the builder defaults; position and anchor below follow the same rule.
                if (bundle.containsKey(CueBundleKeys.KEY_LINE) && bundle.containsKey(CueBundleKeys.KEY_LINE_TYPE)) {
                    float f = bundle.getFloat(CueBundleKeys.KEY_LINE);
                    int i5 = bundle.getInt(CueBundleKeys.KEY_LINE_TYPE);
                    cueBuilder.line = f;
                    cueBuilder.lineType = i5;
                }
                if (bundle.containsKey(CueBundleKeys.KEY_TEXT_SIZE_TYPE)) {
                    cueBuilder.textSizeType = bundle.getInt(CueBundleKeys.KEY_TEXT_SIZE_TYPE);
                }
                if (bundle.containsKey(CueBundleKeys.KEY_TEXT_SIZE)) {
                    cueBuilder.textSize = bundle.getFloat(CueBundleKeys.KEY_TEXT_SIZE);
                }
                if (bundle.containsKey(CueBundleKeys.KEY_VERTICAL_TYPE)) {
                    cueBuilder.verticalType = bundle.getInt(CueBundleKeys.KEY_VERTICAL_TYPE);
                }
                if (bundle.containsKey(CueBundleKeys.KEY_POSITION) && bundle.containsKey(CueBundleKeys.KEY_POSITION_ANCHOR)) {
                    float f2 = bundle.getFloat(CueBundleKeys.KEY_POSITION);
                    int i6 = bundle.getInt(CueBundleKeys.KEY_POSITION_ANCHOR);
                    cueBuilder.position = f2;
                    cueBuilder.positionAnchor = i6;
                }
                if (bundle.containsKey(CueBundleKeys.KEY_SIZE)) {
                    cueBuilder.size = bundle.getFloat(CueBundleKeys.KEY_SIZE);
                }
                if (bundle.containsKey(CueBundleKeys.KEY_BITMAP_HEIGHT)) {
                    cueBuilder.bitmapHeight = bundle.getFloat(CueBundleKeys.KEY_BITMAP_HEIGHT);
                }
                if (bundle.containsKey(CueBundleKeys.KEY_WINDOW_COLOR)) {
                    cueBuilder.windowColor = bundle.getInt(CueBundleKeys.KEY_WINDOW_COLOR);
                    cueBuilder.windowColorSet = true;
                }
                // Storing a color above marks it as set, but this check clears that mark unless
                // the set flag is true; for example, a bundle with a color and no flag ends with
                // windowColorSet false.
                if (!bundle.getBoolean(CueBundleKeys.KEY_WINDOW_COLOR_SET, false)) {
                    cueBuilder.windowColorSet = false;
                }
                if (bundle.containsKey(CueBundleKeys.KEY_LINE_ANCHOR)) {
                    cueBuilder.lineAnchor = bundle.getInt(CueBundleKeys.KEY_LINE_ANCHOR);
                }
                if (bundle.containsKey(CueBundleKeys.KEY_SHEAR)) {
                    cueBuilder.shear = bundle.getFloat(CueBundleKeys.KEY_SHEAR);
                }
                return cueBuilder.build();
            }
            case 10: {
                TextPair textPair = (TextPair) obj;
                CharSequence charSequence2 = (CharSequence) textPair.second;
                // With no second text, the result is EmptyStrings.EMPTY whatever the first text
                // holds.
                if (charSequence2 == null) {
                    return EmptyStrings.EMPTY;
                }
                CharSequence charSequence3 = (CharSequence) textPair.first;
                // The capacity covers the first text, one space and the second text, so appending
                // does not need to regrow the buffer.
                StringBuilder builder = charSequence3 == null ? new StringBuilder(charSequence2.length()) : new StringBuilder(charSequence2.length() + charSequence3.length() + 1);
                if (charSequence3 != null) {
                    builder.append(charSequence3);
                    // Only the first text is upper-cased, and this happens before the space and
                    // the second text are appended, so they keep their case.
                    for (int i7 = 0; i7 < builder.length(); i7++) {
                        builder.setCharAt(i7, Character.toUpperCase(builder.charAt(i7)));
                    }
                    builder.append(' ');
                }
                int length = charSequence2.length() - 1;
                // Drops one trailing slash when the config enables it and the text has at least
                // two characters; for example, "get" and "/items/" yield "GET /items", while a
                // lone "/" is kept.
                if (EmptyStrings.getConfig().trimSlash && length > 0 && charSequence2.charAt(length) == '/') {
                    builder.append(charSequence2, 0, length);
                } else {
                    builder.append(charSequence2);
                }
                return StringCharSequence.wrap(builder);
            }
            default: {
                ProtoMessage protoMessage = (ProtoMessage) obj;
                MessageWriter writer = Serializers.DEFAULT_WRITER;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    writer.write(protoMessage, byteArrayOutputStream);
                    return byteArrayOutputStream.toByteArray();
                } catch (IOException ignored) {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        }
    }

    @Override
    public final Task continueWith(Object obj) {
        com.google.firebase.remoteconfig.internal.a config = (com.google.firebase.remoteconfig.internal.a) obj;
        return TaskResults.forResult(null);
    }

    @Override
    public final void invoke(Object obj) {
        // Modes 5 and 6 only call getClass, which throws NullPointerException for a null listener
        // and otherwise has no effect; every other mode calls onEvent.
        switch (this.mode) {
            case 5:
                ((PlayerListener) obj).getClass();
                return;
            case 6:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlaybackController.Listener) obj).onEvent();
                return;
        }
    }

    @Override
    public final char map(char c) {
        return c;
    }

    /**
     * Fixes the mode at 5; the event time, the string and both longs are not kept.
     */
    public MultiModeAdapter(PlayerListener.EventTime eventTime, String str, long j, long j2) {
        this.mode = 5;
    }

    /**
     * Fixes the mode at 6; the event time and the source are not kept.
     */
    public MultiModeAdapter(PlayerListener.EventTime eventTime, PlaybackSource playbackSource) {
        this.mode = 6;
    }
}
