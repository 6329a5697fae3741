/*
 * Builds two static tables when the class loads. The first is a list of two crash rules, each
 * pairing an identifier string with a predicate bound by name to a method of a ComposeCrashRules
 * instance. The second is a set of two Compose runtime class names.
 */
package com.peltador.cooking.util;

import java.util.List;
import java.util.Set;

import unnamed.ArrayUtils;
import unnamed.CrashRule;
import unnamed.ListUtils;

public final class ComposeCrashRules {
    public static final List<CrashRule> crashRules;
    public static final Set<String> composeClassNames;

    static {
        // This instance is the receiver that both predicates are bound to, so the named methods
        // run against it.
        ComposeCrashRules rules = new ComposeCrashRules();
        // Each rule pairs a ticket id with a predicate that recognises a known crash.
        crashRules = ListUtils.listOf(new CrashRule[]{new CrashRule("CENG-7021", new MainThreadCrashInterceptor$rules$1(1, rules, ComposeCrashRules.class, "isOffsetRectDetachedView", "isOffsetRectDetachedView(Ljava/lang/Throwable;)Z", 0)), new CrashRule("CENG-7060", new MainThreadCrashInterceptor$rules$2(1, rules, ComposeCrashRules.class, "isLazyLayoutPrefetchReuseFromRoot", "isLazyLayoutPrefetchReuseFromRoot(Ljava/lang/Throwable;)Z", 0))});
        // Built from a fixed array, so the set holds exactly these two names.
        composeClassNames = ArrayUtils.toSet(new String[]{"androidx.compose.runtime.ComposerImpl", "androidx.compose.runtime.GapComposer"});
    }
}
