package unnamed

/** Fragment component view of BrowseFragment's injection (see BaseHiltFragment.injectFields). */
interface BrowseFragmentInjector
