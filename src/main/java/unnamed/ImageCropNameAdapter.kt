/*
 * Reads and writes an ImageCropData.Crop as a JSON object with the fields __typename, name and
 * renditions. fromJson loops over the object's names, keeping each known field in a local, and
 * then builds the Crop, reporting any field still null through AdapterErrors. write emits the same
 * three fields in the same order, with renditions as an array that may hold nulls.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.peltador.cooking.schema.type.ImageCropName
import com.apollographql.apollo.api.json.JsonWriter

object ImageCropNameAdapter : JsonAdapter<ImageCropData.Crop> {
    /**
     * The order matters: selectName returns an index into this list, and the when branches 0, 1
     * and 2 depend on it.
     */
    val FIELD_NAMES = listOf("__typename", "name", "renditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapterRegistry): ImageCropData.Crop {
        var __typename: String? = null
        var name: ImageCropName? = null
        var renditions: ArrayList<Any?>? = null
        while (true) {
            // Any result other than 0 to 2, including -1, ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    __typename = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                }

                1 -> {
                    // The result is forced non-null, so a JSON null here throws.
                    val rawValue = reader.nextString()!!
                    // unknown raw values map to UNKNOWN__
                    name = ImageCropName.entries.find { it.rawValue == rawValue } ?: ImageCropName.UNKNOWN__
                }

                2 -> {
                    val elementAdapter = ListAdapter2(ImageAdapter, false)
                    renditions = JsonReaders.beginList(reader)
                    try {
                        while (reader.hasNext()) {
                            renditions.add(
                                if (reader.peek() == JsonReader.Token.NULL) {
                                    reader.skipValue()
                                    null
                                } else elementAdapter.fromJson(reader, customScalarAdapters)
                            )
                        }
                        reader.j()
                    } catch (e: ApolloGraphQLException) {
                        while (reader.hasNext()) {
                            reader.skipValue()
                        }
                        reader.j()
                        throw e
                    }
                }

                else -> break
            }
        }
        // The fields are checked in this order, so the first one missing is the one reported.
        return ImageCropData.Crop(
            __typename ?: AdapterErrors.missingField(reader, "__typename"),
            name ?: AdapterErrors.missingField(reader, "name"),
            renditions ?: AdapterErrors.missingField(reader, "renditions")
        )
    }
    override fun write(writer: JsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: ImageCropData.Crop) {
        writer.name("__typename")
        BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        writer.value(value.name.rawValue)
        writer.name("renditions")
        val elementAdapter = ListAdapter2(ImageAdapter, false)
        writer.beginArray()
        for (item in value.renditions) {
            // Null entries become JSON nulls, matching what fromJson accepts.
            if (item == null) {
                writer.nullValue()
                continue
            }
            elementAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }


}
