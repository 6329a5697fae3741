/*
 * Holds device details for a view event, and every field is nullable, so any property may be
 * absent.
 */
package unnamed

import com.datadog.android.rum.model.ViewEvent

/**
 * Only toString is written by hand; equals, hashCode and copy still come from all fourteen
 * constructor fields, so a new field must also be added to that string to appear in it.
 */
data class DeviceInfo(
    public val type: ViewEvent.DeviceType?,
    public val name: String?,
    public val model: String?,
    public val brand: String?,
    public val architecture: String?,
    public val locale: String?,
    public val locales: List<String>?,
    public val timeZone: String?,
    public val batteryLevel: Number?,
    public val powerSavingMode: Boolean?,
    public val brightnessLevel: Number?,
    public val logicalCpuCount: Number?,
    public val totalRam: Number?,
    public val isLowRam: Boolean?
) {
    // Text form is labelled "Device".
    override fun toString(): String =
        "Device(type=$type, name=$name, model=$model, brand=$brand, architecture=$architecture, " +
            "locale=$locale, locales=$locales, timeZone=$timeZone, batteryLevel=$batteryLevel, " +
            "powerSavingMode=$powerSavingMode, brightnessLevel=$brightnessLevel, " +
            "logicalCpuCount=$logicalCpuCount, totalRam=$totalRam, isLowRam=$isLowRam)"
}
