package unnamed;

import kotlin.collections.EmptyList;

public final class SubscriberHolder {
	/**
	 * Named type reference for Subscriber, built once with three empty lists.
	 */
	public static final CollectionTypeRef type = new CollectionTypeRef("Subscriber", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
