/*
 * Static helpers for the UI layer. They include modifier builders that chain one element through
 * t, two composable functions that store a lambda holding their own arguments on the composer's
 * V() result, bit packing of two 32-bit values into a long, and shared-flow and buffer factories
 * that check their arguments. Small lookups round it out, such as hex digit values and a binary
 * search over sorted longs. Each $default variant reads a mask where set bit n replaces parameter
 * n with its default before delegating. No method assigns the static fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;

@xf5
public final class ComposeUtils {
    public static final int ZERO;
    public static final g62 DEFAULT_VALUE;
    public static final t9a NO_VALUE;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final sk DEFAULT_FLAGS;
    public static final tr3 ZERO_STATE;

    static {
        ZERO = 0;
        DEFAULT_VALUE = new g62(0);
        NO_VALUE = new t9a("NO_VALUE");
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        DEFAULT_FLAGS = new sk(1022);
        ZERO_STATE = new tr3(0);
    }

    public static final androidx.compose.ui.b applyCustomInsets(androidx.compose.ui.b bVar, uc7 insets) {
        return bVar.t(new vc7(insets, new InsetsInspector(1, insets)));
    }

    public static final androidx.compose.ui.b withUniformCornerRadius(androidx.compose.ui.b bVar, float f) {
        // All four values are f. The result matches withFourCorners(bVar, f, f, f, f) except for
        // the inspector object attached.
        return bVar.t(new oc7(f, f, f, f, new FloatArgConsumer(f)));
    }

    public static final androidx.compose.ui.b withCornerRadiusXY(androidx.compose.ui.b bVar, float f, float f2) {
        // Values repeat as (f, f2, f, f2), so the first and third share f and the second and
        // fourth share f2.
        return bVar.t(new oc7(f, f2, f, f2, new SymmetricPaddingInspector(f, f2)));
    }

    /**
     * Mask bit 0 zeroes f and bit 1 zeroes f2, so a mask of 3 gives withCornerRadiusXY(bVar, 0,
     * 0).
     */
    public static androidx.compose.ui.b withCornerRadiusXYOrZero$default(androidx.compose.ui.b bVar, float f, float f2, int i2) {
        if ((i2 & 1) != 0) {
            f = 0.0f;
        }
        if ((i2 & 2) != 0) {
            f2 = 0.0f;
        }
        return withCornerRadiusXY(bVar, f, f2);
    }

    public static final androidx.compose.ui.b withFourCorners(androidx.compose.ui.b bVar, float f, float f2, float f3, float f4) {
        return bVar.t(new oc7(f, f2, f3, f4, new PaddingInspector(f, f2, f3, f4)));
    }

    /**
     * Mask bits 0 to 3 each reset the matching value to 0. A mask of 5 zeroes f and f3 and keeps
     * f2 and f4.
     */
    public static androidx.compose.ui.b withFourCornersOrZero$default(androidx.compose.ui.b bVar, float f, float f2, float f3, float f4, int i2) {
        if ((i2 & 1) != 0) {
            f = 0.0f;
        }
        if ((i2 & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i2 & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i2 & 8) != 0) {
            f4 = 0.0f;
        }
        return withFourCorners(bVar, f, f2, f3, f4);
    }

    /**
     * Compares against four fixed long codes by exact equality. Any other code gives Unknown.
     */
    public static String colorSpaceName(long j) {
        if (equalsLong(j, 12884901888L)) {
            return "Rgb";
        }
        if (equalsLong(j, 12884901889L)) {
            return "Xyz";
        }
        if (equalsLong(j, 12884901890L)) {
            return "Lab";
        }
        if (equalsLong(j, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }

    public static ne0 createBitmapRecord(gj gjVar, int i2) {
        Bitmap bitmap = gjVar.a;
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        // A 100 by 50 bitmap packs to 0x0000006400000032, and i2 is stored in the new ne0's field
        // v.
        ne0 painter = new ne0(gjVar, size);
        painter.v = i2;
        return painter;
    }

    public static final void ApplyModifierContent(androidx.compose.ui.b bVar, Function1 function1, androidx.compose.runtime.a aVar, int i2) {
        GapComposer composerH = aVar.h(-932836462);
        int i3 = (composerH.I(bVar) ? 4 : 2) | i2 | (composerH.w(function1) ? 32 : 16);
        if (composerH.o(i3 & 1, (i3 & 19) != 18)) {
            ha9.c(composerH, cm0.f(bVar, function1));
        } else {
            composerH.C();
        }
        // This runs after either branch. When V() is not null, its d field gets a MergedLambda
        // holding the same bVar, function1 and i2.
        androidx.compose.runtime.g gVarV = composerH.V();
        if (gVarV != null) {
            gVarV.d = new MergedLambda(bVar, function1, i2);
        }
    }

    public static final long packFloats(float f, float f2) {
        // Raw float bits keep NaN bit patterns as they are. Masking the low half stops a negative
        // int from sign-extending over the high half, so packFloats(1f, -1f) gives
        // 0x3F800000BF800000.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }

    public static final void ProvideLocaleContent(ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.a aVar, int i2) {
        GapComposer composerH = aVar.h(-709502251);
        if (composerH.o(i2 & 1, (i2 & 3) != 2)) {
            Object[] inputs = new Object[1];
            az9 registryLocal = r09.a;
            p09 p09Var = (p09) composerH.K(registryLocal);
            inputs[0] = p09Var;
            o09 o09VarH = hj5.h(composerH);
            StateSaveLambda saveLambda = new StateSaveLambda();
            IndexedStateLambda restoreLambda = new IndexedStateLambda(2, p09Var, o09VarH);
            z19 saver = new z19(saveLambda, restoreLambda);
            boolean changed = composerH.w(p09Var) | composerH.w(o09VarH);
            Object factory = composerH.v();
            // The factory lives in the composer's slot. It is rebuilt only when w returns true for
            // p09Var or o09VarH, or when the slot holds the empty marker a_2.a, so the same
            // instance otherwise survives recomposition.
            if (changed || factory == androidx.compose.runtime.a.a_2.a) {
                factory = new IndexedHolderFactory(1, p09Var, o09VarH);
                composerH.p(factory);
            }
            tt5 saveableHolder = (tt5) oz2.n(inputs, saver, (Function0) factory, composerH, 0);
            // The value registryLocal.a(saveableHolder) is provided around a MergedLambda that
            // wraps the content and the holder.
            fo1.a(registryLocal.a(saveableHolder), ah1.c(-412824043, new MergedLambda(composableLambdaImpl, saveableHolder), composerH), composerH, 56);
        } else {
            composerH.C();
        }
        androidx.compose.runtime.g gVarV = composerH.V();
        if (gVarV != null) {
            gVarV.d = new ContentRestartLambda(composableLambdaImpl, i2);
        }
    }

    public static final kotlinx.coroutines.flow.g createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                // Zero total capacity is accepted only with SUSPEND. So (0, 0, DROP_OLDEST) is
                // rejected, while (1, 0, DROP_OLDEST) builds a flow. Rejected arguments go to
                // ViewPaddingApplier's error helpers with a message naming the bad value.
                if (replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                    int i2 = replay + extraBufferCapacity;
                    // The int sum can wrap: replay 1 plus extraBufferCapacity Integer.MAX_VALUE
                    // turns negative, so the total is clamped to Integer.MAX_VALUE.
                    if (i2 < 0) {
                        i2 = Integer.MAX_VALUE;
                    }
                    return new kotlinx.coroutines.flow.g<>(replay, i2, onBufferOverflow);
                }
                ViewPaddingApplier.throwIllegalArgumentWithValue(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            ViewPaddingApplier.throwIllegalArgument(StringUtils3.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        ViewPaddingApplier.throwIllegalArgument(StringUtils3.appendInt(replay, "replay cannot be negative, but was "));
        return null;
    }

    /**
     * Mask bits 0, 1 and 2 select replay 0, extraBufferCapacity 0 and SUSPEND, so a mask of 7
     * gives createSharedFlow(0, 0, SUSPEND).
     */
    public static kotlinx.coroutines.flow.g createSharedFlow$default(int i2, int i3, BufferOverflow bufferOverflow, int i4) {
        if ((i4 & 1) != 0) {
            i2 = 0;
        }
        if ((i4 & 2) != 0) {
            i3 = 0;
        }
        if ((i4 & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return createSharedFlow(i2, i3, bufferOverflow);
    }

    public static wc7 symmetricPaddingValues$default(float f, float f2, int i2) {
        if ((i2 & 1) != 0) {
            f = 0.0f;
        }
        if ((i2 & 2) != 0) {
            f2 = 0.0f;
        }
        return new wc7(f, f2, f, f2);
    }

    // The first value is fixed at 4 unless its mask bit asks for the default.
    public static wc7 paddingValues$default(float f, float f2, float f3, int i2) {
        float first = (i2 & 1) != 0 ? 0.0f : 4.0f;
        // f, f2 and f3 fill the second to fourth positions. Each becomes 0 when its mask bit 1, 2
        // or 3 is set.
        float second = (i2 & 2) != 0 ? 0.0f : f;
        float third = (i2 & 4) != 0 ? 0.0f : f2;
        float fourth = (i2 & 8) != 0 ? 0.0f : f3;
        return new wc7(first, second, third, fourth);
    }

    public static final float endInset(uc7 insets, LayoutDirection layoutDirection) {
        // Mirror of startInset: for Ltr this reads insets.b, otherwise insets.c, so flipping the
        // direction flips which side is read.
        if (layoutDirection == LayoutDirection.Ltr) {
            return insets.b(layoutDirection);
        }
        return insets.c(layoutDirection);
    }

    public static final boolean equalsLong(long j, long j2) {
        return j == j2;
    }

    public static void ensure(String str, boolean condition) {
        // Passes str to Logger2.d only when the condition is false.
        if (!condition) {
            Logger2.d(str);
        }
    }

    public static final long getGmsVersionCode(Context context) {
        try {
            // Flags of 0 request basic package info. Any exception, such as the package not being
            // installed, is logged and returned as -1, so callers must treat -1 as unknown.
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (Exception e) {
            ErrorLogger.e(e, "Error Getting Google Play Services Version");
            return -1L;
        }
    }

    public static final androidx.lifecycle.k getLifecycleScope(nv5 lifecycleOwner) {
        return androidx.lifecycle.n.a(lifecycleOwner.getLifecycle());
    }

    public static final b36 getRootOwner(b36 b36Var) {
        LayoutNode parent = b36Var.Y.Y;
        // Starts at b36Var.Y.Y and moves to parent.L().v while that value is non-null, stopping at
        // the topmost node reachable this way. requireNonNull then throws NullPointerException if
        // that node's o0.d.m1() is null.
        while (true) {
            LayoutNode layoutNodeL2 = parent.L();
            if ((layoutNodeL2 != null ? layoutNodeL2.v : null) == null) {
                break;
            }
            LayoutNode parent2 = parent.L();
            parent = parent2.v;
        }
        b36 root = parent.o0.d.m1();
        Objects.requireNonNull(root);
        return root;
    }

    public static final lw8 getLayoutValue(q85 measurable) {
        Object spec = measurable.d();
        if (spec instanceof lw8) {
            return (lw8) spec;
        }
        return null;
    }

    public static final float layoutValueOrZero(lw8 layoutValue) {
        if (layoutValue != null) {
            return layoutValue.a;
        }
        return 0.0f;
    }

    /**
     * ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so the upper bounds are exclusive. 'W'
     * is 'a' minus 10 and '7' is 'A' minus 10, so both 'c' and 'C' give 12.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: ".concat(String.valueOf(c)));
    }

    // The index is masked with length - 1.
    public static final void putInArray(Object[] objArr, long j, Object obj) {
        // This acts as j modulo length only when the length is a power of two: with length 8, j 10
        // lands at index 2. The long is cast to int first, so only its low 32 bits count.
        objArr[(int) j & objArr.length - 1] = obj;
    }

    /**
     * The array must be sorted ascending. A hit returns its index and a miss returns -(insertion
     * point + 1). Searching 4 in [1, 3, 5] ends with i2 at 2 and returns -3. The unsigned shift
     * keeps the midpoint from overflowing.
     */
    public static final int binarySearchLongs(long[] jArr, long j) {
        int length = jArr.length - 1;
        int i2 = 0;
        while (i2 <= length) {
            int i3 = (i2 + length) >>> 1;
            long j2 = jArr[i3];
            if (j > j2) {
                i2 = i3 + 1;
            } else {
                if (j >= j2) {
                    return i3;
                }
                length = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    public static final float startInset(uc7 insets, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return insets.c(layoutDirection);
        }
        return insets.b(layoutDirection);
    }

    public static final long currentCompositeKeyHash(androidx.compose.runtime.a aVar) {
        return aVar.k();
    }

    public static final wt3 conflateFlow(qh9 qh9Var, CoroutineContext coroutineContext, int i2, BufferOverflow bufferOverflow) {
        // Capacity 0 or -3 with SUSPEND returns the source unchanged. Any other capacity or
        // overflow strategy wraps it in a new pw0 that uses the given context.
        return ((i2 == 0 || i2 == -3) && bufferOverflow == BufferOverflow.SUSPEND) ? qh9Var : new pw0<>(i2, qh9Var, coroutineContext, bufferOverflow);
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier".toString());
    }

    public static final androidx.compose.ui.b onDrawWith(androidx.compose.ui.b bVar, Function1 function1) {
        return bVar.t(new xu3(function1));
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            ViewPaddingApplier.throwNullPointer(str);
        }
    }

    public static void requireNonNegative(int i) {
        if (i < 0) {
            MessageBuilder3.throwNegativeValue();
        }
    }
}
