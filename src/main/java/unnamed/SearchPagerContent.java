/*
 * Builds a clickable modifier for one search landing pager tab during composition. It reuses a
 * remembered InteractionSource or creates one, attaches a SearchLandingTabEffect for the given
 * state, pager state and page, and returns the resulting modifier.
 */
package unnamed;

import com.peltador.cooking.search.landing.ui.SearchLandingTabEffect;
import androidx.compose.foundation.interaction.InteractionSource;

public final class SearchPagerContent implements TriFunction {
    public final CoroutineContextHolder state;
    public final androidx.compose.foundation.pager.f pagerState;
    public final int page;

    public SearchPagerContent(CoroutineContextHolder state, androidx.compose.foundation.pager.f pagerState, int page) {
        this.state = state;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.b composed = (androidx.compose.ui.b) modifierArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // The group key is constant, so this call site finds the same remembered slot on each
        // recomposition.
        Object remembered = ComposeGroups.startGroupAndGetRemembered((Number) changedArg, composed, composer, -1053682469);
        // Nothing remembered yet: create the interaction source.
        InteractionSource interactionSource = (InteractionSource) (remembered == androidx.compose.runtime.a.a_2.a
                ? ComposeUtils.rememberInteractionSource(composer)
                : remembered);
        // Each tab captures its own page number, so a click on any tab triggers the effect for
        // that tab's page.
        androidx.compose.ui.b composedModifier = ClickableModifiers.clickable(composed, interactionSource, null, false, null, new SearchLandingTabEffect(this.state, this.pagerState, this.page), 28);
        composer.D();
        return composedModifier;
    }
}
