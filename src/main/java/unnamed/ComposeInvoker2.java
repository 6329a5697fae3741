/*
 * Adapts three composable calls to a two-argument function that Compose invokes with a Composer
 * and an Integer. The kind field picks the call, and receiver and argument supply its two inputs.
 * Kind 0 draws a franchise carousel from a module and a callback. Kind 1 draws a folder header
 * from a modifier and a recipe box state. Any other kind calls TagScreenRoot on a tag fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.navigation.fragments.TagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker2 implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ComposeInvoker2(int kind, int value, Object receiver, Object argument) {
        // The stored kind comes from the second constructor argument, value; the first argument is
        // not kept.
        this.kind = value;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts receiver and argument to the types its composable needs, so a pair
        // built for a different kind throws ClassCastException here.
        switch (kind) {
            case 0: {
                FranchiseArticlesModule module = (FranchiseArticlesModule) this.receiver;
                Function1 block = (Function1) this.argument;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // The incoming changed value is only cast and null-checked above; the flags passed
                // on are always the result of interleaveBits(1).
                CarouselComposables.FranchiseCarousel(module, block, composer1, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.receiver;
                RecipeBoxState state = (RecipeBoxState) this.argument;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                SharedFolderComponents.FolderHeader(modifier, state, composer1, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                TagFragment fragment = (TagFragment) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                fragment.TagScreenRoot(modifier, composer1, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
