/*
 * No-argument callback that calls the target with the negated enabled flag plus the folder item's
 * id and name, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateRecordAction implements Function0 {
    public final ComposableFunction3 target;
    public final boolean enabled;
    public final FolderItem params;

    public UpdateRecordAction(ComposableFunction3 target, boolean enabled, FolderItem params) {
        this.target = target;
        this.enabled = enabled;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // enabled true sends false, and false sends true. id and name are read from params each
        // time this runs.
        Boolean toggled = !this.enabled;
        FolderItem params = this.params;
        Long id = params.id;
        String name = params.name;
        this.target.call(toggled, id, name);
        return Unit.INSTANCE;
    }
}
