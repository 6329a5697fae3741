/*
 * One Function1 class covers two callbacks chosen by kind, with five untyped captured arguments
 * whose meaning depends on that kind. Kind 0 registers a launcher and stores it on a holder. Any
 * other kind adds one list item per folder of an OrganizeRecipeState to an item-list scope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedCallback2 implements Function1 {
    /**
     * 0 selects the launcher case; every other value, not only 1, selects the folder list case.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ScopedCallback2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                {
                    LauncherHolder holder = (LauncherHolder) arg0;
                    LauncherRegistry factory = (LauncherRegistry) arg1;
                    String name = (String) arg2;
                    LaunchContract contract = (LaunchContract) arg3;
                    MutableValue initializer = (MutableValue) arg4;
                    // The input is not used after the cast, but a non-null input of another type
                    // still throws ClassCastException.
                    DrawScopeFrame frame = (DrawScopeFrame) input;
                    // The new launcher replaces any earlier one on the holder; initializer is
                    // wrapped in a ValueForwarder before registration.
                    holder.launcher = factory.register(name, contract, new ValueForwarder(initializer));
                    return new DialogDismissHandler(0, holder);
                }
            default:
                {
                    OrganizeRecipeState state = (OrganizeRecipeState) arg0;
                    Function2 onSave = (Function2) arg1;
                    Function1 onSortChanged = (Function1) arg2;
                    Function1 onViewChanged = (Function1) arg3;
                    Function1 onDismiss = (Function1) arg4;
                    ItemListScope scope = (ItemListScope) input;
                    scope.getClass();
                    List<FolderItem> folders = state.folders;
                    // The count is read once here, so three folders produce three items.
                    int count = folders.size();
                    // Keys and row content both read from the same folders list, so their indices
                    // line up with the count.
                    TypedFunction1 itemKey = new TypedFunction1(0, folders);
                    FolderRowContent itemContent = new FolderRowContent(folders, onSave, onSortChanged, onViewChanged, onDismiss);
                    // The row content is wrapped in a ComposableLambdaImpl with a fixed key
                    // number, and null is passed in the second slot.
                    scope.items(count, null, itemKey, new ComposableLambdaImpl(802480018, true, itemContent));
                    return Unit.INSTANCE;
                }
        }
    }
}
