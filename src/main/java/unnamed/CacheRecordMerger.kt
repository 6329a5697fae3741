/*
 * Merges an incoming record into an existing one and returns the merged record with the qualified
 * names of keys whose values changed. Values equal to the current ones are skipped. Nested maps
 * are deep-merged, and the uuid comes from the incoming record.
 */
package unnamed

/**
 * Merges the incoming record into the existing one and reports the changed keys.
 */
object CacheRecordMerger : Resolver {
  override fun resolve(
    context: MergeContext,
  ): Pair<ReadOnlyNamedMap, Set<String>> {
    val existing = context.existing
    val newRecord = context.incoming
    val replaceErrors = context.cacheHeaders.headerValue("apollo-errors-replace-cached-values") == "true"

    val changedKeys = mutableSetOf<String>()

    val mergedValues = existing.values.toMutableMap()
    for ((key, incomingValue) in newRecord.values.entries) {
      val oldContained = existing.values.containsKey(key)
      val oldValue = existing.values[key]

      // An incoming error never overwrites a key that is already present unless the replace header
      // is exactly "true". A key that is absent still takes the error.
      if (oldContained && incomingValue is GraphQLError && !replaceErrors) {
        continue
      }

      if (oldContained && oldValue == incomingValue) {
        continue
      }

      mergedValues.put(key, incomingValue)
      changedKeys.add(BrandProvider.qualifyName(existing.name, key))
    }


    val newNamedMap = ReadOnlyNamedMap (
        name = existing.name,
        values = mergedValues,
        uuid = newRecord.uuid,
        nestedMaps = MapMerger.deepMerge(existing.nestedMaps, newRecord.nestedMaps)
    )

    return Pair(newNamedMap, changedKeys)
  }
}
