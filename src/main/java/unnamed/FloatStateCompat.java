/*
 * Adapts a float-backed state to the boxed MutableState API. Implementers must also be a
 * DensityProvider, or both methods throw ClassCastException.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public interface FloatStateCompat extends MutableState, CloseableSource {
    @Override
    default Object getValue() {
        return Float.valueOf(((DensityProvider) this).getFloatValue());
    }

    @Override
    default void setValue(Object value) {
        // Any Number is accepted and narrowed, so an Integer 3 stores 3.0f.
        float floatValue = ((Number) value).floatValue();
        ((DensityProvider) this).setFloatValue(floatValue);
    }
}
