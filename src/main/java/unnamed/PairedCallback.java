/*
 * Callback with two no-argument notifications, a primary one and a secondary one.
 */
package unnamed;

public interface PairedCallback
{
    void onPrimary();

    void onSecondary();
}
