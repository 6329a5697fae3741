/*
 * Holds a global and an optional migration ReportLevel for JSR-305 annotations, with a
 * per-annotation map that starts empty, and writes out equality, hashing and toString by hand over
 * all three fields.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

class Jsr305Settings(val globalLevel: ReportLevel, val migrationLevel: ReportLevel?) {
    val userDefinedLevelForSpecificAnnotation: Map<PathNode, ReportLevel> = emptyMap()
    /**
     * isIgnored is computed once at construction and is true only when both levels are IGNORE, so
     * a null migrationLevel keeps it false.
     */
    val isIgnored: Boolean = (globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false
        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        return userDefinedLevelForSpecificAnnotation == other.userDefinedLevelForSpecificAnnotation
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        result = result * 31 + (migrationLevel?.hashCode() ?: 0)
        return result * 31 + userDefinedLevelForSpecificAnnotation.hashCode()
    }

    override fun toString(): String =
        "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, " +
            "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
}
