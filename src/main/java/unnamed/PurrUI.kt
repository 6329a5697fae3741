package unnamed

/** MainActivity's and PurrManagerClientImpl's name for the privacy UI. */
typealias PurrUI = PurrUi
