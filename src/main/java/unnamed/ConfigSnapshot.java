/*
 * Copies the builder's int value once at construction, so later builder changes don't reach it.
 */
package unnamed;

public final class ConfigSnapshot {
    public final int value;

    public ConfigSnapshot(ConfigSnapshotBuilder config) {
        this.value = config.value;
    }
}
