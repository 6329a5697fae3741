/*
 * Abstract base holding a fixed enabled flag and label.
 */
package unnamed;

public abstract class Setting {

    public final boolean enabled;

    public final String label;

    public Setting(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
