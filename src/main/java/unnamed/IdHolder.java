/*
 * Wraps a fixed string and returns it as the Identifiable id.
 */
package unnamed;

public final class IdHolder implements Identifiable {
    public final String id;

    public IdHolder(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return id;
    }
}
