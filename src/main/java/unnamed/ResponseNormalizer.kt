/*
 * Flattens a GraphQL response map into cache records. resolveFields matches each response entry to
 * its selections and derives a field key, then resolveValue converts the value. Lists are handled
 * item by item. Composite objects are either stored through storeRecord and replaced by a
 * CacheKey, or, when fetching from cache, returned as nested maps. cacheRecords is the shared
 * output that the recursion fills.
 */
package unnamed

import com.apollographql.cache.normalized.api.CacheKey
import kotlin.time.Duration

class ResponseNormalizer(
   val variables: ExecutableDefinition.VariableHolder,
   typename: String,
   val keyFieldResolver: com.apollographql.cache.normalized.api.d,
   val recordFactory: RecordFactory,
   val fragmentMatcher: FieldNameGenerator,
   val fieldPolicy: FieldPolicy,
   val ttlCalculator: TtlCalculator,
) {
   /**
    * Holds the records written by storeRecord in insertion order. A key that is written again is
    * merged into its existing record.
    */
   val cacheRecords = LinkedHashMap<CacheKey, NormalizedRecord>()

   /**
    * Returns the kept fields keyed by the name fragmentMatcher builds, after recursively resolving
    * each field's value.
    */
   fun resolveFields(map: Map<String, Any?>, parentKey: String, selections: List<GraphQlField>, composite: GraphQlNamedType, parentFields: List<GraphQlScalarField>): Map<String, ResolvedField> {
      val typename = map["__typename"] as? String
      val collector = FieldCollector()
      collectFields(selections, composite.name, typename, collector)
      return map.entries.mapNotNull { mapEntry ->
         val fields = collector.entries.filter { it.responseName() == mapEntry.key }
         // An entry with no matching selection, or whose selections are all skipped under the
         // current variables, is left out of the result.
         if (fields.isEmpty()) {
            return@mapNotNull null
         }
         val included = fields.filter { !Conditions.shouldSkip(it.condition, variables.values) }
         if (included.isEmpty()) {
            return@mapNotNull null
         }
         // When several selections share a response name, the last one supplies name, type and
         // arguments, and the sub-selections of all of them are combined.
         val field = included.last()
         val mergedField = GraphQlScalarField(field.name, field.type, field.alias, emptyList(), field.arguments, included.flatMap { it.selections })
         val keyField = fragmentMatcher.fieldName(FieldNameContext(composite.name, mergedField, variables))
         // the query root contributes no prefix to child keys
         val base = if (parentKey == "QUERY_ROOT") null else parentKey
         val childFields = parentFields + mergedField
         val fieldValue = mapEntry.value
         // Under the query root the child key is the field key alone. Otherwise it is appended to
         // the parent path.
         val childKey = if (base != null) KeyPaths.append(base, keyField) else keyField
         ObjectMetadataContext(map, composite, mergedField)
         val value = resolveValue(fieldValue, childFields, mergedField.type, childKey, false)
         val ttl = ttlCalculator.ttl(
            com.apollographql.cache.normalized.api.e(childFields.map { com.apollographql.cache.normalized.api.f.a(it) })
         )
         // A field whose computed TTL is exactly zero is dropped from the result.
         if (ttl == Duration.ZERO) {
            return@mapNotNull null
         }
         val references: Map<String, Any?> = if (mapEntry.value is ResponseError) emptyMap() else emptyMap()
         keyField to ResolvedField(value, references)
      }.toMap()
   }

   /**
    * Builds a record keyed by parentKey from the resolved fields, merges it into any record
    * already stored under that key, and returns the key.
    */
   fun storeRecord(map: Map<String, Any?>, parentKey: String, selections: List<GraphQlField>, composite: GraphQlNamedType, parentFields: List<GraphQlScalarField>): String {
      val resolved = resolveFields(map, parentKey, selections, composite, parentFields)
      val fields = resolved.mapValues { it.value.value }
      val references = resolved.mapValues { it.value.references }.filterValues { it.isNotEmpty() }
      var record = NormalizedRecord(parentKey, fields, null, references)
      val existing = cacheRecords[CacheKey(parentKey)]
      if (existing != null) {
         record = RecordMerger.merge(RecordMergeInput(existing, record, com.apollographql.cache.normalized.api.b.b_3)).mergedRecord() as NormalizedRecord
      }
      cacheRecords[CacheKey(parentKey)] = record
      return parentKey
   }

   /**
    * Scalars come back unchanged, lists item by item, and composites as a CacheKey or, when
    * isFetchFromCache is set, as a nested value map.
    */
   fun resolveValue(value: Any?, parentFields: List<GraphQlScalarField>, parentType: GraphQlType, parentKey: String, isFetchFromCache: Boolean): Any? {
      var type = parentType
      val field = parentFields.lastOrNull()
      if (parentType is GraphQlNonNullType) {
         // A null under a non-null type fails here with IllegalStateException instead of returning
         // null.
         check(value != null)
         type = parentType.ofType
      } else if (value == null) {
         return null
      }

      if (value is ResponseError) {
         return value
      }

      if (type is GraphQlListType) {
         check(value is List<*>)
         val itemType = type.ofType
         // Each item's path gets its index appended, so item 2 of a list at parentKey is keyed
         // under parentKey plus "2".
         return value.mapIndexed { index, item ->
            resolveValue(item, parentFields, itemType, KeyPaths.append(parentKey, index.toString()), isFetchFromCache)
         }
      }

      if (type is GraphQlNamedType && GraphQlTypes.isComposite(type)) {
         check(value is Map<*, *>)
         @Suppress("UNCHECKED_CAST")
         val objectMap = value as Map<String, Any?>
         val fieldType = field!!.type
         val keyFields = keyFieldResolver.a
         val keyParts = ArrayList<String>(1)
         val keyValue = objectMap[keyFields[0]]
         var cacheKey: String? = null
         // The object gets its own key only when it has a non-null value under keyFields[0].
         // Otherwise it falls back to the positional parentKey, so the object is stored inside its
         // parent's path.
         if (keyValue != null) {
            keyParts.add(keyValue.toString())
            cacheKey = keyParts.joinToString("+", transform = KeyPartFormatter(1))
         }
         val key = cacheKey ?: parentKey
         val nestedSelections = field.selections
         // This path returns nested values and writes nothing to cacheRecords.
         if (isFetchFromCache) {
            return resolveFields(objectMap, key, nestedSelections, fieldType.rawType(), parentFields).mapValues { it.value.value }
         }
         storeRecord(objectMap, key, nestedSelections, fieldType.rawType(), parentFields)
         return CacheKey(key)
      }

      return value
   }

   companion object {
      /**
       * Adds scalar fields to the collector in selection order and recurses into fragments that
       * apply.
       */
      fun collectFields(selections: List<GraphQlField>, type: String, key: String?, collector: FieldCollector) {
         for (field in selections) {
            when (field) {
               is GraphQlScalarField -> collector.entries.add(field)
               is GraphQlFragmentType -> {
                  // A fragment applies if the response's __typename is one of its possible types,
                  // or if its type condition names the composite type itself.
                  if (key in field.possibleTypes || field.typeCondition == type) {
                     collectFields(field.selections, type, key, collector)
                  }
               }
            }
         }
      }
   }

   class FieldCollector {
      val entries = ArrayList<GraphQlScalarField>()
   }

   class ResolvedField(val value: Any?, val references: Map<String, Any?>)
}
