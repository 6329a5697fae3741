/*
 * Converts between a JSON array and a Java array of elementType, handing each element to
 * elementAdapter in both directions.
 */
package unnamed;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ObjectArrayJsonAdapter extends JsonAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);
    public final Class elementType;
    public final JsonAdapter elementAdapter;

    public ObjectArrayJsonAdapter(Class elementType, JsonAdapter elementAdapter) {
        this.elementType = elementType;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object fromJson(
    	JsonReader jsonReader) {
        // Elements go into a list first because the array length is unknown until hasNext() turns
        // false. An empty JSON array yields a zero-length array.
        ArrayList list = new ArrayList();
        jsonReader.b();
        while (jsonReader.hasNext()) {
            Object elementObject = this.elementAdapter.fromJson(jsonReader);
            list.add(elementObject);
        }
        jsonReader.h();
        int len = list.size();
        // Array.newInstance creates an array of the runtime element type, so the result can be
        // cast to, for example, String[] rather than Object[].
        Object array = Array.newInstance(elementType, len);
        for (int i = 0; i < list.size(); i++) {
            Object elementObject = list.get(i);
            Array.set(array, i, elementObject);
        }
        return array;
    }

    @Override
    public final void toJson(
    	JsonWriter jsonWriter,
    	Object object) {
        jsonWriter.b();
        // Array.getLength throws if object is null or is not an array.
        int len = Array.getLength(object);
        for (int i = 0; i < len; i++) {
            Object elementObject = Array.get(object, i);
            this.elementAdapter.toJson(jsonWriter, elementObject);
        }
        jsonWriter.z();
    }

    @Override
    public final String toString() {
        // An element adapter whose toString is X prints as X.array().
        return this.elementAdapter + ".array()";
    }
}
