/*
 * Unions each scope's variable names into one HashSet. Duplicates collapse, and no scopes gives an
 * empty set.
 */
package unnamed;

import java.util.HashSet;

public final class FlatSetBuilder {
   public static final HashSet collectVariables(Iterable scopes) {
      HashSet result = new HashSet<>();
      for (ScopeLookup scope : (Iterable<ScopeLookup>) scopes) {
         Iterable vars = (Iterable) scope.getVariableNames();
         // One null name list makes the whole result null, discarding the names gathered so far.
         if (vars == null) {
            return null;
         }
         CollectionHelpers.addAll(result, vars);
      }
      return result;
   }
}
