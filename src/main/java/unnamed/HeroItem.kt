package unnamed

/** A hero card of the search landing page, whose renders, taps and saves [SearchAnalytics] reports. */
interface HeroItem
