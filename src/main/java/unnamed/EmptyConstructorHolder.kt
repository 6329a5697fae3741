/*
 * A class whose single constructor accepts and ignores a nullable marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyConstructorHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
