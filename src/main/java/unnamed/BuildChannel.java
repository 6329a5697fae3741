/*
 * Setting subclass with two shared instances, beta and release, both created with the flag false.
 */
package unnamed;

public final class BuildChannel extends Setting {
    public static final BuildChannel BETA = new BuildChannel(false, "beta");
    public static final BuildChannel RELEASE = new BuildChannel(false, "release");

    public BuildChannel(boolean enabled, String label) {
        super(enabled, label);
    }
}
