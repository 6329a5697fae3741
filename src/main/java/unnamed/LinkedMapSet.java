/*
 * Passes a LinkedHashMap to MapWrapper and returns the inherited delegate field from getDelegate.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapSet extends MapWrapper implements DelegateProvider {

    @Override
    public final Object getDelegate() {
        return delegate;
    }

    public LinkedMapSet(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
