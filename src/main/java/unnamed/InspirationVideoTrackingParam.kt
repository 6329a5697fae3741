/*
 * Immutable record of tracking values attached to an inspiration video: ids, algorithm, pool,
 * surface, variant and two fallback flags.
 */
package unnamed

data class InspirationVideoTrackingParam(
    val id: Int,
    val videoId: Long,
    val algo: String,
    val fellBack: Boolean,
    val impId: Long,
    val pool: String,
    val requId: Long,
    val surface: String,
    val variant: String,
    val isPersonalizationFailover: Boolean
) {
    /**
     * Hand-written toString prints the name InspirationVideoTrackingParamEntity and all ten fields
     * in declaration order.
     */
    override fun toString(): String {
        return "InspirationVideoTrackingParamEntity(id=" + this.id + ", videoId=" + this.videoId + ", algo=" + this.algo + ", fellBack=" + this.fellBack + ", impId=" + this.impId + ", pool=" + this.pool + ", requId=" + this.requId + ", surface=" + this.surface + ", variant=" + this.variant + ", isPersonalizationFailover=" + this.isPersonalizationFailover + ")"
    }
}
