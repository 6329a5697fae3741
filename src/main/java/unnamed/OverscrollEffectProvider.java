/*
 * Supplies an AndroidEdgeEffectOverscrollEffect from its single factory method.
 */
package unnamed;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;

public interface OverscrollEffectProvider {
	AndroidEdgeEffectOverscrollEffect createOverscrollEffect();
}
