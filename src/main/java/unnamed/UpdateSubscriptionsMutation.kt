/*
 * Sends the UpdateSubscriptions GraphQL mutation through Apollo: serializeVariables writes
 * productId and the products list as the operation's variables, document() supplies the mutation
 * text, and the adapter turns any response into an empty Data. The mutation asks only for
 * __typename, and fromJson skips even that unread.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Sets the user's newsletter subscriptions to [products] for the signup form [productId]; the answer is not read. */
data class UpdateSubscriptionsMutation(
  val productId: String,
  val products: List<ProductInput>,
) : Mutation<UpdateSubscriptionsMutation.Data> {

  /** The response's data; its fields are not read. */
  class Data : Mutation.Data

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // For a first product with code a and an absent opt and a second with code b and a present
    // opt, this writes productId, then products as [{"code": "a"}, {"code": "b", "opt": …}].
    writer.name("productId").value(productId)
    writer.name("products").beginArray()
    products.forEach { product ->
      writer.beginObject().name("code").value(product.code)
      // An absent opt is left out of the input object.
      val opt = product.opt
      if (opt is Optional.Present) writer.name("opt").value(opt.value)
      writer.endObject()
    }
    writer.endArray()
  }

  override fun adapter(): Adapter<Data> = object : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // The whole data value is skipped, whatever it holds, so no response field ever has to match
      // a model here.
      reader.skipValue()
      return Data()
    }

    // Writes an empty object, matching fromJson, which keeps no fields.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.beginObject().endObject()
    }
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  companion object {
    const val OPERATION_NAME = "UpdateSubscriptions"
    const val OPERATION_DOCUMENT =
      "mutation UpdateSubscriptions(\$productId: String!, \$products: [ProductInput!]!) { updateSubscriptions(input: { productId: \$productId products: \$products } ) { __typename } }"
    const val OPERATION_ID = "28c86116edc8a6ff2709e2a39efbacfbc3f57b7663c560242ec3ecfab4f3fb3d"
  }
}
