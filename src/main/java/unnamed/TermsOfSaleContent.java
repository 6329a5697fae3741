/*
 * Builds a screen body from the scaffold's inner padding: a container that fills the padded area,
 * with a loading indicator and the main navigation content inside it. It remembers a
 * TermsOfSaleDeclineAction bound to primaryState, secondaryState and the view model, and passes it
 * to the androidx navigation call under the name "TermsOfSaleMainContent". The current loading
 * value then drives an androidx.compose.animation call, whose content is a composable lambda
 * building TermsOfSaleComposable from the captured analytics, resources, screen name, label pair
 * and secondaryState. When the composer check fails, the whole body is skipped through
 * composer.U().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class TermsOfSaleContent implements ComposeAction {
    public final ClickHandler navController;
    public final TermsOfSaleRepository viewModel;
    public final StateHolder loadingState;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Analytics analytics;
    public final Resources resources;
    public final String screenName;
    public final Pair labelPair;

    public TermsOfSaleContent(Analytics analytics, MutableState primaryState, MutableState secondaryState,
            ClickHandler navController, Resources resources, StateHolder loadingState, TermsOfSaleRepository viewModel,
            String screenName, Pair labelPair) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.analytics = analytics;
        this.resources = resources;
        this.screenName = screenName;
        this.labelPair = labelPair;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentHolder2 innerPadding = (ContentHolder2) o;
        Composer composerArg = (Composer) o1;
        int changed = (Integer) o2;
        innerPadding.getClass();
        // When the caller left bits 0x6 clear, changed gains 4 if the composer's check on
        // innerPadding returns true, and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composerArg).f(innerPadding) ? 4 : 2;
        }
        // shouldRun is false only when changed & 0x13 equals 18. For example, changed 18 gives
        // false, while 19 or 20 gives true.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipFlag = changed & 1;
        GapComposer composer = (GapComposer) composerArg;
        if (composer.R(skipFlag, shouldRun)) {
            BiasAlignment alignment = AlignmentDefaults.contentAlignment;
            Modifier2 paddedModifier = LayoutFactory.padding(ModifierCompanion.INSTANCE, innerPadding);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier2 modifier = paddedModifier.then(fillMaxSize);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, modifier);
            ComposeInternals.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ComposeCompat.updateNode(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.updateNode(composer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.updateNode(composer, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.applyNodeUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.updateNode(composer, materialized, androidx.compose.ui.node.d.d);
            StateHolder loadingState = this.loadingState;
            // The loading flag is read here for the indicator and read again below for the
            // animated content, so both use the state's current value.
            LoadingIndicator.show((Boolean) loadingState.getValue(), composer, 0);
            TermsOfSaleRepository viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object declineAction = composer.O();
            MutableState secondaryState = this.secondaryState;
            Composer_Empty empty = ComposeDefaults2.empty;
            // Remember the decline action until the view model instance changes.
            if (viewModelChanged || declineAction == empty) {
                declineAction = new TermsOfSaleDeclineAction(primaryState, secondaryState, viewModel);
                composer.k0(declineAction);
            }
            // The remembered value is always a TermsOfSaleDeclineAction, so this cast holds as
            // long as nothing else is stored in that spot.
            Function1 function = (Function1) declineAction;
            ClickHandler navController = this.navController;
            androidx.navigation.compose.a.c(navController, "TermsOfSaleMainContent", fillMaxSize, null, null, null, null,
                    null, function, composer, 0, 1016);
            // Unboxing guard: a null loading value fails here with NullPointerException.
            Boolean value = (Boolean) loadingState.getValue();
            value.getClass();
            Object transition = composer.O();
            // The transition lambda depends on no inputs, so it is created only when composer.O()
            // returns the empty marker and is reused after that.
            if (transition == empty) {
                transition = new FixedLambda(24);
                composer.k0(transition);
            }
            // secondaryState is shared between the decline action and TermsOfSaleComposable, so a
            // change made by either is visible to the other.
            androidx.compose.animation.a.b(value, null, (Function1) transition, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1921333171, composer,
                            new TermsOfSaleComposable(viewModel, navController, this.analytics, this.resources,
                                    screenName, labelPair, secondaryState)),
                    composer, 1573248, 58);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
