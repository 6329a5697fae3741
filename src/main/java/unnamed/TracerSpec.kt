package unnamed

/** The tracer test; named after its AbraSpecs entry. The code names no variant of it. */
object TracerSpec : AbraTestSpec<Nothing>("Tracer", { emptyList() })
