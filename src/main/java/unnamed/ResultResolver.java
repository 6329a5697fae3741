/*
 * Declares three queries on a ResolvableResult, plus RESOLVER_DEFAULT, which is implicitly static
 * and final as an interface field.
 */
package unnamed;

public interface ResultResolver {

    final ResolverConstant RESOLVER_DEFAULT = new ResolverConstant(13);

    int getStatusCode(ResolvableResult result);

    ResolvedResult resolve(ResolvableResult result);

    boolean isResolved(ResolvableResult result);
}
