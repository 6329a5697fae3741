/*
 * Packs two unrelated composable bodies into one two-argument function, picked by the variant set
 * in the constructor. Variant 0 forwards its title, thumbnails, subtitle and click handler to
 * CollectionCard. Variant 1 emits a row node whose modifier handles presses with a ValueSetter
 * over the text value, composes the selected chip content inside it, and then calls the selection
 * object with the dismiss callback. The three Object fields and the callback hold different types
 * in each variant.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.b modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as FunctionBase so it can hold either the Function1 click handler or the Function0
     * dismiss callback.
     */
    public final FunctionBase callback;

    /**
     * Title goes to first and subtitle to second, while the thumbnails go to third.
     */
    public ToolbarContent(androidx.compose.ui.b modifier, String title, List thumbnails, String subtitle, Function1 onClick, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = title;
        this.third = thumbnails;
        this.second = subtitle;
        this.callback = onClick;
    }

    public ToolbarContent(androidx.compose.ui.b modifier, MutableValue text, ComposableLambdaImpl tabChipSelectedContent, androidx.compose.foundation.text.contextmenu.provider.a selection, Function0 onDismiss) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = text;
        this.second = tabChipSelectedContent;
        this.third = selection;
        this.callback = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        FunctionBase callbackValue = this.callback;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0: {
                String title = (String) firstValue;
                List thumbnails = (List) thirdValue;
                String subtitle = (String) secondValue;
                Function1 onClick = (Function1) callbackValue;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                // The flags passed to CollectionCard come from ChangedFlags.update(1) and do not
                // depend on changedArg.
                int updatedFlags = ChangedFlags.update(1);
                CollectionThumbnailsKt.CollectionCard(this.modifier, title, thumbnails, subtitle, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                MutableValue text = (MutableValue) firstValue;
                ComposableLambdaImpl tabChipSelectedContent = (ComposableLambdaImpl) secondValue;
                androidx.compose.foundation.text.contextmenu.provider.a selection = (androidx.compose.foundation.text.contextmenu.provider.a) thirdValue;
                Function0 onDismiss = (Function0) callbackValue;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                // Unboxing requires changedArg to be a non-null Integer; a null would throw
                // NullPointerException.
                int changed = (Integer) changedArg;
                // The second argument is false only when the low two bits equal 2: changed = 2
                // gives 2 & 3 = 2 and false, while changed = 0 or 1 gives true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.v();
                    // The ValueSetter is created only when the slot is empty and is reused
                    // afterwards, so the press handler stays the same instance across passes.
                    if (remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new ValueSetter(text, 3);
                        composer.p(remembered);
                    }
                    Function1 onPressed = (Function1) remembered;
                    androidx.compose.ui.b pressModifier = PressModifiers.onPress(this.modifier, onPressed);
                    LayoutPolicy rowMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(Alignments.Companion.TopStart, true);
                    int compositeKeyHash = Long.hashCode(composer.k());
                    LocalValuesMap currentCompositionLocalMap = composer.m();
                    androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, pressModifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // With no applier the row cannot be emitted, and the call or the following
                    // throw ends composition with an exception.
                    if (composer.j() == null) {
                        ComposerChecks.invalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }
                    // Properties follow the same order as in CloseButtonRow: measure policy,
                    // composition locals, key hash, the update step, then the modifier.
                    NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    NodeUpdater.update(composer, ComposeUiNode.Companion.h);
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // Children are composed after the node properties and before the node is
                    // closed, so both end up inside this row.
                    tabChipSelectedContent.invoke(composer, 0);
                    selection.b(onDismiss, composer, 6);
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
