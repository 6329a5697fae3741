/*
 * Compose content function that, when invoked with a composer and change flags, either renders a
 * scaffold or skips. When it renders, it builds a remembered content lambda from all captured
 * values and passes that lambda, the MaterialHolder and a fixed container color to
 * ScaffoldLayout.render. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class TermsOfSaleLambda
implements Function2 {
    /**
     * These values are held only to be forwarded unchanged into TermsOfSaleContentLambda on each
     * invocation. materialHolder also goes directly to the scaffold.
     */
    public final CoroutineContextHolder coroutineContextHolder;
    public final MutableValue firstValue;
    public final MutableValue secondValue;
    public final NavController navController;
    public final MaterialHolder materialHolder;
    public final StateHolder3 stateHolder;
    public final TermsOfSaleViewModel viewModel;
    public final String text;
    public final Pair pair;

    public TermsOfSaleLambda(CoroutineContextHolder coroutineContextHolder, MutableValue mutableValue,
                             MutableValue mutableValue2, NavController navController, MaterialHolder materialHolder,
                             StateHolder3 stateHolder3, TermsOfSaleViewModel termsOfSaleViewModel, String string,
                             Pair pair) {
        this.materialHolder = materialHolder;
        this.navController = navController;
        this.viewModel = termsOfSaleViewModel;
        this.stateHolder = stateHolder3;
        this.firstValue = mutableValue;
        this.secondValue = mutableValue2;
        this.coroutineContextHolder = coroutineContextHolder;
        this.text = string;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        int flags = (Integer)object2;
        // Decides whether to compose. The second argument is true unless the low two bits of flags
        // equal 2.
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            ComposeDefaults.init(6, composer);
            long color = ColorValues.toColor(2568098322L);
            MaterialHolder materialHolder = this.materialHolder;
            // The content lambda is remembered under the fixed key -756225084 and captures the
            // same nine values this object holds.
            ComposableLambdaImpl content = ComposableLambdas.remember(-756225084,
                    new TermsOfSaleContentLambda(this.coroutineContextHolder, this.firstValue, this.secondValue, this.navController, materialHolder, this.stateHolder, this.viewModel, this.text, this.pair), composer);
            // materialHolder is passed both to the scaffold and inside the content lambda, so both
            // of them see the same instance.
            ScaffoldLayout.render(androidx.compose.ui.b.a.b, materialHolder, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, color, 0L, content, composer, 0, 12779520, 98300);
        } else {
            // When the check fails, composer.C() is called and nothing is rendered.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
