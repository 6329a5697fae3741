package unnamed

/** Fragment component view of CollectionFolderFragment's injection (see its inject). */
interface CollectionFolderFragmentInjector
