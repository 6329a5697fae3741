package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Its only constructor takes the synthetic default-argument marker.
class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
