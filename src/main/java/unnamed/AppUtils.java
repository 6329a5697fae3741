/*
 * Collects unrelated helpers behind one class: a two-level Huffman lookup table builder, SQLite
 * row queries, Compose palette and scroll lookups, view elevation syncing, log level mapping,
 * argument checks and an AES-CMAC factory that prefers a Conscrypt-backed Mac. The static helpers
 * keep no state of their own and work only on their arguments. The instance methods implement the
 * listed interfaces, several of them with empty bodies or a null result. The static initializer
 * builds four composable lambdas and several shared instances after INSTANCE has been set by its
 * own field initializer.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.peltador.android.bugreporting.BugReportingActivity;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.crypto.Mac;

@ClassMarker
public final class AppUtils implements AppsFlyerConversionListener, ValueSupplier, EventTracker, MacPrimitive, ResponseConverter {
    /**
     * Set by its field initializer, which runs before the static block, so it exists before the
     * other shared instances.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    /**
     * The static block builds each composable lambda with its own fixed key and content object.
     */
    public static final ComposableLambdaImpl LAMBDA_A;
    public static final ComposableLambdaImpl LAMBDA_B;
    public static final ComposableLambdaImpl LAMBDA_C;
    public static final ComposableLambdaImpl LAMBDA_D;
    public static final AppUtils INSTANCE_ONE;
    public static final AppUtils INSTANCE_TWO;
    public static final AppUtils INSTANCE_THREE;
    /**
     * Four suppliers that differ only in the int passed to the constructor, 0 through 3.
     */
    public static final ObjectSupplier2 MODE_ZERO;
    public static final ObjectSupplier2 MODE_ONE;
    public static final ObjectSupplier2 MODE_TWO;
    public static final ObjectSupplier2 MODE_THREE;
    public static final AppUtils INSTANCE_FOUR;

    public static final androidx.compose.ui.input.pointer.util.a newVelocityTracker() {
        return new androidx.compose.ui.input.pointer.util.a();
    }

    public static final PathNode appendPath(PathNode pathNode, String resolved) {
        return pathNode.resolveChild(ModuleSource.of(resolved));
    }

    /**
     * The other file and the reason are appended only when non-null. For example, path /a, other
     * /b and reason denied give "/a -> /b: denied", and nulls for both give just "/a".
     */
    public static final String formatFileMessage(File path, File other, String reason) {
        StringBuilder s = new StringBuilder(path.toString());
        if (other != null) {
            s.append(" -> " + other);
        }
        if (reason != null) {
            s.append(": ".concat(reason));
        }
        return s.toString();
    }

    /**
     * Compares the record's level against INFO by intValue to pick an android.util.Log priority.
     * Anything above INFO, such as WARNING or SEVERE, gives 5 (WARN). INFO itself gives 4, and
     * anything below, such as FINE, gives 3 (DEBUG).
     */
    public static final int toAndroidPriority(LogRecord $this$toAndroidPriority) {
        if ($this$toAndroidPriority.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        return $this$toAndroidPriority.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
    }

    // Builds a two-level Huffman lookup table: a root table of 2^rootBits entries plus second-level tables.
    public static void buildHuffmanTable(int tableOffset, int rootBits, int numSymbols, int[] table, int[] codeLengths) {
        // Holds the symbols with a nonzero length, ordered by length and then by symbol number.
        int[] sorted = new int[numSymbols];
        // count[len] holds how many symbols have each length, so every code length must lie
        // between 0 and 15 or the index fails.
        int[] count = new int[16];
        int[] offset = new int[16];
        for (int symbol = 0; symbol < numSymbols; ++symbol) {
            count[codeLengths[symbol]] = count[codeLengths[symbol]] + 1;
        }
        offset[1] = 0;
        // offset[len] is the running total of all shorter lengths, which makes it the first slot
        // in sorted for length len.
        for (int len = 1; len < 15; ++len) {
            offset[len + 1] = offset[len] + count[len];
        }
        for (int symbol = 0; symbol < numSymbols; ++symbol) {
            if (codeLengths[symbol] == 0) continue;
            // Symbols of length 0 are unused and never enter sorted. Each placement advances
            // offset[len], so after this loop offset[len] points where length len+1 starts.
            sorted[offset[codeLengths[symbol]]++] = symbol;
        }
        int tableBits = rootBits;
        int tableSize = 1 << tableBits;
        // After sorting, offset[15] equals the number of coded symbols. When there is exactly one,
        // every root entry holds that symbol with a length field of 0, so decoding it consumes no
        // bits.
        if (offset[15] == 1) {
            for (int key = 0; key < tableSize; ++key) {
                table[tableOffset + key] = sorted[0];
            }
            return;
        }
        // key is the current code bit-reversed, because lookups index the table by low bits first.
        // symbol walks sorted in order, so shorter codes are assigned before longer ones.
        int key = 0;
        int symbol = 0;
        int step = 2;
        // step is 2^len. An entry for a len-bit code repeats every step slots, because all index
        // bits above len are free.
        for (int len = 1; len <= tableBits; ++len, step <<= 1) {
            while (count[len] > 0) {
                int index = tableOffset + key;
                int replicationIndex = symbol++;
                // Each entry packs the number of bits consumed into its upper 16 bits and the
                // symbol into the lower bits.
                int replicationValue = len << 16 | sorted[replicationIndex];
                int replicationIndex2 = tableSize;
                // Fills the slots at tableSize-step, tableSize-2*step and so on down to 0 past
                // index. For example, with rootBits 3, len 1 and key 0, this writes slots 6, 4, 2
                // and 0.
                do {
                    table[index + (replicationIndex2 -= step)] = replicationValue;
                } while (replicationIndex2 > 0);
                int increment;
                // Moves key to the next code in bit-reversed order: it finds the highest clear bit
                // below len, sets it and clears the bits above it. For len 2 this turns 0 into 2,
                // 2 into 1 and 1 into 3, which is 00, 10, 01, 11 read backwards.
                for (increment = 1 << len - 1; (key & increment) != 0; increment >>= 1) {
                }
                key = (key & increment - 1) + increment;
                int n = len;
                count[n] = count[n] - 1;
            }
        }
        // Codes longer than rootBits go into second-level tables. The low rootBits bits of key,
        // taken through mask, choose the root entry that points to them.
        int mask = tableSize - 1;
        // low starts at -1, so the first long code always opens a sub-table.
        int low = -1;
        int end = tableOffset;
        // step restarts at 2 because replication inside a sub-table counts only the bits beyond
        // rootBits.
        step = 2;
        for (int len = tableBits + 1; len <= 15; ++len, step <<= 1) {
            while (count[len] > 0) {
                int subKey = key & mask;
                if (subKey != low) {
                    // The new sub-table starts right after the previous one. tableSize still holds
                    // the previous size, which is the root size the first time through.
                    end += tableSize;
                    // Sizes the sub-table. left counts free slots at the current length, and the
                    // codes of each later length use them up, with left doubling per extra bit,
                    // until they fill it. nextLen minus rootBits is then the sub-table's bit
                    // width.
                    int left = 1 << len - rootBits;
                    int nextLen = len;
                    while (nextLen < 15) {
                        left -= count[nextLen];
                        if (left <= 0) {
                            break;
                        }
                        nextLen++;
                        left <<= 1;
                    }
                    tableBits = nextLen - rootBits;
                    tableSize = 1 << tableBits;
                    low = subKey;
                    // The root slot stores the total bit width (root plus sub-table) in its upper
                    // half and the distance from that root slot to the sub-table start in its
                    // lower half.
                    table[tableOffset + subKey] = tableBits + rootBits << 16 | end - tableOffset - subKey;
                }
                // Inside the sub-table, the code's bits above rootBits pick the slot, and each
                // entry records only the len-rootBits bits still to be consumed.
                int index = end + (key >> rootBits);
                int replicationIndex = symbol++;
                int replicationValue = len - rootBits << 16 | sorted[replicationIndex];
                int replicationIndex2 = tableSize;
                do {
                    table[index + (replicationIndex2 -= step)] = replicationValue;
                } while (replicationIndex2 > 0);
                int increment;
                for (increment = 1 << len - 1; (key & increment) != 0; increment >>= 1) {
                }
                key = (key & increment - 1) + increment;
                int n = len;
                count[n] = count[n] - 1;
            }
        }
    }

    /**
     * The key is checked first, so an entry where both are null reports the key.
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes; only values below zero throw.
     */
    public static void checkNonNegative(int index, String name) {
        if (index < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + index);
        }
    }

    /**
     * Places val1's raw bits in the high 32 bits and val2's in the low 32. The mask is needed
     * because a float with its sign bit set, such as -1.0f, gives a negative int that would
     * sign-extend and overwrite the high half.
     */
    public static long packFloats(float val1, float val2) {
        long v1 = Float.floatToRawIntBits(val1);
        long v2 = Float.floatToRawIntBits(val2);
        return (v1 << 32) | (v2 & 4294967295L);
    }

    /**
     * Only a capacity of exactly 1 gets ArcShape(15). Zero, negative and larger values all get
     * DefaultShape.
     */
    public static BaseShape newBufferFor(int inputCapacity) {
        if (inputCapacity != 0) {
            return inputCapacity != 1 ? new DefaultShape() : new ArcShape(15);
        }
        return new DefaultShape();
    }

    /**
     * Lowercases using the primary locale of LocaleHolder's current setting rather than the JVM
     * default, so case rules follow that locale.
     */
    public static final String toLowerCaseLocale(String $this$toLowerCaseLocale) {
        String lowerCase = $this$toLowerCaseLocale.toLowerCase(LocaleHolder.INSTANCE.current().primary().locale);
        return lowerCase;
    }

    /**
     * Returns a ResolvableApiException when status.w() is true and a plain ApiException otherwise.
     */
    public static ApiException toApiException(Status status) {
        return status.w() ? new ResolvableApiException(status) : new ApiException(status);
    }

    public static final long lastInsertRowId(Database $this$lastInsertRowId) {
        // When SQLite's changes() reports that the latest statement modified no rows, the method
        // returns -1 without querying last_insert_rowid().
        if (changesCount($this$lastInsertRowId) == 0) {
            return -1L;
        }
        Cursor2 statement = $this$lastInsertRowId.prepare("SELECT last_insert_rowid()");
        long l;
        try {
            statement.step();
            l = statement.getLong(0);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                BackgroundModifiers.closeFinally(statement, throwable);
            }
        }
        BackgroundModifiers.closeFinally(statement, null);
        return l;
    }

    /**
     * Chooses the dark or light palette from ThemeMode.isDark. Each branch is wrapped in its own J
     * and D calls with a distinct key, and the palette comes from the K call on the matching
     * ColorLocals entry.
     */
    public static PurrUIColors resolveContentColor(androidx.compose.runtime.a $composer) {
        PurrUIColors object;
        if (ThemeMode.isDark($composer)) {
            $composer.J(-1143296801);
            object = (PurrUIColors) $composer.K(ColorLocals.DARK);
            $composer.D();
        } else {
            $composer.J(-1143230461);
            object = (PurrUIColors) $composer.K(ColorLocals.LIGHT);
            $composer.D();
        }
        return object;
    }

    /**
     * Makes the same dark or light choice as resolveContentColor, differing only in the keys
     * passed to J.
     */
    public static PurrUIColors resolveContentColorAlt(androidx.compose.runtime.a $composer) {
        PurrUIColors colors;
        if (ThemeMode.isDark($composer)) {
            $composer.J(23465809);
            colors = (PurrUIColors) $composer.K(ColorLocals.DARK);
            $composer.D();
        } else {
            $composer.J(23532149);
            colors = (PurrUIColors) $composer.K(ColorLocals.LIGHT);
            $composer.D();
        }
        return colors;
    }

    /**
     * Returns the light palette regardless of the theme.
     */
    public static PurrUIColors resolveDefaultColor(androidx.compose.runtime.a $composer) {
        return (PurrUIColors) $composer.K(ColorLocals.LIGHT);
    }

    /**
     * SQLite's changes() counts the rows affected by the most recent INSERT, UPDATE or DELETE. The
     * long result is narrowed to int, and the statement is closed on both paths, as in
     * lastInsertRowId.
     */
    public static final int changesCount(Database $this$changesCount) {
        Cursor2 statement = $this$changesCount.prepare("SELECT changes()");
        long l;
        try {
            statement.step();
            l = statement.getLong(0);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                BackgroundModifiers.closeFinally(statement, throwable);
            }
        }
        BackgroundModifiers.closeFinally(statement, null);
        return (int) l;
    }

    public static void setNetworkStatus(BugReportingActivity bugReportingActivity, NetworkStatus2 networkStatus) {
        bugReportingActivity.networkStatus = networkStatus;
    }

    public static final boolean rememberIsScrolling(androidx.compose.foundation.lazy.grid.b $lazyGridState, androidx.compose.runtime.a $composer) {
        ThemeProvider.current($composer);
        // The threshold is 8 converted to pixels by the PixelDensity obtained from the composer.
        float scrollingThreshold = ((PixelDensity) $composer.K(CompositionLocalsKt.h)).toPx(8.0f);
        boolean invalid = $composer.I($lazyGridState) | $composer.c(scrollingThreshold);
        Object cached = $composer.v();
        if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
            cached = androidx.compose.runtime.n.e(new ScrollingThresholdCheck($lazyGridState, scrollingThreshold));
            $composer.p(cached);
        }
        return (Boolean) ((StateValue) cached).getValue();
    }

    /**
     * Walks from featuresContext to the "session-replay" map, then to the entry for viewName, then
     * to "has_replay". A missing level, a non-Map entry or a non-Boolean value yields false. For
     * example, {"home": {"has_replay": true}} gives true for "home" and false for "cart".
     */
    public static boolean hasReplay(DatadogContext $this$hasReplay, String viewName) {
        Map<String, Object> replayContext = $this$hasReplay.featuresContext.get("session-replay");
        if (replayContext != null) {
            Object value = replayContext.get(viewName);
            Boolean hasReplay = null;
            Map it;
            if (value instanceof Map) {
                it = (Map) value;
            } else {
                it = null;
            }
            Object value2 = it != null ? it.get("has_replay") : null;
            if (value2 instanceof Boolean) {
                hasReplay = (Boolean) value2;
            }
            if (hasReplay != null) {
                return hasReplay;
            }
        }
        return false;
    }

    public static void updateElevation(View view, ElevatedShapeDrawable drawable) {
        ElevationOverlay shadowCompatibilityHelper = drawable.state.elevationOverlay;
        // Nothing happens unless the drawable's elevation overlay exists and is enabled.
        if (shadowCompatibilityHelper != null && shadowCompatibilityHelper.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            // Sums getElevation over every View ancestor, stopping at the first parent that is not
            // a View.
            for (; parent instanceof View; parent = parent.getParent()) {
                View ancestor = (View) parent;
                WeakHashMap<View, ViewEntry> viewMap = ViewRegistry.viewMap;
                elevation += ancestor.getElevation();
            }
            ElevatedShapeDrawable.State orig = drawable.state;
            // updateZ runs only when the summed elevation differs from the stored value.
            if (orig.parentElevation != elevation) {
                orig.parentElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    public static void updateBackgroundElevation(ViewGroup $this$updateBackgroundElevation) {
        Drawable background = $this$updateBackgroundElevation.getBackground();
        // Only an ElevatedShapeDrawable background is updated; any other background, or none, is
        // left as is.
        if (background instanceof ElevatedShapeDrawable) {
            AppUtils.updateElevation($this$updateBackgroundElevation, (ElevatedShapeDrawable) background);
        }
    }

    /**
     * Counts 1 when the item carries a payload and 0 otherwise.
     */
    public int payloadCount(DataItem dataItem) {
        if (dataItem.payload != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        return ((FlagSnapshot) com.google.android.gms.internal.measurement.f1.c.a.a()).value();
    }

    /**
     * Events are accepted and dropped; nothing is recorded.
     */
    @Override
    public void track(String event, Map payload) {
    }

    @Override
    public AccountInfo getAccountInfo() {
        return null;
    }

    @Override
    public Object convert(Object input) throws IOException {
        return Integer.valueOf(((okhttp3.u) input).u());
    }

    /**
     * The conversion callbacks below all ignore their arguments.
     */
    @Override
    public void onAppOpenAttribution(Map attributionData) {
    }

    @Override
    public void onAttributionFailure(String attribution) {
    }

    @Override
    public void onConversionDataFail(String error) {
    }

    @Override
    public void onConversionDataSuccess(Map conversionData) {
    }

    static {
        // The static block runs after INSTANCE's field initializer, in textual order, so
        // everything below is ready once class initialization finishes.
        ComposeLambdaDispatcher4 firstContent = new ComposeLambdaDispatcher4(0);
        LAMBDA_A = new ComposableLambdaImpl(-1734990613, false, firstContent);
        ComposableBlock secondContent = new ComposableBlock(1);
        LAMBDA_B = new ComposableLambdaImpl(1139530741, false, secondContent);
        ComposableBlocks thirdContent = new ComposableBlocks(2);
        LAMBDA_C = new ComposableLambdaImpl(-2055128980, false, thirdContent);
        ComposeLambdaDispatcher4 fourthContent = new ComposeLambdaDispatcher4(2);
        LAMBDA_D = new ComposableLambdaImpl(-960302547, false, fourthContent);
        INSTANCE_ONE = new AppUtils();
        INSTANCE_TWO = new AppUtils();
        INSTANCE_THREE = new AppUtils();
        MODE_ZERO = new ObjectSupplier2(0);
        MODE_ONE = new ObjectSupplier2(1);
        MODE_TWO = new ObjectSupplier2(2);
        MODE_THREE = new ObjectSupplier2(3);
        INSTANCE_FOUR = new AppUtils();
    }

    public static MacPrimitive createCmacPrimitive(AesCmacKey keyData) throws GeneralSecurityException {
        KeyMaterial keyMaterial = keyData.keyMaterial;
        // The software CMAC is built first so it can be returned whenever the Conscrypt path
        // throws.
        SoftwareCmac fallbackPrimitive = new SoftwareCmac(((SecretBytes) keyMaterial.bytes).toByteArray());
        try {
            Provider provider = SecurityProviders.conscrypt();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // Probes that the provider offers AESCMAC and discards the Mac. A missing algorithm
            // surfaces as a GeneralSecurityException and is caught below.
            Mac.getInstance("AESCMAC", provider);
            ProviderCmac providerPrimitive = new ProviderCmac(((SecretBytes) keyMaterial.bytes).toByteArray(), provider);
            // Both primitives are built from the same key bytes and are combined in FallbackMac.
            return new FallbackMac(fallbackPrimitive, providerPrimitive);
        } catch (GeneralSecurityException e) {
            return fallbackPrimitive;
        }
    }
}
