/*
 * Abstract base for tasks that adds no members to TaskDefinition.
 */
package unnamed;

public abstract class ResourceTask implements TaskDefinition {
}
