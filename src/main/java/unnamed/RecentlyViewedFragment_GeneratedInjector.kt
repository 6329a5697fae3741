package unnamed

/** Fragment component view of RecentlyViewedFragment's injection (see its injectOnce). */
interface RecentlyViewedFragment_GeneratedInjector
