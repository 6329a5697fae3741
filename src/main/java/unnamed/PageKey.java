/*
 * EventCategory whose constructor always passes the fixed name "page".
 */
package unnamed;

public final class PageKey extends EventCategory {
    public PageKey() {
        super("page");
    }
}
