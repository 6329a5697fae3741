/*
 * Abstract base that keeps one final File and requires two loaders, one with an argument and one
 * without, each returning a gb.
 */
package unnamed;

import java.io.File;

public abstract class FileBoundTask {
	public final File file;

	public FileBoundTask(File file) {
		this.file = file;
	}

	public abstract com.google.android.gms.internal.ads.gb load();

	public abstract com.google.android.gms.internal.ads.gb loadWith(Object arg);
}
