/*
 * Marker interface that extends BaseModel and adds no members of its own.
 */
package unnamed;

public interface ApiModel extends BaseModel {
}
