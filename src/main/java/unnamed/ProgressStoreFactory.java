/*
 * Builds a ProgressStore from the context's source; the service value is not read.
 */
package unnamed;

public final class ProgressStoreFactory implements StoreFactory {
    @Override
    public final Object create(StoreContext storeContext, ServiceValue serviceValue) {
        return new ProgressStore(storeContext.source);
    }
}
