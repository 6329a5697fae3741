/*
 * Builds a ModelLoader for a model and data type pair from a given registry.
 */
package unnamed;

public interface Transformer2<T, Y> {
    ModelLoader<T, Y> transform(ModelLoaderRegistry registry);
}
