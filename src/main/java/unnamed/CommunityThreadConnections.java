package unnamed;

import kotlin.collections.EmptyList;

public final class CommunityThreadConnections {
	public static final CollectionTypeRef CONNECTION;

	static {
		EmptyList emptyList = EmptyList.INSTANCE;
		// Created once at class load, with all three lists empty.
		CONNECTION = new CollectionTypeRef("CommunityThreadConnection", emptyList, emptyList, emptyList);
	}
}
