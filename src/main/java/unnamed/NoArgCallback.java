/*
 * Joins PropertyGetter and Kotlin's Function0 into one type without adding any members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgCallback extends PropertyGetter, Function0 {
}
