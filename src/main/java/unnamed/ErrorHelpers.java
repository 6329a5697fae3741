/*
 * Collects static helpers that build strings from parts, throw IllegalStateException or
 * IllegalArgumentException with concatenated messages, and apply two composer effects in sequence.
 * The instance side is a FloatMapper whose identity returns its argument unchanged. None of the
 * throwing helpers returns normally, so a call to one ends the caller's path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorHelpers implements FloatMapper {
    public static StringBuilder concat5(String prefix, String part1, String part2, String part3, String part4) {
        return new StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Applies changedKeyEffect with value and setter on composer first, then runOnceEffect with
     * initBlock on the separate initComposer.
     */
    public static void emitPair(int value, androidx.compose.runtime.a composer, Function2 setter, androidx.compose.runtime.a initComposer, Function1 initBlock) {
        ComposeSemanticsHelpers.changedKeyEffect(composer, value, setter);
        ComposeSemanticsHelpers.runOnceEffect(initComposer, initBlock);
    }

    public static void throwWithCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwWithMessage(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString().toString());
    }

    @Override
    public float identity(float f) {
        return f;
    }
}
