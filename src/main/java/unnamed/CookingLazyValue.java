/*
 * Supplies one of three default values, picked by index, each time it is invoked.
 */
package unnamed;

import androidx.compose.foundation.DefaultDebugIndication;

import com.peltador.cooking.common.models.CookingUrl;

import kotlin.jvm.functions.Function0;

public final class CookingLazyValue implements Function0
{
    public final int index;
    
    public CookingLazyValue(final int index) {
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        // Index 0 gives the default CookingUrl, 1 gives DefaultDebugIndication, and any other
        // index gives a new ShapeSpec(0). For example, index 5 yields the ShapeSpec.
        if (this.index != 0) {
            if (this.index == 1) {
                final CompositionLocalKey localIndication = IndicationLocals.localIndication;
                return DefaultDebugIndication.INSTANCE;
            }
            return new ShapeSpec(0);
        }
        return CookingUrl.defaultUrl();
    }
}
