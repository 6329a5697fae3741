/*
 * Declares the Apollo ObjectType named Subscriber, passing empty lists for its other three
 * arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class SubscriberHolder {
	public static final ObjectType type = new ObjectType("Subscriber", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
