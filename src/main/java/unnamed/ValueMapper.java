/*
 * Single-method interface that maps one value to another.
 */
package unnamed;

public interface ValueMapper {
    Object apply2(Object value);
}
