/*
 * Keeps the selected id in selectedId, made by ComposableLambdaFactory.mutableStateFlow(null), and
 * exposes that same object through ReadOnlyFlow. Both setters box the id to Long before passing it
 * on.
 */
package unnamed;

public final class ReplySelectionHolder {
    public final kotlinx.coroutines.flow.b0 selectedId = ComposableLambdaFactory.mutableStateFlow(null);
    public final ReadOnlyFlow selectedIdFlow = new ReadOnlyFlow(selectedId);

    public final void setSelectedId(long id) {
        this.selectedId.j(Long.valueOf(id), null);
    }

    public final void compareAndSetSelectedId(long id) {
        Long boxedId = Long.valueOf(id);
        kotlinx.coroutines.flow.b0 flow = this.selectedId;
        flow.getClass();
        flow.l(null, boxedId);
    }
}
