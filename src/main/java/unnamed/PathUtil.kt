/*
 * Joins and normalizes paths held as byte strings, handling slash and backslash separators, Unix
 * roots, drive letters and UNC shares. resolve concatenates base and child with one separator and
 * passes the bytes to normalize, which turns leading separators or a drive into a root, then
 * splits the rest into elements, drops . and empty parts and folds .. against earlier elements.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Helpers for resolving and normalizing paths held as [ByteString]s, using `/` or `\` as separators.
 */
object PathUtil {

    val slash = "/".encodeUtf8()
    val backslash = "\\".encodeUtf8()
    val anySeparator = "/\\".encodeUtf8()
    val dot = ".".encodeUtf8()
    val dotDot = "..".encodeUtf8()

    fun resolve(base: Path, child: Path, normalize: Boolean): Path {
        // A child with its own root or drive is returned as is, so resolving any base with /etc
        // gives /etc.
        if (child.volumeLength != -1 || child.volumeLetter != null) {
            return child
        }

        // Prefer the separator already in base, then one in child, then the platform default, so
        // x\y joined with z gives x\y\z.
        val separator = base.findSeparator() ?: (child.findSeparator() ?: Path.DIRECTORY_SEPARATOR.separatorForName())


        val result = Buffer().apply {
            write(base.bytes)
            // Skipping the separator after an empty base keeps a relative child relative instead
            // of making it rooted.
            if (size > 0) {
                write(separator)
            }
            write(child.bytes)
        }

        return normalize(result, normalize)
    }

    fun normalize(path: Buffer, removeIllegal: Boolean): Path {
        var separator: ByteString? = null

        val parents = mutableListOf<ByteString>()
        val result = Buffer()
        var count = 0

        // Consumes and counts every leading separator; the first one fixes the separator used for
        // the whole result.
        loop@ while (true) {
            when {
                path.rangeEquals(0, slash)
                        || path.rangeEquals(0, backslash) -> {
                    val b = path.readByte()
                    if (separator == null) {
                        separator = separatorFor(b)
                    }
                    count++
                }
                else -> break@loop
            }
        }

        // Two or more leading backslashes mark a UNC path; several leading slashes collapse to one
        // root.
        val isLeadingSeparators = count >= 2 && separator == backslash
        when {
            // UNC path: keep both leading separators.
            isLeadingSeparators -> {
                result.write(separator!!)
                result.write(separator!!)
            }
            // Rooted path.
            count > 0 -> {
                result.write(separator!!)
            }
            else -> {
                val index = path.indexOfElement(anySeparator)
                if (separator == null) {
                    separator = when (index) {
                        -1L -> Path.DIRECTORY_SEPARATOR.separatorForName()
                        else -> separatorFor(path[index])
                    }
                }

                // Check for windows absolute path.
                if (separator == backslash
                        && path.size >= 2
                        && path[1] == ':'.toByte()
                        && ((path[0]).toChar() in 'a'..'z'
                                || (path[0]).toChar() in 'A'..'Z')) {

                    // A separator right after the colon, as in C:\a, makes the drive rooted and
                    // takes three bytes; otherwise only C: is taken and the rest stays
                    // drive-relative.
                    when (index) {
                        2L -> result.write(path, 3) //Drive including root `C:\\`
                        else -> result.write(path, 2) //Drive without root `C:`
                    }
                }
            }
        }

        // Any root, UNC prefix or drive written so far makes the path absolute, which keeps ..
        // from climbing above it.
        val isAbsolute = result.size > 0L

        while (!path.exhausted()) {
            val index: Long = path.indexOfElement(anySeparator)
            val element = when (index) {
                -1L -> path.readByteString(path.size)
                else -> {
                    val element = path.readByteString(index)
                    path.readByte()
                    element
                }
            }
            when {
                // With removeIllegal, a/b/../c becomes a/c and /../x becomes /x; without it
                // a/b/../c is kept as is. A leading .. on a relative path is kept either way,
                // since nothing precedes it.
                element == dotDot -> when {
                    // Nothing to step back to above the root.
                    isAbsolute && parents.isEmpty() -> continue

                    // Step back to the parent, keeping the UNC host name.
                    removeIllegal &&
                            (isAbsolute
                                    || (parents.isNotEmpty()
                                            && parents.last() != dotDot)) -> {
                        // For \\host\share\.. the share is dropped, but a further .. stops at host
                        // so the server name survives.
                        if (isLeadingSeparators && parents.size == 1) continue
                        parents.removeLastOrNull()
                    }

                    else -> parents.add(element)
                }

                // Skip "." and empty parts.
                element == dot
                        || element == ByteString.EMPTY -> Unit
                else -> parents.add(element)
            }
        }

        for (i in parents.indices) {
            if (i > 0) {
                result.write(separator!!)
            }
            result.write(parents[i])
        }
        // Input that folds to nothing, such as a/.., yields . rather than an empty path.
        if (result.size == 0L) {
            result.write(dot)
        }

        return Path(result.readByteString(result.size))
    }

    /**
     * Length of the root prefix, or -1 for a relative path: 1 for / or a single \, 3 for C:\, and
     * for \\host\share the index of the backslash after host, 6 here; a bare \\host counts whole.
     */
    val Path.volumeLength: Int
        get() = when {
            bytes.size == 0 -> -1
            bytes[0] == '/'.toByte() -> 1
            bytes[0] == '\\'.toByte() -> {
                when {
                    //UNC paths
                    bytes.size > 2 && bytes[1] == '\\'.toByte() -> {
                        bytes.indexOf(backslash, 2).takeIf { it != -1 }
                                ?: bytes.size
                    }
                    else -> 1
                }
            }
            bytes.size > 2
                    && bytes[1] == ':'.toByte()
                    && bytes[2] == '\\'.toByte()
                    &&//Drive letter
                    (bytes[0].toChar() in 'a'..'z'
                            || bytes[0].toChar() in 'A'..'Z') -> {
                3
            }
            else -> -1
        }

    /**
     * Slash is checked first, so a path mixing both separators reports slash.
     */
    fun Path.findSeparator(): ByteString? = when {
        bytes.indexOf(slash) != -1 -> slash
        bytes.indexOf(backslash) != -1 -> backslash
        else -> null
    }

    fun separatorFor(b: Byte): ByteString = when (b) {
        '/'.toByte() -> slash
        '\\'.toByte() -> backslash
        else -> error("not a directory separator: ${b.toInt()}")
    }

    fun String.separatorForName(): ByteString = when (this) {
        "/" -> slash
        "\\" -> backslash
        else -> error("not a directory separator: $this")
    }
}
