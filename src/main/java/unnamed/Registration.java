/*
 * Plain holder for a named registration with its type, executor options and a mutable listener,
 * plus two RegistrationTask objects bound to it and tagged 0 and 1.
 */
package unnamed;

public final class Registration {
    public final String name;
    public final RegistrationType type;
    public final DelegatingExecutorService options;
    public RegistrationListener callback;
    public final RegistrationTask onSuccess;
    public final RegistrationTask onFailure;

    public Registration(String name, RegistrationType type, DelegatingExecutorService options) {
        // The tasks receive this before name, type and options are assigned, so those fields are
        // still null while the tasks are being constructed.
        this.onSuccess = new RegistrationTask(this, 0);
        this.onFailure = new RegistrationTask(this, 1);
        this.name = name;
        this.type = type;
        this.options = options;
    }
}
