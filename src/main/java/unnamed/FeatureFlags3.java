/*
 * Contract for whether a feature is enabled, plus its settings and a version number.
 */
package unnamed;

public interface FeatureFlags3 {
    boolean isEnabled();

    FlagSettings getSettings();

    int getVersion();
}
