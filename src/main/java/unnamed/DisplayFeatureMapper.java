/*
 * Maps one sidecar display feature through SidecarAdapter.g, so the mapping can be passed wherever
 * a one-argument Kotlin function is expected.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarAdapter.g((SidecarDisplayFeature) obj);
    }
}
