/*
 * Moshi factory and adapter for NumberOrStringId: create answers only for that exact type,
 * fromJson turns a JSON value into a StringId or NumberId, and toJson lets the value write itself
 * or writes null.
 */
package unnamed;

import com.peltador.cooking.network.models.NumberOrStringId;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

public final class NumberOrStringIdAdapterFactory implements JsonAdapter.Factory {

    public static final NumberOrStringIdAdapterFactory FACTORY = new NumberOrStringIdAdapterFactory();

    public static final class NumberOrStringIdAdapter extends JsonAdapter {
        @Override
        public final Object fromJson(JsonReader jsonReader) throws IOException {
            JsonReader.Token token = jsonReader.peek();
            if (token == null) {
                jsonReader.nextNull();
                return null;
            }
            // The switch map entry decides the case: entry 1 reads a non-null string, entry 2 a
            // long, and any other entry is consumed by nextNull and yields null.
            int i = NumberOrStringIdTokenMap.$SwitchMap$com$squareup$moshi$JsonReader$Token[token.ordinal()];
            if (i != 1) {
                if (i == 2) {
                    return new NumberOrStringId.NumberId(jsonReader.nextLong());
                }
                jsonReader.nextNull();
                return null;
            }
            return new NumberOrStringId.StringId((String) Objects.requireNonNull(jsonReader.nextString()));
        }

        @Override
        public final void toJson(com.squareup.moshi.JsonWriter jsonWriter, Object o) throws IOException {
            NumberOrStringId numberOrStringId = (NumberOrStringId) o;
            // unit only records whether writeTo ran; when it stays null the writer gets an
            // explicit null.
            Unit unit;
            if (numberOrStringId != null) {
                numberOrStringId.writeTo(jsonWriter);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                jsonWriter.nullValue();
            }
        }
    }

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
        if (type.equals(NumberOrStringId.class)) {
            return new NumberOrStringIdAdapter();
        }
        // Returning null lets Moshi try its other factories, so subtypes of NumberOrStringId are
        // not handled here.
        return null;
    }
}
