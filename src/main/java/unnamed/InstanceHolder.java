/*
 * Class with no members whose single shared instance is exposed as INSTANCE.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
