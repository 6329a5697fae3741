package unnamed

/** What the personalized homepage's items need to be mapped: the recipes' save states. */
class PersonalizedHomepageMapper(val saveStateProvider: SaveStateProvider)
