/*
 * A composable item that reads the shared toastVariant holder and draws one of two toast layouts
 * for an ItemData. With ordinal 0 it shows a toast that has only the label text. With ordinal 1 it
 * shows a toast with three content lambdas built from the item, the item with the description, and
 * the label. Any other ordinal throws through BranchErrors.
 */
package com.peltador.cooking.features.tplplayground;

import kotlin.Unit;

import unnamed.BranchErrors;
import unnamed.ComposableContentLambda3;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda16;
import unnamed.ComposeLambda18;
import unnamed.ItemData;
import unnamed.MutableValue;
import unnamed.ToastActionContent;
import unnamed.ToastComposables;

public final class ToastVariantContent implements ComposableFunction3 {
    public final MutableValue toastVariant;
    public final String label;
    public final String description;

    public ToastVariantContent(MutableValue toastVariant, String label, String description) {
        this.toastVariant = toastVariant;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        ItemData itemData = (ItemData) itemArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException for a null item before any composer call.
        itemData.getClass();
        // Only when the caller left bits 1 to 3 empty is the item flag filled in, as 4 or 2 from
        // I(itemData).
        if ((changed & 6) == 0) {
            changed |= composer.I(itemData) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear (changed
        // & 19 == 18); for example, changed 2 gives 2 != 18, so it is true.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            int ordinal = ((ToastVariant) this.toastVariant.getValue()).ordinal();
            String text = this.label;
            // Only ordinals 0 and 1 have a branch, so adding a ToastVariant constant needs a new
            // branch here or this call throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw BranchErrors.noMatchingBranch(1718566262, composer);
                }
                // Each branch passes its own group key to J and closes it with D, keeping the two
                // layouts in separate groups.
                composer.J(1718571917);
                // The item feeds the first and second lambdas, the description the second and the
                // label the third.
                ToastComposables.toast(null, null, ComposableLambdas.rememberLambda(-162652916, new ComposeLambda16(9, itemData), composer), ComposableLambdas.rememberLambda(-486661299, new ToastActionContent(3, itemData, this.description), composer), ComposableLambdas.rememberLambda(-810669682, new ComposeLambda18(9, text), composer), composer, 28032, 3);
                composer.D();
            } else {
                composer.J(1718567501);
                // In this layout only the label lambda is supplied; the other slots are passed as
                // null.
                ToastComposables.toast(null, null, null, null, ComposableLambdas.rememberLambda(749710231, new ComposableContentLambda3(text, 1), composer), composer, 24576, 15);
                composer.D();
            }
        } else {
            // This branch draws nothing new and returns Unit like the drawing branches.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
