/*
 * Declares a single no-argument callback run through execute().
 */
package unnamed;

public interface ActionCallback {
    void execute();
}
