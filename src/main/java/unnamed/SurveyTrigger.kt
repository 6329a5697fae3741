package unnamed

/** A visit to a screen that may show a survey, with the survey event it sends. */
enum class SurveyTrigger(val event: IterateEvent) {
    RecentlyViewedVisit(IterateEvent.RecentlyViewedOpenEvent.instance),
    CollectionVisit(IterateEvent.CollectionOpenEvent.instance),
}
