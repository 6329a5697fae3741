/*
 * TypedCallback implementation for any result type R, with no members of its own.
 */
package unnamed;

public final class TypedCallbackHolder<R> implements TypedCallback<R> {
}
