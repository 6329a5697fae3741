/*
 * Supplies a default Composition, the shared DefaultComposition instance, to implementing context
 * elements.
 */
package unnamed;
import androidx.compose.runtime.Composition;

public interface DefaultOptionsOwner extends CoroutineContextElement {
	default Composition defaultOptions() {
		return DefaultComposition.INSTANCE;
	}
}
