/*
 * Compose restart lambda for the organize-folder bottom sheet. It captures every argument of one
 * bottomSheetContent call plus that call's changed flags. When invoked with a composer, it calls
 * bottomSheetContent again with the same values and returns Unit.
 */
package unnamed;

import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrganizeFolderContent implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final List $folders;
    public final androidx.compose.ui.b $modifier;
    public final OrganizeRecipeFolderStatus $status;
    public final Function2 $onAction;
    public final ComposableFunction3 $onBack;
    public final Function0 $onClose;
    public final ComposableFunction3 $onConfirm;
    public final Function0 $onCreate;
    public final Function0 $onDelete;
    public final Function0 $onEdit;
    public final Function0 $onFolderClick;
    public final Function0 $onMove;
    /**
     * Change flags from the captured call. invoke sets the lowest bit with | 1 before passing them
     * through interleaveBits.
     */
    public final int $$changed;

    public OrganizeFolderContent(androidx.compose.ui.b modifier, OrganizeRecipeFolderStatus status, List folders, boolean enabled, boolean expanded, Function0 onFolderClick, ComposableFunction3 onBack, Function0 onEdit, Function0 onDelete, Function0 onMove, Function0 onCreate, Function0 onClose, Function2 onAction, ComposableFunction3 onConfirm, int changed) {
        this.$modifier = modifier;
        this.$status = status;
        this.$folders = folders;
        this.$enabled = enabled;
        this.$expanded = expanded;
        this.$onFolderClick = onFolderClick;
        this.$onBack = onBack;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onMove = onMove;
        this.$onCreate = onCreate;
        this.$onClose = onClose;
        this.$onAction = onAction;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer, and the second argument is not read.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The arguments go in the same order the constructor received them, followed by the
        // composer and the adjusted flags.
        OrganizeBottomSheet.bottomSheetContent(this.$modifier, this.$status, this.$folders, this.$enabled, this.$expanded, this.$onFolderClick, this.$onBack, this.$onEdit, this.$onDelete, this.$onMove, this.$onCreate, this.$onClose, this.$onAction, this.$onConfirm, composer, ComposeUtilsKt.interleaveBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
