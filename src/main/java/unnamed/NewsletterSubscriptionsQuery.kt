package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The signed-in user's newsletter subscriptions: one item, with its product code, per subscribed newsletter. */
class NewsletterSubscriptionsQuery : Query<NewsletterSubscriptionsQuery.Data> {

  data class Data(val container: Container?) : Query.Data

  data class Container(val subscriptions: Subscriptions?)

  data class Subscriptions(val items: List<Item?>?)

  data class Item(val code: String)

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  // The query has no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun equals(other: Any?) = other is NewsletterSubscriptionsQuery

  override fun hashCode() = NewsletterSubscriptionsQuery::class.hashCode()

  companion object {
    const val OPERATION_NAME = "NewsletterSubscriptions"
    const val OPERATION_DOCUMENT =
      "query NewsletterSubscriptions { container: user { subscriptions: newsletterSubscriptions { items { code } } } }"
    const val OPERATION_ID = "289d886c35344d6070321e2b5e725a4d3ba446aa800e2ba1d51c6cbda74c4b9c"
  }

  /** Reads the response's objects field by field; a null object or list reads as null, unknown fields are skipped. */
  internal object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var container: Container? = null
      readObject(reader) { name ->
        if (name == "container") container = readNullable(reader) { readContainer(reader) } else reader.skipValue()
      }
      return Data(container)
    }

    private fun readContainer(reader: JsonReader): Container {
      var subscriptions: Subscriptions? = null
      readObject(reader) { name ->
        if (name == "subscriptions") subscriptions = readNullable(reader) { readSubscriptions(reader) } else reader.skipValue()
      }
      return Container(subscriptions)
    }

    private fun readSubscriptions(reader: JsonReader): Subscriptions {
      var items: List<Item?>? = null
      readObject(reader) { name ->
        if (name == "items") {
          items = readNullable(reader) {
            val list = ArrayList<Item?>()
            reader.beginArray()
            while (reader.hasNext()) list.add(readNullable(reader) { readItem(reader) })
            reader.endArray()
            list
          }
        } else {
          reader.skipValue()
        }
      }
      return Subscriptions(items)
    }

    private fun readItem(reader: JsonReader): Item {
      var code: String? = null
      readObject(reader) { name -> if (name == "code") code = reader.nextString() else reader.skipValue() }
      return Item(checkNotNull(code) { "missing code" })
    }

    internal inline fun readObject(reader: JsonReader, field: (String) -> Unit) {
      reader.beginObject()
      while (reader.hasNext()) field(reader.nextName())
      reader.endObject()
    }

    internal inline fun <T> readNullable(reader: JsonReader, read: () -> T): T? {
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull()
        return null
      }
      return read()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.beginObject()
      writer.name("container")
      val container = value.container
      if (container == null) {
        writer.nullValue()
      } else {
        writer.beginObject().name("subscriptions")
        val items = container.subscriptions?.items
        if (container.subscriptions == null) {
          writer.nullValue()
        } else {
          writer.beginObject().name("items")
          if (items == null) {
            writer.nullValue()
          } else {
            writer.beginArray()
            items.forEach { item -> if (item == null) writer.nullValue() else writer.beginObject().name("code").value(item.code).endObject() }
            writer.endArray()
          }
          writer.endObject()
        }
        writer.endObject()
      }
      writer.endObject()
    }
  }
}
