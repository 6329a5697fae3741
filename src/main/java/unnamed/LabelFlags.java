/*
 * Immutable title with enabled and visible flags; the constructor takes the title first.
 */
package unnamed;

public final class LabelFlags {
    public final boolean isEnabled;
    public final String title;
    public final boolean isVisible;

    public LabelFlags(String title, boolean isEnabled, boolean isVisible) {
        this.isEnabled = isEnabled;
        this.title = title;
        this.isVisible = isVisible;
    }
}
