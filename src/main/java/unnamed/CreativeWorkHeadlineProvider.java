/*
 * Holds one shared Apollo ObjectType named "CreativeWorkHeadline", built with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CreativeWorkHeadlineProvider {

    public static final ObjectType creativeWorkHeadline = new ObjectType("CreativeWorkHeadline", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
