/*
 * Abstract base that stores a directory given at construction; each subclass decides what
 * getDirectory returns.
 */
package unnamed;

import java.io.File;

public abstract class DirectoryHolder
{
    public final File directory;
    
    public DirectoryHolder(final File directory) {
        this.directory = directory;
    }
    
    public abstract File getDirectory();
}
