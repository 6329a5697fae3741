/*
 * Marker interface that adds nothing to TargetBase; implementing it only tags a type with this
 * subtype.
 */
package unnamed;

public interface ScopedTarget extends TargetBase {
}
