package unnamed

/** An entry of the home screen's list (HomeState.viewItems). */
interface ViewItem
