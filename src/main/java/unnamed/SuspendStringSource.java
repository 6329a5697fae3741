package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function from a continuation handle accepting String results to an Object.
 */
public interface SuspendStringSource extends Function1<ContinuationHandle<? super String>, Object> {
}
