/*
 * Single-method interface that maps an AbstractComposeView to a no-argument callback returning
 * Unit.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ViewDisposerFactory {
   Function0<Unit> createDisposer(AbstractComposeView view);
}
