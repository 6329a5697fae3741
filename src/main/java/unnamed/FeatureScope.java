/*
 * Contract for a feature's scope: it sends objects, exposes typed state and context, and registers
 * a set of names, either returning or passing on a handle together with a listener-subscribing
 * function.
 */
package unnamed;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FeatureScope {
    void send(Object obj);

    <T extends ScopeState> T getState();

    Pair<FeatureHandle, Function1<Function1<? super FeatureEvent, Unit>, Unit>> register(Set<String> set);

    void registerWith(Set<String> set,
            Function2<? super FeatureHandle, ? super Function1<? super Function1<? super FeatureEvent, Unit>, Unit>, Unit> function2);

    FeatureContext getContext();
}
