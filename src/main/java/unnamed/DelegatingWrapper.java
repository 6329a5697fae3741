/*
 * Passes the given ControllerListener to WrapperBase and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(ControllerListener delegate) {
        super(delegate);
    }
}
