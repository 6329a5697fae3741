package unnamed

/** The heading a dev setting is filed under. */
data class DevSettingSection(val name: String)

/** The cooking app's own sections. */
object CookingDevSettingSection {
    @JvmField
    val GENERAL = DevSettingSection("General")

    @JvmField
    val FEATURES = DevSettingSection("Features")
}

@JvmField
val purrDevSettingsSection = DevSettingSection("PURR")

@JvmField
val datadogDevSettingsSection = DevSettingSection("Datadog")
