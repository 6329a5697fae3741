package unnamed

data class ApplicationInfo2(val id: String, val currentLocale: String?) {
    /**
     * Prints as Application(...) rather than the class name ApplicationInfo2.
     */
    override fun toString(): String = "Application(id=$id, currentLocale=$currentLocale)"
}
