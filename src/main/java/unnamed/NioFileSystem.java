/*
 * Implements file metadata lookup and atomic moves on top of java.nio.file, converting each Path2
 * through its raw string into a java.nio Path. Missing entries give null metadata, and a missing
 * move source surfaces as FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {

    /**
     * Maps a FileTime to epoch milliseconds, treating exactly 0 as absent: a time of 0 gives null,
     * while 1500 ms gives 1500.
     */
    public static Long toNullableMillis(final FileTime fileTime) {
        long millis = fileTime.toMillis();
        return 0L == millis ? null : millis;
    }

    @Override
    public final FileMetadata metadata(Path2 path) throws IOException {
        Path nioPath = Paths.get(path.raw.asString());
        BasicFileAttributes attr;
        try {
            // NOFOLLOW_LINKS reads the link itself, so a symlink reports isSymbolicLink rather
            // than its target's type.
            attr = Files.readAttributes(
                nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS
            );
        }
        catch (FileSystemException fse) {
            // Any FileSystemException, including NoSuchFileException for a missing path, yields
            // null; other IOExceptions propagate.
            return null;
        }

        // The link target is read only for symbolic links, and it may be relative as stored.
        Path nioSymlink = attr.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
        return new FileMetadata(
            attr.isRegularFile(),
            attr.isDirectory(),
            nioSymlink != null ? Path2.Companion.of(nioSymlink.toString()) : null,
            attr.size(),
            attr.creationTime() != null ? toNullableMillis(attr.creationTime()) : null,
            attr.lastModifiedTime() != null ? toNullableMillis(attr.lastModifiedTime()) : null,
            attr.lastAccessTime() != null ? toNullableMillis(attr.lastAccessTime()) : null
        );
    }

    @Override
    public final void atomicMove(Path2 source, Path2 target) throws IOException {
        try {
            Path sourceNioPath = Paths.get(source.raw.asString());
            Path targetNioPath = Paths.get(target.raw.asString());
            // REPLACE_EXISTING lets the move overwrite an existing target.
            Files.move(
                sourceNioPath,
                targetNioPath,
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            );
        } catch (NoSuchFileException exception) {
            throw new FileNotFoundException(exception.getMessage());
        } catch (UnsupportedOperationException exception) {
            ViewPaddingApplier.throwIoException("atomic move not supported");
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }
}
