package com.peltador.cooking.util

/**
 * Reasons for sending a support email; each one selects the email subject.
 */
sealed class SupportEmailReason {

    /**
     * Feedback on a recipe's scaling and metric conversion.
     */
    data class MetricAndScale(val recipeName: String) : SupportEmailReason()

    /**
     * Feedback on a recipe's metric conversion.
     */
    data class OnlyMetric(val recipeName: String) : SupportEmailReason()

    /**
     * Feedback on a recipe's scaling.
     */
    data class OnlyScale(val recipeName: String) : SupportEmailReason()

    /**
     * Support request from settings.
     */
    object Settings2 : SupportEmailReason()

    /**
     * An issue reported from settings.
     */
    object Issue : SupportEmailReason()

    /**
     * Feedback requested by the rating prompt.
     */
    object RatingPrompt : SupportEmailReason()

    /**
     * Feedback from cook mode.
     */
    data class CookMode(val recipeName: String) : SupportEmailReason()
}
