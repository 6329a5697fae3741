package unnamed

/** A newsletter the home screen offers, before it is sorted for display (HomeState.unsortedNewsletters). */
interface NewsletterSort
