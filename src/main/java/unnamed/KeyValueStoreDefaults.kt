package unnamed

/** The shared key-value provider authorities that the stores look for, this app's first. */
object KeyValueStoreDefaults {
    val keys: List<String> = listOf("com.peltador.cooking.sharedkv")
}
