/*
 * Draws a season selector inside a popup-capable scope: a row holding the formatted season label
 * and a dropdown icon whose angle follows the expanded state, then a popup whose visibility is
 * that same state. The shared MutableValue expanded drives the icon, the popup's shown flag and
 * the dismiss action. It is also handed, with module and onSeasonSelected, to SeasonMenuContent,
 * which supplies the popup's content.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

public final class SeasonDropdown implements ComposableFunction3 {
    public final int seasonNumber;
    public final MutableValue expanded;
    public final HorizontalVideosIndexModule module;
    public final Function1 onSeasonSelected;

    public SeasonDropdown(int seasonNumber, MutableValue expanded, HorizontalVideosIndexModule module, Function1 onSeasonSelected) {
        this.seasonNumber = seasonNumber;
        this.expanded = expanded;
        this.module = module;
        this.onSeasonSelected = onSeasonSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AccessibilityPopup scope = (AccessibilityPopup) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // If the bits under mask 6 of changed are clear, dirty gains 4 or 2 from a check on scope:
        // composer.w is used when bit 8 is set, composer.I otherwise. For example, changed 0 with
        // I(scope) true gives dirty 4.
        int dirty = (changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? composer.I(scope) : composer.w(scope)) ? 4 : 2)
                : changed;
        // Example: dirty 2 gives 2 & 0x13 = 2, not 18, so the second argument is true; when this
        // check fails, only composer.C() runs and neither row nor popup is emitted.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.b scopeModifier = scope.createModifier();
            SpacingTokens.current(composer);
            // Row children are spaced 6 apart and centred vertically.
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(6.0F, true, new InsetMarginApplier()),
                    AlignmentStrategy.Companion.centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.k());
            LocalValueMap localMap = composer.m();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, scopeModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // With composer.j() null the body stops here, either in the helper or at the throw
            // null after it.
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, ComposeUiNode.Companion.d);
            Object[] formatArgs = new Object[1];
            // The season number is read once and used both for the label and for the menu content,
            // so the two always show the same season.
            int number = this.seasonNumber;
            formatArgs[0] = number;
            String seasonLabel = SharingStartedEagerly.formattedString(com.peltador.cooking.R.string.season_number, formatArgs, composer);
            TextStyle labelStyle = CookingTheme.typography(composer).titleStyle;
            ListScaffold.text(seasonLabel, null, CookingTheme.colors(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    131066);
            SizeTokens.current(composer);
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b iconSize = SizeModifiers.size(emptyModifier, 16.0F);
            MutableValue expandedState = expanded;
            // the dropdown arrow flips while the menu is open
            androidx.compose.ui.b iconModifier = CoroutineUtilsKt.withAlpha(iconSize, ((Boolean) expandedState.getValue()).booleanValue() ? 180.0F : 0.0F);
            InteractiveCard.PainterImage(PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_season_dropdown, 0, composer),
                    SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.dropdown_seasons, composer), iconModifier, CookingTheme.colors(composer).contentColor, composer, 8, 0);
            composer.q();
            androidx.compose.ui.b menuBackground = BackgroundModifiers.background(emptyModifier, CookingTheme.colors(composer).menuBackground, androidx.compose.ui.graphics.h.a);
            SizeTokens.current(composer);
            // The menu modifier starts from the empty modifier, so it does not carry the row's
            // scope modifier.
            androidx.compose.ui.b menuModifier = SizeModifiers.widthInDefault(menuBackground, 140.0F, 0.0F, 2);
            boolean isExpanded = (Boolean) expandedState.getValue();
            // A new StateToggle over expandedState is built only when composer.v() returns the
            // sentinel, and is then passed to composer.p; otherwise the object v() returned is
            // used as the dismiss action.
            Object dismissAction = composer.v();
            if (dismissAction == androidx.compose.runtime.a.a_2.a) {
                dismissAction = new StateToggle(3, expandedState);
                composer.p(dismissAction);
            }
            // The last flag is 6 | ((dirty << 3) & 0x70): dirty 4 gives 6 | 32 = 38, which moves
            // the scope bits up three places.
            scope.renderPopup(isExpanded, (Function0) dismissAction, menuModifier, null, false, null, 0L, 0.0F,
                    ComposableLambdas.composableLambda(985678163, new SeasonMenuContent(number, expandedState, module, onSeasonSelected), composer), composer, 48, 6 | dirty << 3 & 0x70);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
