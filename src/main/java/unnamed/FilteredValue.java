/*
 * Holds a value that has passed validation so far, and turns into a RejectedValue the first time a
 * predicate given to filterWith fails.
 */
package unnamed;

import androidx.window.core.VerificationMode;

import kotlin.jvm.functions.Function1;

public final class FilteredValue<T> extends ValidationResult {
    public final TypedDispatcher source;
    public final String tag;
    public final VerificationMode mode;
    public final T value;

    public FilteredValue(Object value, VerificationMode mode, TypedDispatcher source) {
        super(10);
        value.getClass();
        mode.getClass();
        // The constructor rejects a null value or mode. The tag is always "rm9", and source may be
        // null.
        this.value = (T) value;
        this.tag = "rm9";
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final ValidationResult filterWith(String str, Function1<? super T, Boolean> function1) {
        // A passing predicate returns this same object, so chained filters cost no allocation
        // until the first failure, which records str as its message.
        if (function1.invoke(this.value).booleanValue()) {
            return this;
        }
        return new RejectedValue<>(this.value, this.tag, str, this.source, this.mode);
    }
}
