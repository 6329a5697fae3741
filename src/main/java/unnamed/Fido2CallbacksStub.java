/*
 * A binder stub registered under the FIDO2 app callbacks descriptor that holds a task completer.
 */
package unnamed;

public final class Fido2CallbacksStub extends BinderStubBase {

    public final TaskCompleter callbacks;

    public Fido2CallbacksStub(TaskCompleter callbacks) {
        super();
        this.callbacks = callbacks;
        this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
