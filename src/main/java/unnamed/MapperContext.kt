package unnamed

/** What the REST-to-domain mappers share; the mappers built so far read nothing from it. */
class MapperContext
