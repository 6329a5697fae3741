/*
 * Combines BlockOwner and Function0 with accessors for a NoArgCallback provider and an Object
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PendingStateProvider extends BlockOwner, Function0 {
    NoArgCallback getProvider();

    Object get();
}
