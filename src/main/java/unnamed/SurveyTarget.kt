package unnamed

/**
 * The screens that can show a survey.
 */
enum class SurveyTarget {
    SPLASH_SCREEN
}
