/*
 * Converts a subscription record to and from JSON. toJson writes the ten fields in a fixed order,
 * with enums as raw strings and lists as arrays. fromJson reads fields in any order by their index
 * in FIELD_NAMES and then builds the record, passing every required field that never appeared to a
 * missing-field handler. The nested billing and source objects go through their own adapters
 * wrapped in ObjectAdapter.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.peltador.android.subauth.core.type.SubscriptionLabel
import com.peltador.android.subauth.core.type.SubscriptionProduct
import com.peltador.android.subauth.core.type.SubscriptionStatus

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

object SubscriptionAdapter : JsonAdapter<UserDetailsQuery.Subscription2> {
  /**
   * Order matters: fromJson maps the index returned by selectName to a field, so 1 is status and 9
   * is subscriptionSource.
   */
  val FIELD_NAMES: List<String> = listOf("name","status","startDate","endDate","cancellationDate","entitlements","products","subscriptionLabels","billing","subscriptionSource")

  /**
   * Only names and values are written here, so the caller must already have opened the enclosing
   * object. Nullable strings are written through the nullable adapter.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: UserDetailsQuery.Subscription2) {
    writer.name("name")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    // Enums are written by rawValue, the same string fromJson matches against when reading.
    writer.value(value.status.rawValue)
    writer.name("startDate")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    writer.name("cancellationDate")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.cancellationDate)
    writer.name("entitlements")
    writer.beginArray()
    for (it in value.entitlements) {
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
    writer.name("products")
    writer.beginArray()
    for (it in value.products) {
      writer.value(it.rawValue)
    }
    writer.endArray()
    writer.name("subscriptionLabels")
    writer.beginArray()
    for (it in value.subscriptionLabels) {
      writer.value(it.rawValue)
    }
    writer.endArray()
    writer.name("billing")
    val billingAdapter = ObjectAdapter(EntitlementGraceAdapter, false)
    val billing = value.billing
    if (billing == null) {
      writer.nullValue()
    } else {
      billingAdapter.toJson(writer, customScalarAdapters, billing)
    }
    writer.name("subscriptionSource")
    // The braces for the source object are written here, around the output of
    // GrantorRelationshipAdapter, rather than by an ObjectAdapter wrapper as for billing.
    writer.beginObject()
    GrantorRelationshipAdapter.toJson(writer, customScalarAdapters, value.subscriptionSource)
    writer.endObject()
  }

  /**
   * Every field starts as null, so a field that never appeared can be told apart from one that was
   * read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): UserDetailsQuery.Subscription2 {
    var name: String? = null
    var status: SubscriptionStatus? = null
    var startDate: String? = null
    var endDate: String? = null
    var cancellationDate: String? = null
    var entitlements: MutableList<String>? = null
    var products: MutableList<SubscriptionProduct>? = null
    var subscriptionLabels: MutableList<SubscriptionLabel>? = null
    var billing: UserDetailsQuery.Billing? = null
    var subscriptionSource: UserDetailsQuery.SubscriptionSource? = null
    while (true) {
      // Any index outside 0..9 ends the loop, and a field that appears twice keeps its last value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An unrecognised status string becomes UNKNOWN__ instead of failing, so a status value
        // added later still parses. products and subscriptionLabels map unknown strings the same
        // way.
        1 -> status = reader.nextString()!!.let { rawValue -> SubscriptionStatus.entries.firstOrNull { it.rawValue == rawValue } ?: SubscriptionStatus.UNKNOWN__ }
        2 -> startDate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endDate = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> cancellationDate = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list is assigned only if every element reads without error. If an element throws
        // ApolloGraphQLException, the remaining elements are skipped and reader.j() is still
        // called, as on success, before the exception is rethrown. Products and labels follow the
        // same pattern.
        5 -> entitlements = ReaderLists.beginArray<String>(reader).also {
          try {
            while (reader.hasNext()) {
              it.add(Adapters.stringAdapter.fromJson(reader, customScalarAdapters))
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
        6 -> products = ReaderLists.beginArray<SubscriptionProduct>(reader).also {
          try {
            while (reader.hasNext()) {
              it.add(reader.nextString()!!.let { rawValue -> SubscriptionProduct.entries.firstOrNull { it.rawValue == rawValue } ?: SubscriptionProduct.UNKNOWN__ })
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
        7 -> subscriptionLabels = ReaderLists.beginArray<SubscriptionLabel>(reader).also {
          try {
            while (reader.hasNext()) {
              it.add(reader.nextString()!!.let { rawValue -> SubscriptionLabel.entries.firstOrNull { it.rawValue == rawValue } ?: SubscriptionLabel.UNKNOWN__ })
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
        8 -> {
          val billingAdapter = ObjectAdapter(EntitlementGraceAdapter, false)
          // billing is nullable, so an explicit JSON null is consumed with skipValue and stored as
          // null instead of being passed to the object adapter.
          billing = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            billingAdapter.fromJson(reader, customScalarAdapters)
          }
        }
        9 -> subscriptionSource = ObjectAdapter(GrantorRelationshipAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each required field that is still null is passed to JsonUtils.missingField along with its
    // name. Only name, endDate, cancellationDate and billing may stay null.
    return UserDetailsQuery.Subscription2(
        name = name,
        status =  status ?: JsonUtils.missingField(reader, "status"),
        startDate =  startDate ?: JsonUtils.missingField(reader, "startDate"),
        endDate = endDate,
        cancellationDate = cancellationDate,
        entitlements =  entitlements ?: JsonUtils.missingField(reader, "entitlements"),
        products =  products ?: JsonUtils.missingField(reader, "products"),
        subscriptionLabels =  subscriptionLabels ?: JsonUtils.missingField(reader, "subscriptionLabels"),
        billing = billing,
        subscriptionSource =  subscriptionSource ?: JsonUtils.missingField(reader, "subscriptionSource")
    )
  }
}
