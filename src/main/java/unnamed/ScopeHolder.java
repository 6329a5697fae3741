/*
 * Returns from getRootScope the root scope it was built with, which is stored in a final field.
 */
package unnamed;

public final class ScopeHolder extends RecipeDetailFieldsHelper {
    public final RootScope scope;

    public ScopeHolder(RootScope rootScope) {
        this.scope = rootScope;
    }

    @Override // unnamed.RecipeDetailFieldsHelper
    public final RootScope getRootScope() {
        return this.scope;
    }
}
