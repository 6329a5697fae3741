/*
 * Holds one Moshi instance built from a default builder, plus a shared adapter that reads and
 * writes a List of arbitrary values as JSON indented by two spaces.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.List;

public final class MoshiHolder {

    public static final Moshi moshi = new Moshi(new Moshi.Builder());

    public static final JsonAdapter<List<Object>> anyListAdapter = moshi
            .adapter(
                    ReflectTypes.newParameterizedType(List.class, Object.class),
                    Util.NO_ANNOTATIONS,
                    null
            )
            .indent("  ");
}
