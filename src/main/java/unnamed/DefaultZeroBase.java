/*
 * AbstractZeroBase built with zero either way; any int argument is ignored.
 */
package unnamed;

public class DefaultZeroBase extends AbstractZeroBase {
    public DefaultZeroBase(int i) {
        this();
    }

    public DefaultZeroBase() {
        super(0);
    }
}
