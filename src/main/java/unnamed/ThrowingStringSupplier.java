/*
 * Supplies a string by running a callable; any Exception it throws is reported to ErrorReporter
 * and null is returned instead.
 */
package unnamed;

public final class ThrowingStringSupplier extends StringSource {
    public final StringCallable callable;

    public ThrowingStringSupplier(StringCallable callable) {
        super(null, null, false);
        this.callable = callable;
    }

    @Override
    public final String resolve() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
