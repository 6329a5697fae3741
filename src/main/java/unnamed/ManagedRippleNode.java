/*
 * Ripple node that can be linked to a RippleRegistry. c1 drops its ripple reference and calls
 * ConditionalShower. X1 does the same, then removes this node from the registry's two-way host map
 * and returns its host entry to the registry's pool of available hosts.
 */
package unnamed;

import androidx.compose.material.ripple.RippleNode;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ManagedRippleNode extends RippleNode implements RippleHost {

    public RippleRegistry rippleOwner;
    public RippleHostEntry ripple;

    @Override
    public final void c1() {
        ripple = null;
        ConditionalShower.showIfFlagSet(this);
    }

    @Override
    public final void X1() {
        RippleRegistry rippleOwner = this.rippleOwner;
        // Without a registry, X1 does nothing at all, not even the c1 cleanup.
        if (rippleOwner != null) {
            // c1 runs before the entry is released, so this node no longer references its ripple
            // by then.
            c1();
            // Unlink this node from its host entry and return the entry to the registry's pool.
            TwoWayMap hostMaps = rippleOwner.hostMaps;
            RippleHostEntry entry = (RippleHostEntry) ((LinkedHashMap) hostMaps.forward).get(this);
            if (entry != null) {
                entry.release();
                LinkedHashMap forward = (LinkedHashMap) hostMaps.forward;
                // The entry is looked up again after release, and its reverse mapping is removed
                // before the forward one, so both maps drop the pair together.
                RippleHostEntry current = (RippleHostEntry) forward.get(this);
                if (current != null) {
                    ((LinkedHashMap) hostMaps.reverse).remove(current);
                }
                forward.remove(this);
                // The released entry goes back to availableHosts so other nodes can reuse it.
                rippleOwner.availableHosts.add(entry);
            }
        }
    }

    public ManagedRippleNode(RippleInteractionSource source, boolean flag, float value, RippleColorProvider color,
            Function0 alpha) {
        super(source, flag, value, color, alpha);
    }
}
