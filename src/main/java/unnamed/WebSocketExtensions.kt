package unnamed

/**
 * Parameters of the WebSocket extensions negotiated for a connection.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class WebSocketExtensions(
  val perMessageDeflate: Boolean,
  val clientMaxWindowBits: Int?, val clientNoContextTakeover: Boolean,
  val serverMaxWindowBits: Int?, val serverNoContextTakeover: Boolean,
  val unknownValues: Boolean
)
