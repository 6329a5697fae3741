/*
 * Supplies a provided composition value and holds a shared default logger.
 */
package unnamed;
import androidx.compose.runtime.ProvidedValue;

public interface ValueProvider {
    public static final CryptoLogger DEFAULT = new CryptoLogger(10);

    ProvidedValue get();
}
