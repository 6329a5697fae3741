/*
 * Resolves a type input to a resolved type and reports whether resolving is enabled.
 */
package unnamed;

public interface Resolver3 {
    ResolvedType resolve(TypeInput recursiveType);

    boolean isEnabled();
}
