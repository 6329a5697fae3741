package unnamed

/** Sorts by index in descending order; the highest index comes first. */
val DescendingKeyComparator: Comparator<IndexedPayload> = Comparator { o1, o2 ->
  o2.index.compareTo(o1.index)
}
