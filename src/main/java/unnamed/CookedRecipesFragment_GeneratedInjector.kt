package unnamed

/** Fragment component view of CookedRecipesFragment's injection (it injects nothing; see its injectIfNeeded). */
interface CookedRecipesFragment_GeneratedInjector
