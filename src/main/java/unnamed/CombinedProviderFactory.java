/*
 * Supplies a CombinedComponent built from two dependency providers each time get is called.
 */
package unnamed;

public final class CombinedProviderFactory implements TypedSource2<CombinedComponent> {
   public final DependencyProvider<PrimaryDependency> firstProvider;
   public final DependencyProvider<SecondaryDependency> secondProvider;

   public CombinedProviderFactory(DependencyProvider<PrimaryDependency> firstProvider, DependencyProvider<SecondaryDependency> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public CombinedComponent get() {
      // Java evaluates arguments left to right, so firstProvider is queried before secondProvider,
      // and each call builds a new component.
      return new CombinedComponent((PrimaryDependency)this.firstProvider.get(), (SecondaryDependency)this.secondProvider.get());
   }
}
