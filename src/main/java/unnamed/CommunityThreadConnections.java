/*
 * Defines one Apollo ObjectType named CommunityThreadConnection, built once at class load with
 * three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CommunityThreadConnections {
	public static final ObjectType CONNECTION;

	static {
		EmptyList emptyList = EmptyList.INSTANCE;
		CONNECTION = new ObjectType("CommunityThreadConnection", emptyList, emptyList, emptyList);
	}
}
