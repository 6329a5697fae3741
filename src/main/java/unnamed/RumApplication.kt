package unnamed

data class RumApplication(val id: String, val currentLocale: String?) {
    /**
     * Prints as Application(...) rather than the class name RumApplication.
     */
    override fun toString(): String = "Application(id=$id, currentLocale=$currentLocale)"
}
