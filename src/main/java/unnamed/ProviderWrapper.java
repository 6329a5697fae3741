/*
 * Package fragment that passes both constructor arguments to its base class, keeps an integer
 * variant and always reports Scopes.DEFAULT as its scope.
 */
package unnamed;

public final class ProviderWrapper extends PackageFragmentBase{
  public final int variant;

  public ProviderWrapper(OperationInput module, FilterContext fqName, int variant) {
    super(module, fqName);
    this.variant = variant;
  }

  @Override
  public Scope getScope() {
    return Scopes.DEFAULT;
  }
}
