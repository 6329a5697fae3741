/*
 * Converts values two ways: decoding within a ConversionScope, and a transform that takes no
 * scope.
 */
package unnamed;

public interface ValueConverter {

    Object decode(ConversionScope scope, Object value);

    Object transform(Object value);
}
