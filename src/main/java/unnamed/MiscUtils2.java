/*
 * Gathers unrelated static helpers. They cover logging and duration formatting, numeric clamps,
 * walking and extending a linked chain of segments, choosing subscription product ids by active
 * schedule, and converting between Kotlin class references and Java classes. The remaining helpers
 * find the Application behind a context and obtain a cancellable continuation. The single INSTANCE
 * also serves as a Provider2 that returns the default coroutine context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.peltador.cooking.integrations.subauth.models.PurchasableSkus;
import com.peltador.cooking.integrations.subauth.models.SkuSchedule;

import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class MiscUtils2 implements Provider2 {

    public static final int DEFAULT_FLAGS = 0;
    public static final int ZERO;
    public static final ClosedState CLOSED;
    public static final MiscUtils2 INSTANCE;

    public static final void logMessage(Logger logger, NamedEntry entry, TaskQueueInfo info, String s) {
        // The middle text is left-aligned and padded to 22 characters so entries line up. For
        // example, "run" becomes "run" followed by 19 spaces before the colon.
        logger.fine(info.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{s}, 1)) + ": " + entry.name);
    }

    public static final androidx.compose.ui.b withInputHandler(androidx.compose.ui.b modifier, ComposeCallback callback) {
        return modifier.t(new CallbackElement(callback));
    }

    /**
     * A NaN value fails both comparisons and comes back as NaN.
     */
    public static float clampFloat(float value, float minimum, float maximum) {
        if (value < minimum) return minimum;
        if (value > maximum) return maximum;
        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Walks forward from current to the first segment whose index is at least the target and that
     * is not removable. Where the chain ends, it creates and links a segment with the next index.
     * It returns CLOSED as soon as the chain reports being closed.
     */
    public static final Object seekSegment(Segment2 current, long index, final Function2 createSegment) {
        while (true) {
            // A removable segment is passed over even when its index already reaches the target.
            if (current.index >= index && !current.isRemovable()) return current;
            Object next = current.nextOrClosed();
            if (next == CLOSED) return CLOSED;
            Segment2 segment = (Segment2) next;
            if (segment == null) {
                segment = (Segment2) createSegment.invoke(current.index + 1L, current);
                // If the new segment could not be linked, read the next one again.
                if (!current.trySetNext(segment)) {
                    continue;
                }
                if (current.isRemovable()) {
                    current.remove();
                }
            }

            current = segment;
        }
    }

    /**
     * Picks the unit from the magnitude, rounds half away from zero by adding or subtracting half
     * a unit before integer division, and right-aligns the result in six characters. Zero takes
     * the third branch: (0 - 500) / 1000 truncates to 0, giving "0 µs". Negative values mirror the
     * positive ones, so -1500 ns gives -2 µs.
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        StringBuilder builder;
        if (nanos <= -999500000L) {
            builder = new StringBuilder();
            formatted = SrgbConverter.appendLongAndString((nanos - 500000000L) / 1000000000L, " s ", builder);
        } else if (nanos <= -999500L) {
            builder = new StringBuilder();
            formatted = SrgbConverter.appendLongAndString((nanos - 500000L) / 1000000L, " ms", builder);
        } else if (nanos <= 0L) {
            builder = new StringBuilder();
            formatted = SrgbConverter.appendLongAndString((nanos - 500L) / 1000L, " µs", builder);
        } else if (nanos < 999500L) {
            builder = new StringBuilder();
            formatted = SrgbConverter.appendLongAndString((nanos + 500L) / 1000L, " µs", builder);
        } else if (nanos < 999500000L) {
            builder = new StringBuilder();
            formatted = SrgbConverter.appendLongAndString((nanos + 500000L) / 1000000L, " ms", builder);
        } else {
            builder = new StringBuilder();
            formatted = SrgbConverter.appendLongAndString((nanos + 500000000L) / 1000000000L, " s ", builder);
        }

        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    /**
     * Takes the first schedule whose window contains the current epoch second, with both ends
     * inclusive, and draws each of the four product ids from it. Any id that is null on the
     * schedule falls back to the top-level value. With no schedule list, or no active schedule,
     * all four ids come from the top level.
     */
    public static final ProductIdSet selectSkus(PurchasableSkus skus) {
        Iterable schedules = skus.getSkuSchedules();
        SkuSchedule schedule = null;
        Object match = null;
        if (schedules != null) {
            Iterator iterator = schedules.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                SkuSchedule candidate = (SkuSchedule) item;
                long now = Instant.now().getEpochSecond();
                long start = candidate.getStartTimeInterval();
                if (now <= candidate.getEndTimeInterval() && start <= now) {
                    match = item;
                    break;
                }
            }

            // Both schedule and match stay null when no window matched, which sends control to the
            // top-level branch below.
            schedule = (SkuSchedule) match;
            match = schedule;
        }

        if (match != null) {
            String productId = schedule.getMonthlyProductID();
            String monthly;
            if (productId == null) {
                monthly = skus.getMonthlyProductID();
            } else {
                monthly = productId;
            }

            productId = schedule.getAnnualProductID();
            String annual;
            if (productId == null) {
                annual = skus.getAnnualProductID();
            } else {
                annual = productId;
            }

            productId = schedule.getAdaMonthlyProductID();
            String adaMonthly;
            if (productId == null) {
                adaMonthly = skus.getAdaMonthlyProductID();
            } else {
                adaMonthly = productId;
            }

            productId = schedule.getAdaAnnualProductID();
            String adaAnnual;
            if (productId == null) {
                adaAnnual = skus.getAdaAnnualProductID();
            } else {
                adaAnnual = productId;
            }

            return new ProductIdSet(monthly, annual, adaMonthly, adaAnnual);
        } else {
            return new ProductIdSet(skus.getMonthlyProductID(), skus.getAnnualProductID(), skus.getAdaMonthlyProductID(), skus.getAdaAnnualProductID());
        }
    }

    public static final KClassRef annotationToKClass(Annotation annotation) {
        return ReflectionFactory.factory.getKClass(annotation.annotationType());
    }

    /**
     * Follows getBaseContext through each ContextWrapper layer until an Application appears. A
     * null context, or a chain that ends without one, goes to Errors.fail with that context, and
     * null is returned only if that call comes back.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        } else {
            for (Context context2 = context; context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
                if (context2 instanceof Application) {
                    return (Application) context2;
                }
            }

            Errors.fail(context, "Could not find an Application in the given context: ");
            return null;
        }
    }

    public static final Class toJavaClass(KClassRef kClass) {
        // The cast accepts only JavaBackedKClass references; any other implementation throws
        // ClassCastException.
        return ((JavaBackedKClass) kClass).getJavaClass();
    }

    /**
     * Maps each primitive class, void included, to its wrapper by name. Any non-primitive class
     * comes back unchanged.
     */
    public static final Class toBoxedClass(KClassRef kClass) {
        Class javaClass = ((JavaBackedKClass) kClass).getJavaClass();
        Class getClass = javaClass;
        if (!javaClass.isPrimitive()) {
            return getClass;
        }
        String name = javaClass.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "double":
                return Double.class;
            default:
                return javaClass;
        }
    }

    /**
     * Reverses toBoxedClass for the nine wrapper types. Any other non-primitive class, such as
     * String, yields null rather than itself.
     */
    public static final Class toPrimitiveClass(KClassRef kClass) {
        Class javaClass = ((JavaBackedKClass) kClass).getJavaClass();
        if (javaClass.isPrimitive()) return javaClass;
        String name = javaClass.getName();
        switch (name) {
            case "java.lang.Double":
                return double.class;
            case "java.lang.Boolean":
                return boolean.class;
            case "java.lang.Character":
                return char.class;
            case "java.lang.Byte":
                return byte.class;
            case "java.lang.Short":
                return short.class;
            case "java.lang.Integer":
                return int.class;
            case "java.lang.Float":
                return float.class;
            case "java.lang.Long":
                return long.class;
            case "java.lang.Void":
                return void.class;
            default:
                return null;
        }
    }

    public static final KClassRef kClassOf(Class javaClass) {
        return ReflectionFactory.factory.getKClass(javaClass);
    }

    static {
        ZERO = 0;
        // A unique marker that seekSegment compares by identity, so only this instance signals a
        // closed chain.
        CLOSED = new ClosedState("CLOSED");
        INSTANCE = new MiscUtils2();
    }

    @Override
    public CoroutineContext2 provide() {
        // Reading the key makes sure the dispatcher holder is initialised.
        final CoroutineContextKey key = DispatcherProvider.DEFAULT_KEY;
        return CoroutineContext2.DEFAULT;
    }

    /**
     * A continuation that is not a DispatchingContinuation always gets a new instance built with
     * 1. A DispatchingContinuation first offers a reusable instance, which is kept only if its C()
     * check passes. Otherwise a new instance built with 2 is returned.
     */
    public static final kotlinx.coroutines.c cancellableContinuationOf(Continuation continuation) {
        boolean dispatching = continuation instanceof DispatchingContinuation;
        if (!dispatching) return new kotlinx.coroutines.c<>(1, continuation);
        kotlinx.coroutines.c reusable = ((DispatchingContinuation) continuation).takeReusable();
        if (reusable != null) {
            if (!reusable.C()) reusable = null;
            if (reusable != null) return reusable;
        }
        return new kotlinx.coroutines.c<>(2, continuation);
    }
}
