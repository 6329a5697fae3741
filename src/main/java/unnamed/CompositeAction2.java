/*
 * Sends one result to several callbacks, calling each in array order with the same edit buffer.
 */
package unnamed;

public final class CompositeAction2 implements ResultCallback {

    public final ResultCallback[] actions;

    public CompositeAction2(ResultCallback[] actions) {
        this.actions = actions;
    }

    @Override
    public final void onResult(EditBuffer editBuffer) {
        // An exception thrown by one callback stops the callbacks after it.
        for (ResultCallback action : actions) {
            action.onResult(editBuffer);
        }
    }
}
