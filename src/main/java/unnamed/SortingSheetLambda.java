/*
 * Three-argument composable content that shows a folder section driven by a shared open flag. It
 * reads sortingSheetOpen and builds a StateSetterLambda for it only when needed. It then hands
 * both, together with the captured options, sorting state and callbacks, to
 * CollectionFolderComposables.FolderSection.
 */
package unnamed;

import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortingSheetLambda implements ComposableFunction3 {
    public final CollectionFolderData sortingSheetState;
    public final boolean enabled;
    public final List sortingOptions;
    public final RecipeCollectionSortingUI sortingUi;
    public final Function1 onSortingSelected;
    public final MutableValue sortingSheetOpen;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;

    public SortingSheetLambda(CollectionFolderData sortingSheetState, boolean z, List sortingOptions, RecipeCollectionSortingUI sortingUi, Function1 function1, MutableValue sortingSheetOpen, Function1 function12, Function1 function13) {
        this.sortingSheetState = sortingSheetState;
        this.enabled = z;
        this.sortingOptions = sortingOptions;
        this.sortingUi = sortingUi;
        this.onSortingSelected = function1;
        this.sortingSheetOpen = sortingSheetOpen;
        this.onPrimaryAction = function12;
        this.onSecondaryAction = function13;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ComposeScreenState scope = (ComposeScreenState)object;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object2;
        int changed = (Integer)object3;
        scope.getClass();
        // Checks bits 0 and 4: the second argument is false only when bit 4 is set and bit 0 is
        // clear, so 16 gives false while 17 or 0 give true.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            MutableValue sortingSheetOpen = this.sortingSheetOpen;
            // Because the value is unboxed, a null stored value throws NullPointerException here.
            boolean isOpen = (Boolean)sortingSheetOpen.getValue();
            boolean stateChanged = composer.I(sortingSheetOpen);
            Object object7 = composer.v();
            if (stateChanged || object7 == androidx.compose.runtime.a.a_2.a) {
                object7 = new StateSetterLambda(sortingSheetOpen, 0);
                composer.p(object7);
            }
            Function1 setOpen = (Function1)object7;
            CollectionFolderComposables.FolderSection(null, sortingSheetState, this.enabled, isOpen, sortingOptions, sortingUi, onSortingSelected, setOpen, onPrimaryAction, onSecondaryAction, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
