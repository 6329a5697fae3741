/*
 * Reports a file's name, MIME type and size, and can be closed.
 */
package unnamed;

public interface FileInfo {
	void close();

	String getFileName();

	String getMimeType();

	long getSize();
}
