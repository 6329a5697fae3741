/*
 * Wraps a non-null File as a resource. get returns that same File, the size is always reported as
 * 1 whatever the file holds, and recycle releases nothing.
 */
package unnamed;

import java.io.File;

/**
 * Resource for File class.
 */
public final class FileResource implements DataResource {
    public final File file;

    public FileResource(File file) {
        Checks.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Uses the runtime class, which is a File subclass if one was passed in.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
