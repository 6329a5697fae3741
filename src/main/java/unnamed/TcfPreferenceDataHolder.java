/*
 * Holds one shared Apollo ObjectType named "TcfPreferenceData", built with empty lists for its
 * other three arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class TcfPreferenceDataHolder {
   public static final ObjectType tcfPreferenceData = new ObjectType("TcfPreferenceData", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
