/*
 * Abstract subtype of BaseVideoEvent that declares no members of its own.
 */
package unnamed;

public abstract class ActionBase extends BaseVideoEvent {

}
