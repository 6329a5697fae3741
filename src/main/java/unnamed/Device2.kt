/*
 * Describes the device a Datadog RUM action event came from: its type, naming, locale, power,
 * display, CPU and memory details, every one nullable. Equality, hash and text form cover all
 * fourteen fields in the same order.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent.DeviceType

public class Device2(
    public val type: DeviceType?,
    public val name: String?,
    public val model: String?,
    public val brand: String?,
    public val architecture: String?,
    public val locale: String?,
    public val locales: List<*>?,
    public val timeZone: String?,
    public val batteryLevel: Number?,
    public val powerSavingMode: Boolean?,
    public val brightnessLevel: Number?,
    public val logicalCpuCount: Number?,
    public val totalRam: Number?,
    public val isLowRam: Boolean?,
) {
    /**
     * Number fields are compared with their boxed equals, so a batteryLevel of 1 as an Int differs
     * from 1 as a Long or 1.0 as a Double.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device2) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (model != other.model) return false
        if (brand != other.brand) return false
        if (architecture != other.architecture) return false
        if (locale != other.locale) return false
        if (locales != other.locales) return false
        if (timeZone != other.timeZone) return false
        if (batteryLevel != other.batteryLevel) return false
        if (powerSavingMode != other.powerSavingMode) return false
        if (brightnessLevel != other.brightnessLevel) return false
        if (logicalCpuCount != other.logicalCpuCount) return false
        if (totalRam != other.totalRam) return false
        if (isLowRam != other.isLowRam) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0 in the hash, so a Device2 with every field null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (architecture?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (locales?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        // Number hashes depend on the boxed value, in line with the type-sensitive comparison in
        // equals.
        result = 31 * result + (batteryLevel?.hashCode() ?: 0)
        result = 31 * result + (powerSavingMode?.hashCode() ?: 0)
        result = 31 * result + (brightnessLevel?.hashCode() ?: 0)
        result = 31 * result + (logicalCpuCount?.hashCode() ?: 0)
        result = 31 * result + (totalRam?.hashCode() ?: 0)
        result = 31 * result + (isLowRam?.hashCode() ?: 0)
        return result
    }

    /**
     * The text form is labelled Device, not Device2, so log lines show that name.
     */
    override fun toString(): String {
        return "Device(type=$type, name=$name, model=$model, brand=$brand, architecture=$architecture, locale=$locale, locales=$locales, timeZone=$timeZone, batteryLevel=$batteryLevel, powerSavingMode=$powerSavingMode, brightnessLevel=$brightnessLevel, logicalCpuCount=$logicalCpuCount, totalRam=$totalRam, isLowRam=$isLowRam)"
    }
}
