package unnamed

/** Told when a print job ends, with whether its document was written. */
fun interface OnFinishedCallback {
    fun invoke(success: Boolean)
}
