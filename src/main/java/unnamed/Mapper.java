/*
 * Single-method conversion from an input of type F to a result of type T.
 */
package unnamed;

public interface Mapper<F, T> {
    T apply(F input);
}
