/*
 * Static helpers for files under a parent directory. resolveFile builds a File inside a named
 * subfolder and creates that folder through getOrCreateDir and ensureDir. writeBytes writes a byte
 * array and reports success as a boolean. deleteRecursively removes a file or a whole tree and
 * reports whether every delete succeeded.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public final class FileUtils2 {

    /**
     * 获取指定文件，必要时创建其所在文件夹
     *
     * @param path      父路径
     * @param parentDir 文件夹名称
     * @param filName   文件名
     */
    public static File resolveFile(File path, String parentDir, String filName) {
        // Returns null for a null or empty folder or file name, so callers must null-check; only
        // the folder is created, never the file itself.
        if (TextUtils.isEmpty(parentDir) || TextUtils.isEmpty(filName)) return null;
        File file = getOrCreateDir(path, parentDir);
        return new File(file, filName);
    }

    /**
     * 按照指定路径写入字节数据
     *
     * @param file 写入文件
     * @param data 数据
     * @return 是否写入成功
     */
    public static boolean writeBytes(File file, byte[] data) {
        boolean status = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // On API 34 and later the file is marked read-only after the stream is already open,
            // so the write on the next line still goes through that open stream.
            if (Build.VERSION.SDK_INT >= 34) file.setReadOnly();
            fos.write(data);
            fos.flush();
            status = true;
        } catch (IOException ignored) {
        } finally {
            // Runs on both success and IOException, so the stream is closed either way; any
            // failure leaves status false.
            IoUtils.closeQuietly(fos);
        }
        return status;
    }

    /**
     * 获取或创建文件夹
     *
     * @param parent 父路径
     * @param child  文件夹名称
     */
    public static File getOrCreateDir(File parent, String child) {
        if (TextUtils.isEmpty(child)) return null;
        File dirFile = new File(parent, child);
        // Passing false means a plain file already at this path is kept, so the returned File may
        // not be a directory; mkdirs failure is not reported.
        ensureDir(dirFile, false);
        return dirFile;
    }


    /******************************
     * 文件和文件夹实际管理工具方法 *
     *****************************/

    /**
     * @param dir     文件夹
     * @param isEmpty 为 true 时，若同名路径存在但不是文件夹，则先删除
     */
    public static void ensureDir(File dir, boolean isEmpty) {
        // The results of delete and mkdirs are ignored, so the caller gets no signal when either
        // one fails.
        if (isEmpty && dir.exists() && !dir.isDirectory()) dir.delete();
        if (!dir.exists()) dir.mkdirs();
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 文件或文件夹
     */
    public static boolean deleteRecursively(File file) {
        // A path that does not exist counts as already deleted.
        if (!file.exists()) return true;
        boolean earlyReturn = true;
        // listFiles gives null for a plain file or an unreadable directory, so the loop is skipped
        // and only file.delete() runs.
        File[] fileArr = file.listFiles();
        if (fileArr != null) {
            // deleteRecursively(f) is evaluated before earlyReturn, so every child is still
            // attempted after an earlier one fails.
            for (File f : fileArr) {
                // 连续删除，全过程中earlyReturn都得为true
                earlyReturn = f != null && deleteRecursively(f) && earlyReturn;
            }
        }
        // 连续删除，全过程中earlyReturn都得为true
        earlyReturn = file.delete() && earlyReturn;
        // Example: if one of three children fails, the directory stays non-empty, its delete fails
        // too, and false is returned.
        return earlyReturn;
    }
}
