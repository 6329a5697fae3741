/*
 * Abstract base that keeps one int resource id, fixed at construction.
 */
package unnamed;

public abstract class ResourceHolder {
    public final int resourceId;

    public ResourceHolder(int i) {
        this.resourceId = i;
    }
}
