/*
 * Pairs a fixed value with the scope read from the owner once at construction. A later
 * reassignment of the owner's scope field is not reflected here.
 */
package unnamed;

public final class ValueHolder3 implements ScopedValue {
   public final Object value;
   public Scope scope;

   public ValueHolder3(Object value, ScopeOwner scopeOwner) {
      this.value = value;
      this.scope = scopeOwner.scope;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Scope getScope() {
      return this.scope;
   }
}
