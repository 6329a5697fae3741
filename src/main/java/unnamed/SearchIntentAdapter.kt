/*
 * Reads a search intent object from a JSON stream and writes one back with the same four fields in
 * the same order. Reading dispatches on each field's index in RESPONSE_NAMES, and an index outside
 * them ends the loop. The two enum fields go through raw-string lookups, while the type name and
 * context id use cc.a. All four fields are required.
 */
package unnamed

import com.peltador.cooking.schema.type.ConfidenceLevel
import com.peltador.cooking.schema.type.CookingSearchIntentType

@Suppress("NAME_SHADOWING")
object SearchIntentAdapter : tb<SearchIntent> {
  private val RESPONSE_NAMES = listOf("__typename", "intentType", "confidence", "searchContextId")

  override fun b(reader: m35, customScalarAdapters: ew1): SearchIntent {
    var __typename : String? = null
    var intentType : CookingSearchIntentType? = null
    var confidence : ConfidenceLevel? = null
    var searchContextId : String? = null

    loop@ while(true) {
      when (reader.u0(RESPONSE_NAMES)) {
        0 -> __typename = cc.a.b(reader, customScalarAdapters) as kotlin.String
        1 -> {
          // A raw value that matches no entry maps to CookingSearchIntentType.UNKNOWN__, while a
          // null string fails at the !! instead.
          val intentType_raw = reader.nextString()!!
          intentType = CookingSearchIntentType.entries.firstOrNull { it.rawValue ==
              intentType_raw } ?: CookingSearchIntentType.UNKNOWN__
        }
        2 -> {
          val confidence_raw = reader.nextString()!!
          confidence = ConfidenceLevel.entries.firstOrNull { it.rawValue == confidence_raw } ?:
              ConfidenceLevel.UNKNOWN__
        }
        // The cast fails if the value read is not a String.
        3 -> searchContextId = cc.a.b(reader, customScalarAdapters) as kotlin.String
        else -> break@loop
      }
    }

    // The checks run in field order, so the first missing field is the one reported.
    if (__typename == null) {
      ht6.s0(reader, "__typename")
      throw NullPointerException()
    }
    if (intentType == null) {
      ht6.s0(reader, "intentType")
      throw NullPointerException()
    }
    if (confidence == null) {
      ht6.s0(reader, "confidence")
      throw NullPointerException()
    }
    if (searchContextId == null) {
      ht6.s0(reader, "searchContextId")
      throw NullPointerException()
    }

    return SearchIntent(
      typeName = __typename!!,
      intentType = intentType!!,
      confidence = confidence!!,
      searchContextId = searchContextId!!
    )
  }

  override fun a(writer: c45, customScalarAdapters: ew1, value: SearchIntent) {
    writer.E0("__typename")
    cc.a.a(writer, customScalarAdapters, value.typeName)

    writer.E0("intentType")
    writer.A(value.intentType.rawValue)

    writer.E0("confidence")
    writer.A(value.confidence.rawValue)

    writer.E0("searchContextId")
    cc.a.a(writer, customScalarAdapters, value.searchContextId)
  }
}
