/*
 * Packs several two-argument callbacks into one class; kind chooses the case and target holds the
 * object that case works on. Kind 0 renders ModifierContent for a modifier. Kind 1 creates a new
 * folder from a recipe box name and description. Kind 2 opens an item from a shared folder. Any
 * other kind composes a clickable row around a password visibility toggle driven by a state value.
 * Each case casts its arguments to the types it expects, so callers must pair a kind with the
 * matching target and arguments.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.organize.data.mvi.FolderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {

    public final int kind;
    public final Object target;

    public MultiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * The changed value is not stored, and kind is fixed at 0.
     */
    public MultiActionLambda(androidx.compose.ui.b modifier, int changed) {

        this.kind = 0;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                ((Integer) arg2).intValue();
                ModifierContentKt.ModifierContent(modifier, composer, ComposeUtilsKt.interleaveBits(0x01));
                return Unit.INSTANCE;
            }
            case 1: {
                RecipeBoxFragment recipeBoxFragment = (RecipeBoxFragment) this.target;
                String name = (String) arg1;
                String description = (String) arg2;
                // A Retry action follows the add action on the same view model, in that order.
                recipeBoxFragment.getViewModel().handleAction(new FolderAction.AddToNewFolder(name, description, true));
                recipeBoxFragment.getViewModel().handleAction(FolderAction.Retry.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                SharedFolderFragment fragment = (SharedFolderFragment) this.target;
                // arg1 must be a boxed Long and arg2 a Uri; the screen's referring source and
                // false are passed along with them.
                long id = (Long) arg1;
                Uri uri = (Uri) arg2;
                fragment.getOrganizeHostViewModel().openItem(id, uri, fragment.getScreen().asReferringSource(), false);
                return Unit.INSTANCE;
            }
            default: {
                ObservableValue state = (MutableValue) this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changed = (Integer) arg2;
                // Example: changed 2 passes 0 and false to composer.o, while changed 3 passes 1
                // and true. When o returns false, the whole body is skipped and composer.C is
                // called instead.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
                    androidx.compose.ui.b sized = SizeModifiers.size(modifierCompanion, 54.0F);
                    // The click supplier wrapping state is created only when composer.v returns
                    // the a_2.a marker, and it is then stored with composer.p, so later passes
                    // reuse the stored object.
                    Object onClick = composer.v();
                    if (onClick == androidx.compose.runtime.a.a_2.a) {
                        onClick = new MultiCaseSupplier(9, state);
                        composer.p(onClick);
                    }
                    // The clickable modifier wraps a box sized 54.
                    androidx.compose.ui.b clickable = ClickableModifiers.clickableWithSemantics(sized, false, null, null, (Function0) onClick, 15);
                    androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                            AlignmentStrategy.Alignments.HorizontalCenter, composer, 48);
                    int keyHash = Long.hashCode(composer.k());
                    ComposeLayoutInfo localMap = composer.m();
                    androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, clickable);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // When composer.j returns null, reportInvalidApplier runs and then the null
                    // throw raises NullPointerException.
                    if (composer.j() == null) {
                        ComposeRuntimeChecks.reportInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    // When composer.f is true the node is created through the factory; otherwise
                    // composer.n is called.
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }
                    // The row policy, local map, key hash and materialized modifier are each
                    // paired with its own ComposeUiNode companion member.
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.updateCompositeKey(composer, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
                    // Two spacers of width 6 surround the toggle, which reads the current Boolean
                    // value of state.
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(modifierCompanion, 6.0F));
                    AuthScreens.PasswordVisibilityToggle((Boolean) state.getValue(), 0L, composer, 0);
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(modifierCompanion, 6.0F));
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
