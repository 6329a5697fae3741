/*
 * Tests a name string and exposes one shared lenient and one shared strict instance.
 */
package unnamed;

public interface NameFilter {

    LenientNameFilter lenientFilter = new LenientNameFilter();

    StrictNameFilter strictFilter = new StrictNameFilter();

    boolean matches(String str);
}
