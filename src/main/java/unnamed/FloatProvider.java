/*
 * Single-method interface supplying a float on demand through value().
 */
package unnamed;

public interface FloatProvider {
    float value();
}
