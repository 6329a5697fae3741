/*
 * A GraphQL operation contract that adds an id, a document and a name.
 */
package unnamed;

public interface Definition<D extends Definition.Data> extends GraphQlOperation<D> {
	String id();

	String document();

	String name();

	interface Data extends GraphQlOperation.Data {
	}
}
