/*
 * Holds many unrelated static helpers, plus one class whose instances behave by a kind number
 * fixed at construction. The static helpers map tracking and video records to other model types,
 * compute Poly1305 tags using little-endian 32-bit reads and writes, and build a rolling hash and
 * a bounded top-K queue for word shingles. Others switch Kotlin coroutine thread context, find JVM
 * type erasure, replace spans, do small math and text work, and set fields on WebViewActivity. Of
 * the instance methods, provide and call branch on kind; most others return constants, return a
 * new kind-14 instance, or do nothing.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.peltador.cooking.activity.WebViewActivity;
import com.peltador.cooking.common.util.NetworkConnectivityStatus;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.km.ClassKind;

import kotlinx.coroutines.flow.internal.UndispatchedContextCollector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CookingUtils implements ValueProvider, ResultMapper, Initializer, ConfigBuilder, ListenerRegistry, JsonConverter, FailureCallback, ThrowingConsumer, PrimitiveFactory3, InstanceFactory {
    public static final int DEFAULT_VALUE = 0;
    public static final Object LOCK = new Object();
    public static final CookingUtils INT_VALUE_PROVIDER = new CookingUtils(1);
    public static final CookingUtils VALUE_PROVIDER = new CookingUtils(2);
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();
    public static final CookingUtils RESET_CONSUMER = new CookingUtils(23);
    public static final CookingUtils REFRESH_CONSUMER = new CookingUtils(24);
    public static final CookingUtils SHARED_INSTANCE = new CookingUtils(26);
    /**
     * Fixed per instance: kind 1 and every other kind choose the two branches of provide, and kind
     * 23 resets in call while every other kind, 24 included, refreshes.
     */
    public final int kind;

    /**
     * impId and reqId become longs, 0 when null; parseLong throws NumberFormatException on
     * non-numeric text. Boolean.parseBoolean gives true only for "true", ignoring case, so a null
     * fellback gives false, as the explicit check does for isPersonalizationFailover.
     */
    public static final InspirationVideoTrackingParams2 toSnapshot(InspirationVideoTrackingParams inspirationVideoTrackingParams, long position) {
        // getClass raises a NullPointerException on a null argument before any field is read.
        inspirationVideoTrackingParams.getClass();
        String impId = inspirationVideoTrackingParams.impId;
        String reqId = inspirationVideoTrackingParams.reqId;
        String algo = String.valueOf(inspirationVideoTrackingParams.algo);
        return new InspirationVideoTrackingParams2(0, position, algo, Boolean.parseBoolean(inspirationVideoTrackingParams.fellback), impId == null ? 0L : Long.parseLong(impId), String.valueOf(inspirationVideoTrackingParams.pool), reqId == null ? 0L : Long.parseLong(reqId), String.valueOf(inspirationVideoTrackingParams.surface), String.valueOf(inspirationVideoTrackingParams.variant), inspirationVideoTrackingParams.isPersonalizationFailover == null ? false : Boolean.parseBoolean(inspirationVideoTrackingParams.isPersonalizationFailover));
    }

    /**
     * Counts the context's thread elements and hands that count to invokeInContext, which installs
     * them, runs block and restores them.
     */
    public static Object invokeInCurrentContext(CoroutineContext coroutineContext, EmissionCollector collector, Function2 block, CoroutineContinuation continuation) {
        Object countThreadElements = ThreadContexts.countThreadElements(coroutineContext);
        return invokeInContext(coroutineContext, collector, countThreadElements, block, continuation);
    }

    /**
     * Maps token codes 1 to 9 to names; any other code, 0 or negative included, reads as
     * END_DOCUMENT.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            default:
                return "END_DOCUMENT";
        }
    }

    /**
     * First removes spans of the same class that cover exactly start..end with flags 33, then sets
     * span with those flags. Repeated calls on one range therefore keep one span of that class
     * instead of stacking them. Spans with other bounds or flags stay.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    /**
     * Returns a 16-byte Poly1305 tag. Key bytes 0–15 give r, masked as they are split into five
     * 26-bit limbs; key bytes 16–31 are added at the end, so the key needs at least 32 bytes. For
     * an empty message the loop never runs, h stays 0, the final selection keeps that 0, and the
     * tag is simply key bytes 16–31.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        long r0 = readLeUint32(key, 0) & 67108863;
        long r1 = (readLeUint32(key, 3) >> 2) & 67108611;
        long r2 = (readLeUint32(key, 6) >> 4) & 67092735;
        long r3 = (readLeUint32(key, 9) >> 6) & 66076671;
        long r4 = (readLeUint32(key, 12) >> 8) & 1048575;
        // One 16-byte chunk plus the 1 byte that marks its end; a full chunk's marker lands at
        // index 16.
        byte[] block = new byte[17];
        long h2 = 0;
        long h1 = 0;
        long h3 = 0;
        long h4 = 0;
        long h0 = 0;
        int i = 0;
        while (true) {
            int length = message.length;
            if (i >= length) {
                break;
            }
            // The last chunk may be short: for a 5-byte tail, bytes 0–4 are copied, block[5]
            // becomes 1, and indices 6–16 are zeroed so bytes from the previous chunk don't carry
            // over.
            int min = Math.min(16, length - i);
            System.arraycopy(message, i, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                Arrays.fill(block, min + 1, 17, (byte) 0);
            }
            // The multiples of 5 fold products at or above 2^130 back into range, because
            // arithmetic is modulo 2^130 − 5.
            long s4 = r4 * 5;
            long s3 = r3 * 5;
            long s2 = r2 * 5;
            long m0 = h0 + (readLeUint32(block, 0) & 67108863);
            long m1 = h1 + ((readLeUint32(block, 3) >> 2) & 67108863);
            long m2 = h2 + ((readLeUint32(block, 6) >> 4) & 67108863);
            long m3 = h3 + ((readLeUint32(block, 9) >> 6) & 67108863);
            // For a full chunk, block[16] puts the marker bit at 2^128; for a short chunk it is 0,
            // as the marker already sits in the first 16 bytes.
            long m4 = h4 + (((readLeUint32(block, 12) >> 8) & 67108863) | (block[16] << 24));
            // Multiplies accumulator by r limb by limb, passing each d's bits above 26 into the
            // next, so every limb stays near 26 bits and the long products don't overflow.
            long d0 = r1 * 5 * m4 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = s2 * m4 + (m3 * s3 + (m2 * s4 + (m0 * r1 + m1 * r0))) + (d0 >> 26);
            long d2 = s3 * m4 + (m3 * s4 + (m0 * r2 + m1 * r1 + m2 * r0)) + (d1 >> 26);
            long d3 = m4 * s4 + (m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0) + (d2 >> 26);
            long d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 >> 26);
            // The carry out of the top limb is multiplied by 5 and added to limb 0, again because
            // 2^130 equals 5 modulo the prime.
            long carry = ((d4 >> 26) * 5) + (d0 & 67108863);
            h1 = (d1 & 67108863) + (carry >> 26);
            i += 16;
            h2 = d2 & 67108863;
            h3 = d3 & 67108863;
            h4 = d4 & 67108863;
            h0 = carry & 67108863;
        }
        // Propagates carries fully so each limb fits in 26 bits before the final comparison.
        long t2 = h2 + (h1 >> 26);
        long f2 = t2 & 67108863;
        long t3 = h3 + (t2 >> 26);
        long f3 = t3 & 67108863;
        long t4 = h4 + (t3 >> 26);
        long f4 = t4 & 67108863;
        long t0 = ((t4 >> 26) * 5) + h0;
        long f0 = t0 & 67108863;
        // Adding 5 to limb 0, carrying, and subtracting 2^26 from the top limb gives g = h + 5 −
        // 2^130.
        long g0 = f0 + 5;
        long f1 = (h1 & 67108863) + (t0 >> 26);
        long g1 = f1 + (g0 >> 26);
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) - 67108864;
        // constant-time choice between h and h - p, depending on the sign of g4
        long keepH = g4 >> 63;
        long keepG = ~keepH;
        long sel1 = (f1 & keepH) | (g1 & 67108863 & keepG);
        long sel2 = (f2 & keepH) | (g2 & 67108863 & keepG);
        long sel3 = (f3 & keepH) | (g3 & 67108863 & keepG);
        // Repacks the five 26-bit limbs into four 32-bit words and adds the matching 32-bit word
        // of key bytes 16–31.
        long w0 = readLeUint32(key, 16) + (((g0 & 67108863 & keepG) | (f0 & keepH) | (sel1 << 26)) & 4294967295L);
        long w1 = readLeUint32(key, 20) + (((sel1 >> 6) | (sel2 << 20)) & 4294967295L);
        long w2 = readLeUint32(key, 24) + (((sel3 << 14) | (sel2 >> 12)) & 4294967295L);
        long w3 = readLeUint32(key, 28) + (((sel3 >> 18) | (((f4 & keepH) | (g4 & keepG)) << 8)) & 4294967295L);
        byte[] tag = new byte[16];
        writeLeUint32(tag, w0 & 4294967295L, 0);
        // Each word's carry ripples into the next; the carry above bit 128 is dropped, so the
        // addition is modulo 2^128.
        long c1 = w1 + (w0 >> 32);
        writeLeUint32(tag, c1 & 4294967295L, 4);
        long c2 = w2 + (c1 >> 32);
        writeLeUint32(tag, c2 & 4294967295L, 8);
        writeLeUint32(tag, (w3 + (c2 >> 32)) & 4294967295L, 12);
        return tag;
    }

    /**
     * Keeps at most maxSize entries. If the queue is full, the new entry is rejected without being
     * added when the head's weight or hash exceeds its own. An entry already present by equals is
     * skipped. Otherwise it is added, and if that passes the bound the head is polled off.
     */
    public static void offerTopK(int maxSize, long hash, String text, int weight, PriorityQueue priorityQueue) {
        ShingleEntry entry = new ShingleEntry(weight, hash, text);
        if (priorityQueue.size() == maxSize && (((ShingleEntry) priorityQueue.peek()).weight > weight || ((ShingleEntry) priorityQueue.peek()).hash > hash)) {
            return;
        }
        if (priorityQueue.contains(entry)) {
            return;
        }
        priorityQueue.add(entry);
        if (priorityQueue.size() > maxSize) {
            priorityQueue.poll();
        }
    }

    /**
     * Joins count words from index start with single spaces: words {"a","b","c","d"}, start 1,
     * count 2 gives "b c". If start + count runs past the array, it logs a warning and returns an
     * empty string.
     */
    public static String makeShingle(String[] words, int start, int count) {
        if (words.length < start + count) {
            AdsLog.warn("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Stops one word early so the last word goes in without a trailing space.
        for (int index = start; index < (count + start) - 1; index++) {
            sb.append(words[index]);
            sb.append(' ');
        }
        sb.append(words[(start + count) - 1]);
        return sb.toString();
    }

    /**
     * Raises base to exponent modulo 1073807359 by squaring and recursing on half the exponent;
     * recursion ends only at exponent 1. Trace modPow(3, 5): squared 9, odd, so modPow(9, 2)·3;
     * modPow(9, 2) squares to 81, even, returning modPow(81, 1) = 81; result 243 = 3^5. With base
     * below the modulus, base·base stays well inside a long.
     */
    public static long modPow(long base, int exponent) {
        if (exponent == 1) {
            return base;
        }
        int half = exponent >> 1;
        long squared = (base * base) % 1073807359;
        if ((exponent & 1) == 0) {
            return modPow(squared, half) % 1073807359;
        }
        return (((modPow(squared, half) % 1073807359) * base) % 1073807359) % 1073807359;
    }

    /**
     * Writes the low 32 bits least significant byte first: 0x0A0B0C0D becomes 0D 0C 0B 0A at
     * offset..offset+3. Higher bits are dropped.
     */
    public static void writeLeUint32(byte[] bytes, long value, int offset) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) (255 & value);
            value >>= 8;
        }
    }

    /**
     * Folds the first count words into a polynomial hash. Each word's murmur3 hash is offset by
     * 2147483647 and reduced, then h = h·16785407 + next, all modulo 1073807359. For two words
     * with reduced hashes a and b the result is (a·16785407 + b) mod 1073807359. words[0] is read
     * even when count is 0.
     */
    public static long computeShingleHash(int count, String[] words) {
        long murmur3Hash = (HashTokenizer.murmur3Hash(words[0]) + 2147483647L) % 1073807359;
        for (int index = 1; index < count; index++) {
            murmur3Hash = (((murmur3Hash * 16785407) % 1073807359) + ((HashTokenizer.murmur3Hash(words[index]) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return murmur3Hash;
    }

    /**
     * Returns a one-element set whose wrapper pairs listener with executor, or an empty set when
     * ListenerFlags.ENABLED reads false; both sets are immutable.
     */
    public static final Set createListenerSet(AdEventListener listener, Executor executor) {
        if ((Boolean) ListenerFlags.ENABLED.read()) {
            return Collections.singleton(new ExecutorListenerWrapper(listener, executor));
        }
        return Collections.emptySet();
    }

    /**
     * Reads four bytes as an unsigned little-endian value: 01 02 03 04 gives 0x04030201. The final
     * mask keeps the result non-negative when the top byte is 0x80 or more.
     */
    public static long readLeUint32(byte[] bytes, int offset) {
        return (((bytes[offset + 3] & 255) << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16)) & 4294967295L;
    }

    public static ViewWrapper wrapView(View view) {
        return new ViewWrapper<>(view);
    }

    /**
     * Returns collector unchanged when it is a SendingEmissionCollector or a
     * NoOpEmissionCollector; any other collector is wrapped in an UndispatchedContextCollector
     * bound to coroutineContext.
     */
    public static final EmissionCollector withUndispatchedContext(EmissionCollector collector, CoroutineContext coroutineContext) {
        if (!(collector instanceof SendingEmissionCollector) && !(collector instanceof NoOpEmissionCollector)) {
            return new UndispatchedContextCollector<>(collector, coroutineContext);
        }
        return collector;
    }

    /**
     * Installs the context's thread elements, calls block with value and a continuation framed on
     * that context, and restores the previous thread state in finally, even when block throws. A
     * COROUTINE_SUSPENDED result is returned unchanged for the caller to treat as suspension.
     */
    public static final Object invokeInContext(CoroutineContext coroutineContext, Object value, Object countOrElement, Function2 block, CoroutineContinuation continuation) {
        Object updateThreadContext = ThreadContexts.updateThreadContext(coroutineContext, countOrElement);
        Object invokeSuspend;
        try {
            FrameContinuation frameContinuation = new FrameContinuation<>(continuation, coroutineContext);
            if (block == null) {
                invokeSuspend = CoroutineIntrinsics.callSuspend(block, value, frameContinuation);
            } else {
                // Checks that block takes two arguments before invoking it.
                FunctionArityChecks.checkArity(2, block);
                invokeSuspend = block.invoke(value, frameContinuation);
            }
        } finally {
            ThreadContexts.restoreThreadContext(coroutineContext, updateThreadContext);
        }
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return invokeSuspend;
    }

    /**
     * Euclidean distance: (0,0) to (3,4) gives 5. Math.hypot avoids overflow in the intermediate
     * squares.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * A class reference is its own erasure. A type parameter erases to its first upper bound whose
     * classifier is a KClassImpl for which U() is neither INTERFACE nor ANNOTATION_CLASS. Failing
     * that it uses its first bound, or Object when it has none. Bounds go through
     * jvmErasureOfBound, which calls back here, so a bound that is another type parameter is
     * followed in turn. Any other declaration goes to HashUtils2.fail.
     */
    public static final KClassRef jvmErasure(Declaration declaration) {
        if (declaration instanceof KClassRef) {
            return (KClassRef) declaration;
        }
        if (declaration instanceof TypeParameterDeclaration) {
            List<KotlinType2> upperBounds = ((TypeParameterDeclaration) declaration).getUpperBounds();
            Iterator<KotlinType2> it = upperBounds.iterator();
            KotlinType2 classBound = null;
            while (true) {
                if (it.hasNext()) {
                    KotlinType2 next = it.next();
                    Declaration classifier = next.classifier();
                    KClassImpl kClassImpl = classifier instanceof KClassImpl ? (KClassImpl) classifier : null;
                    boolean isClass = false;
                    if (kClassImpl != null && kClassImpl.U() != ClassKind.INTERFACE && kClassImpl.U() != ClassKind.ANNOTATION_CLASS) {
                        isClass = true;
                    }
                    if (isClass) {
                        classBound = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            KotlinType2 kotlinType2 = classBound;
            if (kotlinType2 == null) {
                kotlinType2 = CollectionsKt.firstOrNull(upperBounds);
            }
            return kotlinType2 != null ? jvmErasureOfBound(kotlinType2) : ClassReflection.factory.classFor(Object.class);
        }
        HashUtils2.fail(declaration, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Null-checks the type and erases its classifier through jvmErasure; a type with no classifier
     * goes to HashUtils2.fail.
     */
    public static final KClassRef jvmErasureOfBound(KotlinType2 kotlinType2) {
        kotlinType2.getClass();
        Declaration classifier = kotlinType2.classifier();
        if (classifier != null) {
            return jvmErasure(classifier);
        }
        HashUtils2.fail(kotlinType2, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * These setters each store one dependency field of WebViewActivity from outside the activity,
     * and do nothing else.
     */
    public static void setNativeBridgeWebViewParamUseCase(WebViewActivity webViewActivity, NativeBridgeWebViewParamUseCase useCase) {
        webViewActivity.nativeBridgeWebViewParamUseCase = useCase;
    }

    public static void setNetworkStatus(WebViewActivity webViewActivity, NetworkConnectivityStatus networkConnectivityStatus) {
        webViewActivity.networkStatus = networkConnectivityStatus;
    }

    public static void setSubauth(WebViewActivity webViewActivity, CookingSubAuthClient cookingSubAuthClient) {
        webViewActivity.subauth = cookingSubAuthClient;
    }

    public static void setTagPagesFlag(WebViewActivity webViewActivity, TagPagesFlag tagPagesFlag) {
        webViewActivity.tagPagesFlag = tagPagesFlag;
    }

    public static void setTopicPagesFlag(WebViewActivity webViewActivity, TopicPagesFlag topicPagesFlag) {
        webViewActivity.topicPagesFlag = topicPagesFlag;
    }

    public static void setWebViewQueryParamOverride(WebViewActivity webViewActivity, WebViewQueryParamOverride queryParamOverride) {
        webViewActivity.webViewQueryParamOverride = queryParamOverride;
    }

    /**
     * Fraction 0 gives start and 1 gives end; start 10, end 20, fraction 0.25 gives 20·0.25 +
     * 10·0.75 = 12.5. Fractions outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end * fraction) + (start * (1.0f - fraction));
    }

    /**
     * Character.toTitleCase decides when the root-locale uppercase is a single char. When it
     * expands, the first char is kept and the rest lowercased: 'ß' uppercases to "SS" and returns
     * "Ss". Char 329 returns its full uppercase form.
     */
    public static final String toTitleCase(char c) {
        String valueOf = String.valueOf(c);
        valueOf.getClass();
        String upperCase = valueOf.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        if (upperCase.length() <= 1) {
            return String.valueOf(Character.toTitleCase(c));
        }
        if (c == 329) {
            return upperCase;
        }
        StringBuilder sb = new StringBuilder();
        String substring = upperCase.substring(0, 1);
        substring.getClass();
        sb.append(substring);
        String rest = upperCase.substring(1);
        rest.getClass();
        String lowerCase = rest.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        sb.append(lowerCase);
        return sb.toString();
    }

    /**
     * Copies the record field by field; the first and fourth constructor arguments are fixed at 0.
     */
    public static final InspirationVideoEntity toModel(InspirationVideoRecord record) {
        record.getClass();
        long videoId = record.videoId;
        long recipeId = record.recipeId;
        String title = record.title;
        return new InspirationVideoEntity(0, videoId, recipeId, 0, title, record.videoUrl, record.imageUrl, record.width, record.height, record.credit, record.recipeName, record.recipeUrl, record.posterUrl, record.durationMs);
    }

    @Override
    public final Object provide() {
        // Kind 1 returns y() narrowed to int; every other kind returns p() as is.
        switch (this.kind) {
            case 1: {
                // reads the flag list before the value is fetched
                List flagList = MeasurementFlagList.ALL;
                return (int) com.google.android.gms.internal.measurement.q0.c.a().y();
            }
            default: {
                List flagList = MeasurementFlagList.ALL;
                return com.google.android.gms.internal.measurement.q0.c.a().p();
            }
        }
    }

    /**
     * Reports no type as supported, whatever the kind.
     */
    @Override
    public final boolean supports(Class type) {
        return false;
    }

    @Override
    public final BuiltConfig build() {
        return new DefaultBuiltConfig();
    }

    /**
     * Casts decoder to StreamDecoder, so another decoder type fails with ClassCastException. Any
     * throwable from reading propagates as is through sneakyThrow.
     */
    @Override
    public final Object decode(ValueDecoder decoder) {
        try {
            return DecodeFunctions.read((StreamDecoder) decoder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws; no caller may reach it.
     */
    @Override
    public final FactoryProduct create(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    public CookingUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 23 casts obj to ResettableTarget and resets it; every other kind casts to
     * RefreshableTarget and refreshes, so an obj of the wrong type throws ClassCastException.
     */
    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 23:
                ((ResettableTarget) obj).reset();
                return;
            default:
                ((RefreshableTarget) obj).refresh();
                return;
        }
    }

    /**
     * Ignores value and returns a new kind-14 instance.
     */
    @Override
    public final ConfigBuilder withValue(double value) {
        return new CookingUtils(14);
    }

    /**
     * Does nothing, as do addListener and setValue.
     */
    @Override
    public final void run() {
    }

    @Override
    public final void addListener(RegistryListener listener) {
    }

    /**
     * Only checks listener for null; nothing is removed.
     */
    @Override
    public final void removeListener(RegistryListener listener) {
        listener.getClass();
    }

    /**
     * A null set throws NullPointerException; any other set is ignored and a new kind-14 instance
     * is returned.
     */
    @Override
    public final ConfigBuilder withKeys(Set set) {
        set.getClass();
        return new CookingUtils(14);
    }

    @Override
    public final void setValue(double value) {
    }

    /**
     * Builds a request/response/flags object from an AdExchange. ad_request_url and
     * ad_request_post_body go in only while INCLUDE_AD_REQUEST_DETAILS reads true. base_url,
     * signals, body, headers (via mapToJson), response_code and latency always do. org.json's put
     * removes a key whose value is null.
     */
    @Override
    public final JSONObject serialize(Object obj) throws JSONException {
        AdExchange exchange = (AdExchange) obj;
        JSONObject json = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        ExperimentFlag detailsFlag = ExperimentFlags.INCLUDE_AD_REQUEST_DETAILS;
        if ((Boolean) FlagRegistry.instance.store.lookup(detailsFlag)) {
            AdRequest request = exchange.request;
            requestJson.put("ad_request_url", request.adRequestUrl);
            requestJson.put("ad_request_post_body", request.adRequestPostBody);
        }
        // flags comes from the request, not the response.
        AdRequest adRequest = exchange.request;
        requestJson.put("base_url", adRequest.baseUrl);
        requestJson.put("signals", exchange.signals);
        AdResponse response = exchange.response;
        responseJson.put("body", response.body);
        responseJson.put("headers", AdsServices.instance.jsonUtil.mapToJson(response.headers));
        responseJson.put("response_code", response.responseCode);
        responseJson.put("latency", response.latency);
        json.put("request", requestJson);
        json.put("response", responseJson);
        json.put("flags", adRequest.flags);
        return json;
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
