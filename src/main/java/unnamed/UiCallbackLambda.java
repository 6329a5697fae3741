/*
 * One-argument callback whose kind picks one of three behaviours, using the stored first and
 * second objects. Kind 0 sets scale X and Y on a graphics scope from an animatable's value, and
 * sets a transform origin from a state offset and the scope height. Kind 1 stores a Boolean into a
 * mutable value and then forwards it. Any other kind sends a SelectBackground event to the recipe
 * card preview view model and then forwards the background.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.features.share.data.RecipeCardBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiCallbackLambda implements Function1 {
    public final int kind;
    public final Object second;
    public final Object first;

    public UiCallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.compose.material3.n state = (androidx.compose.material3.n) this.first;
                Animatable animatable = (Animatable) this.second;
                FloatReceiver scope = (FloatReceiver) arg;
                float offset = ((FloatValueHolder) state.d.j).getFloatValue();
                // Size packs two floats in one long; masking with 4294967295 keeps the low 32
                // bits, which are reinterpreted as the float height.
                float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                // Skips the transform when offset or height is NaN, or when height is 0, which
                // avoids dividing by zero below.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
                    float floatValue = ((Number) animatable.d()).floatValue();
                    scope.setScaleX(androidx.compose.material3.l.d(scope, floatValue));
                    scope.setScaleY(androidx.compose.material3.l.e(scope, floatValue));
                    // Origin y is (offset + height) / height, that is 1 + offset / height; for
                    // example, offset -50 and height 200 give 0.75. Origin x stays at 0.5.
                    scope.setTransformOrigin(TransformOrigins.pack(0.5f, (offset + height) / height));
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.first;
                MutableValue mutableValue = (MutableValue) this.second;
                Boolean bool = (Boolean) arg;
                bool.getClass();
                // The value is stored before the outer callback runs, so the stored value already
                // holds the new Boolean when function1 is called.
                mutableValue.setValue(bool);
                function1.invoke(bool);
                return Unit.INSTANCE;
            default:
                BaseViewModel viewModel = (com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel) this.first;
                Function1 function12 = (Function1) this.second;
                RecipeCardBackground recipeCardBackground = (RecipeCardBackground) arg;
                recipeCardBackground.getClass();
                // The event reaches the view model before the background is passed on to
                // function12.
                viewModel.sendEvent(new com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SelectBackground(recipeCardBackground));
                function12.invoke(recipeCardBackground);
                return Unit.INSTANCE;
        }
    }
}
