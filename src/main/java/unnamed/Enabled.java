/*
 * Declares an enabled check, with a shared AlwaysEnabledPolicy instance as DEFAULT.
 */
package unnamed;

public interface Enabled {
    public static final AlwaysEnabledPolicy DEFAULT = new AlwaysEnabledPolicy();

    boolean isEnabled();
}
