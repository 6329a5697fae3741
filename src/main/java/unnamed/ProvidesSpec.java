/*
 * Supplies a SettingsObserverState through getSpec().
 */
package unnamed;

public interface ProvidesSpec {

    SettingsObserverState getSpec();

}
