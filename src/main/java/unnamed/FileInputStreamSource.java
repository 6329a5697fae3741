/*
 * Supplies raw file input for FileLoader: open returns a new FileInputStream for the file, and
 * close2 closes the stream that open returned, so it must be given only that object.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileInputStreamSource implements FileLoader.FileOpener {
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close2(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
