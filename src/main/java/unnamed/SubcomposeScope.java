/*
 * Extends layout scope l with subcompose, which takes a slot id and composable content and returns
 * a p76 list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SubcomposeScope extends androidx.compose.ui.layout.l {
    public List<p76> subcompose(Object slotId, Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> content);
}
