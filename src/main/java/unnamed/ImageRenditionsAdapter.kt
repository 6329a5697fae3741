/*
 * Reads an image crop object from a JSON stream field by field and writes one back with the same
 * three fields in the same order. Reading loops until the field lookup returns an index outside
 * the three response names. All three fields must then be present before the ImageCrop is built.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.peltador.cooking.schema.type.ImageCropName

@Suppress("NAME_SHADOWING")
object ImageRenditionsAdapter : tb<ImageCrop> {
  private val RESPONSE_NAMES = listOf("__typename", "name", "renditions")

  override fun b(reader: m35, customScalarAdapters: ew1): ImageCrop {
    var __typename : String? = null
    var name : ImageCropName? = null
    var renditions : ArrayList<Any?>? = null

    loop@ while(true) {
      when (reader.u0(RESPONSE_NAMES)) {
        0 -> __typename = cc.a.b(reader, customScalarAdapters) as kotlin.String
        1 -> {
          // A name string that matches no ImageCropName raw value becomes UNKNOWN__ instead of
          // failing.
          val name_raw = reader.nextString()!!
          name = ImageCropName.entries.firstOrNull { it.rawValue == name_raw } ?:
              ImageCropName.UNKNOWN__
        }
        2 -> {
          val adapter = us6(RenditionAdapter, false)
          renditions = HashUtils.u(reader)
          try {
            while (reader.hasNext()) {
              // JSON nulls in the list are skipped and kept as null elements, so renditions can
              // contain nulls.
              val renditions_Element = if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                null
              } else {
                adapter.b(reader, customScalarAdapters)
              }

              renditions.add(renditions_Element)
            }
            reader.k()
          } catch(e : ApolloGraphQLException) {
            while (reader.hasNext()) {
              reader.skipValue()
            }
            reader.k()
            throw e
          }
        }
        else -> break@loop
      }
    }

    // A field absent from the stream stays null; its name goes to ht6.s0, and if that call
    // returns, a NullPointerException follows.
    if (__typename == null) {
      ht6.s0(reader, "__typename")
      throw NullPointerException()
    }
    if (name == null) {
      ht6.s0(reader, "name")
      throw NullPointerException()
    }
    if (renditions == null) {
      ht6.s0(reader, "renditions")
      throw NullPointerException()
    }

    return ImageCrop(
      typeName = __typename!!,
      name = name!!,
      renditions = renditions!!
    )
  }

  override fun a(writer: c45, customScalarAdapters: ew1, value: ImageCrop) {
    writer.E0("__typename")
    cc.a.a(writer, customScalarAdapters, value.typeName)

    writer.E0("name")
    writer.A(value.name.rawValue)

    writer.E0("renditions")
    val adapter = us6(RenditionAdapter, false)
    val obj = value.renditions
    writer.l()
    obj.forEach { item ->
      when (item) {
        // Null elements go to writer.C0() rather than through the element adapter.
        null -> writer.C0()
        else -> adapter.a(writer, customScalarAdapters, item)
      }
    }
    writer.k()
  }
}
