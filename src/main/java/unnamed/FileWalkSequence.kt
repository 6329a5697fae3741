/*
 * Holds the settings for walking a file tree from root: direction, depth limit and optional enter,
 * leave and failure callbacks.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection
import kotlin.sequences.Sequence

class FileWalkSequence(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: ((File) -> Boolean)?,
    val onLeave: ((File) -> Unit)?,
    val onFail: ((File, IOException) -> Unit)?,
    val maxDepth: Int = Int.MAX_VALUE,
) : Sequence<File> {
    /**
     * Each call builds a new FileWalkIterator over these settings, so the sequence can be walked
     * again.
     */
    public override operator fun iterator(): Iterator<File> {
        return FileWalkIterator(this)
    }
}
