/*
 * Resolves a ResolveRequest into a ReadOnlyNamedMap paired with a string set.
 */
package unnamed;

import java.util.Set;

import kotlin.Pair;

public interface Resolver {

  Pair<ReadOnlyNamedMap, Set<String>> resolve(ResolveRequest ruleRequest);
}
