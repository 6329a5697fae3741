/*
 * Abstract subclass of ModelBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseModel extends ModelBase {
}
