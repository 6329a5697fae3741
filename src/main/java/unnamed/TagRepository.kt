package unnamed

/** The filter tags' source as FilterViewModel reads it (the graph's filterRepositoryProvider). */
class TagRepository(val dataSource: FilterSource)
