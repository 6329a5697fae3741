/*
 * Packs four Compose callbacks into one Function2, whose variant field decides which call invoke
 * makes with the three stored objects; arg1 is the composer and arg2 an Integer. The first
 * constructor fixes variant 1 and the third fixes variant 2. The second takes any variant from its
 * caller, covering 0 and the default branch. invoke casts each stored object to the type its
 * branch expects, so the constructor used must match the variant.
 */
package unnamed;

import android.media.AudioManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;

    public ScreenLambda2(FranchiseLandingFragment fragment, ComposeView view, AudioManager audioManager) {
        variant = 1;
        this.first = fragment;
        this.second = view;
        this.third = audioManager;
    }

    /**
     * Variant 0 expects a ScreenState owner with a Function1 and a Function0. Any value outside 0
     * to 2 reaches the default branch, which expects a SlotScope and two ComposableLambdaImpl
     * objects.
     */
    public ScreenLambda2(Object owner, LambdaBase second, LambdaBase third, int changed, int variant) {
        this.variant = variant;
        this.first = owner;
        this.second = second;
        this.third = third;
    }

    public ScreenLambda2(androidx.compose.ui.b modifier, Function0 callback, TCFViewModel viewModel, int changed) {
        variant = 2;
        this.first = modifier;
        // callback goes to third and viewModel to second, the same slots case 2 reads them from.
        this.third = callback;
        this.second = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ScreenState state = (ScreenState) first;
                    Function1 function1 = (Function1) second;
                    Function0 function0 = (Function0) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                    ((Integer) arg2).getClass();
                    ScreenContent.show(state, function1, function0, composer, ComposeUtilsKt.interleaveBits(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) first;
                    ComposeView view = (ComposeView) second;
                    AudioManager audioManager = (AudioManager) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                    int intValue2 = (Integer) arg2;
                    // The test reads arg2's low bits. With 3, bit 0 is 1 and the low pair is not
                    // 2, so the box is built. With 2, bit 0 is 0 and the pair equals 2, so
                    // composer.C() runs instead.
                    if (composer.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                        // The inner lambda captures the same three objects with variant 1 and is
                        // created through ComposableLambdas with a fixed key.
                        ComposeBoxHost.ComposeBox(null, false, ComposableLambdas.create(1401814310, new ComposeContentLambda7(franchiseLandingFragment, view, audioManager, 1), composer), composer, 384);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                    Function0 function02 = (Function0) third;
                    TCFViewModel viewModel = (TCFViewModel) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                    ((Integer) arg2).getClass();
                    TCFScreensKt.ManagePreferencesScreen(modifier, function02, viewModel, composer, ComposeUtilsKt.interleaveBits(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SlotScope slotScope = (SlotScope) first;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) second;
                    ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                    ((Integer) arg2).getClass();
                    // Unlike cases 0 and 2, the flag value here comes from interleaveBits(385).
                    SlotContent.render(slotScope, composableLambdaImpl, composableLambdaImpl2, composer, ComposeUtilsKt.interleaveBits(385));
                    return Unit.INSTANCE;
                }
        }
    }
}
