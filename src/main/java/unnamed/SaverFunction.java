/*
 * Saver function whose behaviour is chosen by the type given at construction. Each case turns a
 * value into a list or other saveable form.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaverFunction implements Function2 {
    public final int type;

    public SaverFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        int type = this.type;
        Owner owner = (Owner) receiver;
        switch (type) {
            // Type 0 saves a lazy grid item as the two-element list [h(), i()].
            case 0:
                {
                    Integer[] sizes = new Integer[2];
                    androidx.compose.foundation.lazy.grid.b item = (androidx.compose.foundation.lazy.grid.b) value;
                    sizes[0] = item.h();
                    sizes[1] = item.i();
                    return ListFactory.listOf(sizes);
                }
            // Type 1 delegates to the handler's own toSaveable.
            case 1:
                return ((NotesActionHandler) value).toSaveable();
            // Any other type saves a keyed item as [key, saved state], saving the state with
            // brushSaver and the receiver as owner.
            default:
                {
                    Object[] values = new Object[2];
                    KeyedState.Item pair = (KeyedState.Item) value;
                    values[0] = pair.key;
                    values[1] = Savers.saveOrFalse(pair.state, Savers.brushSaver, owner);
                    return ListFactory.arrayListOf(values);
                }
        }
    }
}
