package unnamed

/** One row of the paywall list: the poster, a header, a checklist line, a purchase block or the legal copy. */
abstract class AdapterItem
