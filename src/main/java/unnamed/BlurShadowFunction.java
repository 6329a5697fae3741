/*
 * Produces the draw result for a blurred shadow from a DrawCacheScope. It builds an outline sized
 * from the cached width and a blend filter from the captured radius, then hands both to a
 * BlurDrawer along with the content callback and the clip flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlurShadowFunction implements Function1 {
    public final long $radius;
    public final Function0 $blurContent;
    public final boolean $clip;

    public BlurShadowFunction(long radius, Function0 blurContent, boolean clip) {
        this.$radius = radius;
        this.$blurContent = blurContent;
        this.$clip = clip;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The outline receives half the width decoded below, so a width of 200f gives 100f.
        DrawCacheScope offset = (DrawCacheScope) obj;
        // The upper 32 bits of the packed size hold the width
        ShadowOutline outline = ShadowShapes.createOutline(offset, Float.intBitsToFloat((int) (offset.params.packedSize() >> 32)) / 2.0f);
        BlendFilter filter = new BlendFilter(this.$radius, 5);
        return offset.drawWith(new BlurDrawer(this.$blurContent, this.$clip, outline, filter));
    }
}
