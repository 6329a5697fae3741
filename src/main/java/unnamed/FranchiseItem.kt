package unnamed

/**
 * One section of a franchise landing response (branding, articles, a collection, a video row or
 * grid, a newsletter sign-up); [item] names which.
 */
interface FranchiseItem {
    val item: String
}
