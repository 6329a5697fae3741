/*
 * Each getValue call builds a new SwitchedSupplier with kind 11 over the graph's self reference,
 * and nothing is cached.
 */
package unnamed;

public final class FactoryProvider2 implements TypedListener {
    public final DependencyGraph graph;

    public FactoryProvider2(DependencyGraph dependencyGraph) {
        this.graph = dependencyGraph;
    }

    @Override
    public final Object getValue() {
        return new SwitchedSupplier(11, this.graph.self);
    }
}
